/*
 * Wraps a toolbar layout whose root is a ConstraintLayout holding a back image and a title text.
 * The static bind method looks up both children by id and either returns a binding that holds them
 * or throws, naming the first id it could not find. The private constructor leaves bind as the
 * only way to create one.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.globalfitanywhere.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final TextView titleText;

    private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                           @NonNull AppCompatImageView backImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.backImage = backImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast, so a root that is not a ConstraintLayout throws
            // ClassCastException; container and rootView end up as the same object.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.img_back;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                // Leaving the labeled block with id still holding the missing view's id lets the
                // code after the block build the message; the title is not looked up once the back
                // image is missing.
                break missingId;
            }

            id = R.id.txt_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ToolbarBinding((ConstraintLayout) rootView, container, backImage, titleText);
        }
        // getResourceName turns the numeric id into its resource name for the message. The String
        // variable may share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
