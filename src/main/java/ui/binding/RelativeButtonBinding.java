/*
 * Binds layout R.layout.h, whose ImageView, RelativeLayout and PrimaryButton are inflated directly
 * into a caller-supplied parent. The parent then acts as the root, held as a plain View with no
 * cast. bind looks up the IDs e, f and g in that order and throws a NullPointerException naming
 * the first absent resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.paymentsheet.R;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import java.util.Objects;

/**
 * ViewBinding for R.layout.h.
 */
public final class RelativeButtonBinding implements ViewBinding {

    /** Root view - View */
    private final View root;

    /** View: R.id.e */
    public final ImageView icon;

    /** View: R.id.f */
    public final RelativeLayout container;

    /** View: R.id.g */
    public final PrimaryButton primaryButton;

    private RelativeButtonBinding(
            View root,
            ImageView icon,
            RelativeLayout container,
            PrimaryButton primaryButton
    ) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.primaryButton = primaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Only descendants of rootView are searched; passing a view that is not a ViewGroup makes the
     * first lookup return null and throw.
     */
    public static RelativeButtonBinding bind(View rootView) {
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.e);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.e));
        }

        RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.f);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.f));
        }

        PrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.g);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.g));
        }

        return new RelativeButtonBinding(
                rootView,
                icon,
                container,
                primaryButton
        );
    }

    /**
     * parent may not be null: requireNonNull rejects it before inflating.
     */
    public static RelativeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches the content to parent; the returned view is dropped since bind is given parent,
        // which becomes the result of getRoot.
        inflater.inflate(R.layout.h, parent);
        return bind(parent);
    }
}
