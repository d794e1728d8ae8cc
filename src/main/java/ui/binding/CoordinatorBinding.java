/*
 * Gives typed access to the views of layout R.layout.a, whose root is a CoordinatorLayout. inflate
 * builds the hierarchy without attaching it, adds it to parent only on request, and hands it to
 * bind, which finds two required children by ID and casts the root. The root is kept in two
 * fields, root and coordinator, that always hold the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.paymentsheet.R;

/**
 * ViewBinding for R.layout.a.
 */
public final class CoordinatorBinding implements ViewBinding {

    /** Root view - CoordinatorLayout */
    private final CoordinatorLayout root;

    /** View: R.id.a */
    public final LinearLayout layout;

    /** View: R.id.d */
    public final ComposeView composeView;

    /** Same view as the root. */
    public final CoordinatorLayout coordinator;

    private CoordinatorBinding(
            CoordinatorLayout root,
            LinearLayout layout,
            ComposeView composeView,
            CoordinatorLayout coordinator
    ) {
        this.root = root;
        this.layout = layout;
        this.composeView = composeView;
        this.coordinator = coordinator;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Children are looked up before the root is cast, so a missing child is reported as a
     * NullPointerException naming its resource, and a root of another type fails afterwards with
     * ClassCastException.
     */
    public static CoordinatorBinding bind(View rootView) {
        LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.a);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a));
        }

        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.d);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.d));
        }

        return new CoordinatorBinding(
                (CoordinatorLayout) rootView,
                layout,
                composeView,
                (CoordinatorLayout) rootView
        );
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater) {
        // With a null parent the root element's layout params are not applied, and attachToParent
        // must stay false.
        return inflate(inflater, null, false);
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
