/*
 * Abstract data-binding holder for a checkbox row bound to an ActivityTypeModel. The constructor
 * stores the checkbox parameter in activityCheckbox.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ActivityTypeModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ActivityTypeItemBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox activityCheckbox;
    @Bindable
    protected ActivityTypeModel mActivityType;

    protected ActivityTypeItemBinding2(Object bindingComponent, View root, int _num, MaterialCheckBox checkbox) {
        super(bindingComponent, root, _num);
        this.activityCheckbox = checkbox;
    }

    /**
     * Left to subclasses; the protected Bindable field mActivityType is the slot available to them
     * for the value.
     */
    public abstract void setActivityType(@Nullable ActivityTypeModel ActivityType);
}
