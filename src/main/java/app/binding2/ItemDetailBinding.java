/*
 * Declares the view holder for an item detail screen: it exposes the screen's toolbar binding,
 * buttons, images, containers, rating bar, list and text views as public final fields and leaves
 * binding an ItemModel to a subclass. A concrete subclass supplies every view through the
 * constructor, which stores each argument as given with no checks, and implements setItem to get
 * the model's values into these views. Other code reads these fields directly to reach the views,
 * so renaming or retyping one changes a surface used outside this class.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
	@NonNull
	public final ToolbarBinding toolbar;
	@NonNull
	public final com.google.android.material.button.MaterialButton primaryButton;
	@NonNull
	public final com.google.android.material.button.MaterialButton secondaryButton;
	@NonNull
	public final com.google.android.material.button.MaterialButton tertiaryButton;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageDemand;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageGym;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageStudio;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageTrainer;
	@NonNull
	public final AppCompatImageView imageBanner;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final androidx.fragment.app.FragmentContainerView fragmentContainer;
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView priceText;
	@NonNull
	public final TextView discountText;
	@NonNull
	public final TextView headText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView descriptionText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView addressText;
	@NonNull
	public final TextView phoneText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView emailText;
	@NonNull
	public final TextView websiteText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView hoursText;
	@NonNull
	public final TextView footerText;
	/**
	 * Holds no value until a subclass assigns it; protected so that subclass binding code can read
	 * and write it.
	 */
	protected ItemModel mItem;

	/**
	 * Parameters come in the same order as the fields are declared and each is assigned unchanged;
	 * because many neighbouring parameters share a type, a caller that swaps two of them still
	 * compiles and silently binds the wrong view.
	 */
	protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ToolbarBinding toolbar, com.google.android.material.button.MaterialButton primaryButton,
			com.google.android.material.button.MaterialButton secondaryButton, com.google.android.material.button.MaterialButton tertiaryButton,
			androidx.appcompat.widget.AppCompatImageView imageDemand, androidx.appcompat.widget.AppCompatImageView imageGym,
			androidx.appcompat.widget.AppCompatImageView imageStudio, androidx.appcompat.widget.AppCompatImageView imageTrainer, 
			AppCompatImageView imageBanner, ConstraintLayout contentLayout, androidx.fragment.app.FragmentContainerView fragmentContainer,
			androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatRatingBar ratingBar,
			androidx.recyclerview.widget.RecyclerView recyclerView, TextView titleText, TextView subtitleText,
			androidx.appcompat.widget.AppCompatTextView priceText, TextView discountText, TextView headText, androidx.appcompat.widget.AppCompatTextView descriptionText,
			androidx.appcompat.widget.AppCompatTextView addressText, TextView phoneText, androidx.appcompat.widget.AppCompatTextView emailText, TextView websiteText,
			androidx.appcompat.widget.AppCompatTextView hoursText, TextView footerText) {
		// _localFieldCount tells ViewDataBinding how many observable fields this binding tracks
		// for change callbacks.
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
		this.imageDemand = imageDemand;
		this.imageGym = imageGym;
		this.imageStudio = imageStudio;
		this.imageTrainer = imageTrainer;
		this.imageBanner = imageBanner;
		this.contentLayout = contentLayout;
		this.fragmentContainer = fragmentContainer;
		this.scrollView = scrollView;
		this.ratingBar = ratingBar;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.discountText = discountText;
		this.headText = headText;
		this.descriptionText = descriptionText;
		this.addressText = addressText;
		this.phoneText = phoneText;
		this.emailText = emailText;
		this.websiteText = websiteText;
		this.hoursText = hoursText;
		this.footerText = footerText;
	}

	/**
	 * Abstract so each concrete layout decides how the model's values reach these views; the
	 * Nullable annotation lets callers pass null.
	 */
	public abstract void setItem(@Nullable ItemModel item);
}
