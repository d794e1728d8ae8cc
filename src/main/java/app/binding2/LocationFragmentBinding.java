/*
 * Abstract data-binding holder for the location screen: a card view, a postal-code input of type
 * EditPostalCode, an icon, a fragment container, a title and a helper text. It has no bindable
 * variables.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.globalfitanywhere.utility.custom.EditPostalCode;
import com.google.android.material.card.MaterialCardView;

public abstract class LocationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView postalCard;
    @NonNull
    public final EditPostalCode postalCode;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView helperText;

    /**
     * Views are stored by position: mapContainer fills fragmentContainer, locationTitle fills
     * titleText and locationHelper fills helperText, and the other parameters keep their field
     * names.
     */
    protected LocationFragmentBinding(Object bindingComponent, View root, int _num, MaterialCardView postalCard,
            EditPostalCode postalCode, AppCompatImageView iconView, FragmentContainerView mapContainer,
            AppCompatTextView locationTitle, AppCompatTextView locationHelper) {
        super(bindingComponent, root, _num);
        this.postalCard = postalCard;
        this.postalCode = postalCode;
        this.iconView = iconView;
        this.fragmentContainer = mapContainer;
        this.titleText = locationTitle;
        this.helperText = locationHelper;
    }
}
