/*
 * Wraps a layout whose FrameLayout root holds a SelectShippingMethodWidget and exposes the widget
 * as a typed field. Only the three-argument inflate exists. It builds the tree from
 * LayoutIds.selectShippingMethod, adds it to parent when requested, and passes the root to bind,
 * which finds the widget or throws naming its id.
 */
package app.ui.binding;

import res.LayoutIds;
import res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.view.SelectShippingMethodWidget;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class SelectShippingMethodBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SelectShippingMethodWidget shippingMethodWidget;

    private SelectShippingMethodBinding(@NonNull FrameLayout rootView,
                                        @NonNull SelectShippingMethodWidget shippingMethodWidget) {
        this.rootView = rootView;
        this.shippingMethodWidget = shippingMethodWidget;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so parent only supplies layout parameters; a null
        // parent leaves the root without parameters from a parent.
        View root = inflater.inflate(LayoutIds.selectShippingMethod, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, otherwise this throws.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SelectShippingMethodBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId:
        {
            id = ViewIds.shippingMethodWidget;
            // A single lookup; if the widget is absent, the break leads to a message carrying its
            // resource name.
            SelectShippingMethodWidget shippingMethodWidget =
                    (SelectShippingMethodWidget) ViewBindings.findChildViewById(rootView, id);
            if (shippingMethodWidget == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new SelectShippingMethodBinding((FrameLayout) rootView, shippingMethodWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
