/*
 * Binds layout R.layout.f, a FrameLayout root holding one PrimaryButton. inflate builds the
 * hierarchy without attaching it, adds it to parent on request, and passes it to bind, which finds
 * the button and casts the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.paymentsheet.R;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

/**
 * ViewBinding for R.layout.f.
 */
public final class PrimaryButtonFrameBinding implements ViewBinding {

    /** Root view - FrameLayout */
    private final FrameLayout root;

    /** View: R.id.j */
    public final PrimaryButton primaryButton;

    private PrimaryButtonFrameBinding(
            FrameLayout root,
            PrimaryButton primaryButton
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static PrimaryButtonFrameBinding bind(View rootView) {
        // Searches the descendants of rootView, not rootView itself; if the button is absent the
        // NullPointerException names the resource of R.id.j.
        PrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.j);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.j));
        }

        return new PrimaryButtonFrameBinding(
                (FrameLayout) rootView,
                primaryButton
        );
    }

    public static PrimaryButtonFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned for bind; parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
