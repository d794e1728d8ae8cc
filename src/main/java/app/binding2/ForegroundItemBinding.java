/*
 * Declares the views of a notification row: a back layout, a root layout, an icon, three texts and
 * a divider. It also keeps the NotificationModel that a subclass binds into them. The constructor
 * stores each view once in a public final field, and setNotification must be implemented by the
 * subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.NotificationModel;

public abstract class ForegroundItemBinding extends ViewDataBinding {

    public final View dividerView;
    public final AppCompatImageView imgIcon;
    /**
     * This field is protected so the implementing subclass can store the model and read it during
     * its bind.
     */
    protected NotificationModel mNotification;
    public final ConstraintLayout notificationBackLayout;
    public final ConstraintLayout rootLayout;
    public final TextView txtDescription;
    public final TextView txtTime;
    public final TextView txtTitle;

    protected ForegroundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dividerView, AppCompatImageView imgIcon, ConstraintLayout notificationBackLayout,
            ConstraintLayout rootLayout, TextView txtDescription, TextView txtTime, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imgIcon = imgIcon;
        this.notificationBackLayout = notificationBackLayout;
        this.rootLayout = rootLayout;
        this.txtDescription = txtDescription;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    public abstract void setNotification(NotificationModel notification);

}
