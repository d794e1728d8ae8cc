/*
 * Abstract holder for four AppCompatImageViews and four AppCompatTextViews, plus one bound
 * DemandProviderModel that a subclass receives through setProvider.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.DemandProviderModel;

public abstract class ProviderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final AppCompatImageView imgVerified;
    @NonNull
    public final AppCompatImageView imgRating;
    @NonNull
    public final AppCompatImageView imgBadge;
    @NonNull
    public final AppCompatTextView txtName;
    @NonNull
    public final AppCompatTextView txtSpecialty;
    @NonNull
    public final AppCompatTextView txtLocation;
    @NonNull
    public final AppCompatTextView txtRating;
    /**
     * Starts null, and setProvider accepts null, so binding code must allow for a missing
     * provider.
     */
    protected DemandProviderModel provider;
    /**
     * Image views come first, then text views; neighbouring parameters share a type, so a
     * reordered call still compiles but stores the wrong views.
     */
    protected ProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgLogo, AppCompatImageView imgVerified,
            AppCompatImageView imgRating, AppCompatImageView imgBadge, AppCompatTextView txtName,
            AppCompatTextView txtSpecialty, AppCompatTextView txtLocation,
            AppCompatTextView txtRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.imgVerified = imgVerified;
        this.imgRating = imgRating;
        this.imgBadge = imgBadge;
        this.txtName = txtName;
        this.txtSpecialty = txtSpecialty;
        this.txtLocation = txtLocation;
        this.txtRating = txtRating;
    }
    /**
     * Marked nullable, so an implementation may be handed null and has to handle it when reading
     * the provider.
     */
    public abstract void setProvider(@Nullable DemandProviderModel provider);
}
