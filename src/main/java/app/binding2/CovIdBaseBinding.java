/*
 * Exposes a scroll view and three text views of a layout as final fields, and holds one model
 * object that concrete subclasses bind through the abstract setter.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.CovIdModel;

public abstract class CovIdBaseBinding extends ViewDataBinding {
	public final ScrollView scrollView;
	public final AppCompatTextView headerText;
	public final AppCompatTextView contentText;
	public final AppCompatTextView footerText;


	/**
	 * Stored here so a subclass can read the current model when it refreshes the views; setCovId
	 * is the declared way to change it.
	 */
	protected CovIdModel covId;

	protected CovIdBaseBinding(@NonNull final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, final ScrollView _scrollView, final AppCompatTextView _textView, final AppCompatTextView _textView2, final AppCompatTextView _textView3) {
		super(_bindingComponent, _root, _localFieldCount);
		this.scrollView = _scrollView;
		this.headerText = _textView;
		this.contentText = _textView2;
		this.footerText = _textView3;

	}

	public abstract void setCovId(com.app.globalfitanywhere.model.CovIdModel covId);

}
