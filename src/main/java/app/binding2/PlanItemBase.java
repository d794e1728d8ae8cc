/*
 * Abstract binding base for a layout with a button, a check-in image and a title, plus a
 * CheckInSuccessDialog item variable that a subclass stores through setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PlanItemBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    @NonNull
    public final ImageView imgCheckIn;

    @NonNull
    public final TextView txtTitle;

    /**
     * Protected so the concrete binding writes it in setItem and reads it in its binding pass; it
     * is null until set.
     */
    protected app.dialogs.CheckInSuccessDialog item;

    protected PlanItemBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.ImageView imgCheckIn
        , android.widget.TextView txtTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imgCheckIn = imgCheckIn;
        this.txtTitle = txtTitle;
    }

    public abstract void setItem(@Nullable app.dialogs.CheckInSuccessDialog Item);
}
