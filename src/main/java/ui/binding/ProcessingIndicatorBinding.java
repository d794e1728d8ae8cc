/*
 * Binds four views of layout R.layout.g: two ImageViews, a CircularProgressIndicator and a
 * ComposeView. inflate adds the layout's content straight into parent and binds parent itself, so
 * getRoot returns the caller's container rather than a view made by this layout. bind checks the
 * IDs in the order b, c, h, i and throws for the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.paymentsheet.R;

import java.util.Objects;

/**
 * ViewBinding for R.layout.g.
 */
public final class ProcessingIndicatorBinding implements ViewBinding {

    /** Root view - View */
    private final View root;

    /** View: R.id.b */
    public final ImageView icon;

    /** View: R.id.c */
    public final CircularProgressIndicator progressIndicator;

    /** View: R.id.h */
    public final ComposeView composeView;

    /** View: R.id.i */
    public final ImageView badge;

    private ProcessingIndicatorBinding(
            View root,
            ImageView icon,
            CircularProgressIndicator progressIndicator,
            ComposeView composeView,
            ImageView badge
    ) {
        this.root = root;
        this.icon = icon;
        this.progressIndicator = progressIndicator;
        this.composeView = composeView;
        this.badge = badge;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView is not cast, so any view containing these IDs below it can be bound; if it is not a
     * ViewGroup, findChildViewById returns null and the check for R.id.b throws.
     */
    public static ProcessingIndicatorBinding bind(View rootView) {
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.b);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.b));
        }

        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, R.id.c);
        if (progressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.c));
        }

        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.h);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.h));
        }

        ImageView badge = ViewBindings.findChildViewById(rootView, R.id.i);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.i));
        }

        return new ProcessingIndicatorBinding(
                rootView,
                icon,
                progressIndicator,
                composeView,
                badge
        );
    }

    /**
     * parent is required because the content is attached to it; a null is reported by name before
     * anything is inflated.
     */
    public static ProcessingIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent; its return value is not needed because bind
        // searches parent.
        inflater.inflate(R.layout.g, parent);
        return bind(parent);
    }
}
