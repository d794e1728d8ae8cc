package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.DemandProviderModel;

/**
 * Base for a provider layout bound to a DemandProviderModel, exposing four images and four texts.
 */
public abstract class ProviderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final AppCompatImageView imgOne;
    @NonNull
    public final AppCompatImageView imgThree;
    @NonNull
    public final AppCompatImageView imgTwo;
    @NonNull
    public final AppCompatTextView txtHeadline;
    @NonNull
    public final AppCompatTextView txtDescription;
    @NonNull
    public final AppCompatTextView txtLevel;
    @NonNull
    public final AppCompatTextView txtTotalWorkout;
    protected DemandProviderModel provider;
    /**
     * Images and texts are each passed in a fixed order; same-typed neighbours swapped by a
     * subclass would compile but show in the wrong views.
     */
    protected ProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgLogo, AppCompatImageView imgOne,
            AppCompatImageView imgThree, AppCompatImageView imgTwo, AppCompatTextView txtHeadline,
            AppCompatTextView txtDescription, AppCompatTextView txtLevel,
            AppCompatTextView txtTotalWorkout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.imgOne = imgOne;
        this.imgThree = imgThree;
        this.imgTwo = imgTwo;
        this.txtHeadline = txtHeadline;
        this.txtDescription = txtDescription;
        this.txtLevel = txtLevel;
        this.txtTotalWorkout = txtTotalWorkout;
    }
    /**
     * Null is allowed; subclasses decide what the views show without a provider.
     */
    public abstract void setProvider(@Nullable DemandProviderModel provider);
}
