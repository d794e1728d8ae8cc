/*
 * Abstract data-binding holder for the registration screen: a toolbar binding, back and next
 * buttons, a stepper indicator, a title text and a ViewPager2. It declares no bindable variables,
 * so it only exposes view references.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.globalfitanywhere.utility.custom.StepperIndicator;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final StepperIndicator stepperIndicator;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Each view argument is stored in the field of the same name; which layout view fills each
     * parameter is decided by the subclass that calls this constructor.
     */
    protected ActivityRegistrationBinding(Object bindingComponent, View root, int _num,
                                          ToolbarBinding toolbar, MaterialButton backButton,
                                          MaterialButton nextButton, StepperIndicator stepperIndicator,
                                          AppCompatTextView titleText, ViewPager2 pager) {
        // _num is passed to ViewDataBinding unchanged. ActivityRegistrationBindingImpl passes 0.
        super(bindingComponent, root, _num);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.stepperIndicator = stepperIndicator;
        this.titleText = titleText;
        this.pager = pager;
    }
}
