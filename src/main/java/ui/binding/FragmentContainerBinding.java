/*
 * Wraps layout R.layout.c, whose single view is a FragmentContainerView root, exposed through both
 * getRoot and container. inflate creates the view detached, attaches it on request, then binds it;
 * bind looks up no children.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.paymentsheet.R;

import java.util.Objects;

/**
 * ViewBinding for R.layout.c.
 */
public final class FragmentContainerBinding implements ViewBinding {

    /** Root view - FragmentContainerView */
    private final FragmentContainerView root;

    /** Same view as the root. */
    public final FragmentContainerView container;

    private FragmentContainerBinding(
            FragmentContainerView root,
            FragmentContainerView container
    ) {
        this.root = root;
        this.container = container;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    public static FragmentContainerBinding bind(View rootView) {
        // A null root fails here with a named message; a root of another type fails at the cast
        // with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentContainerBinding(
                (FragmentContainerView) rootView,
                (FragmentContainerView) rootView
        );
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.c, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
