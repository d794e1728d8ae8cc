/*
 * Wraps layout R.layout.e, which consists of a single FragmentContainerView exposed as both
 * getRoot and container. bind only null-checks and casts, with no child lookups; inflate builds
 * the view detached, attaches it when asked, then binds it.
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
 * ViewBinding for R.layout.e.
 */
public final class ThirdFragmentContainerBinding implements ViewBinding {

    /** Root view - FragmentContainerView */
    private final FragmentContainerView root;

    /** Same view as the root. */
    public final FragmentContainerView container;

    private ThirdFragmentContainerBinding(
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

    public static ThirdFragmentContainerBinding bind(View rootView) {
        // Fails with a named message on null; a root of any other type fails at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ThirdFragmentContainerBinding(
                (FragmentContainerView) rootView,
                (FragmentContainerView) rootView
        );
    }

    public static ThirdFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done separately below.
        View root = inflater.inflate(R.layout.e, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
