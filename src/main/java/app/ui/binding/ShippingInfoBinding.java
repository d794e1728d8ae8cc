/*
 * Wraps a layout rooted at a ScrollView that contains a ShippingInfoWidget, and exposes the
 * widget. inflate creates the tree from LayoutIds.shippingInfo and optionally attaches it to
 * parent. bind then finds the widget by id and either returns the binding or throws, naming the
 * missing id.
 */
package app.ui.binding;

import res.LayoutIds;
import res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.view.ShippingInfoWidget;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ShippingInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ShippingInfoWidget shippingInfoWidget;

    private ShippingInfoBinding(@NonNull ScrollView rootView,
                                @NonNull ShippingInfoWidget shippingInfoWidget) {
        this.rootView = rootView;
        this.shippingInfoWidget = shippingInfoWidget;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters, and attaching happens just below so that
        // the inflated root is what gets bound.
        View root = inflater.inflate(LayoutIds.shippingInfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ShippingInfoBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId:
        {
            id = ViewIds.shippingInfoWidget;
            // The lookup searches below rootView for the widget id.
            ShippingInfoWidget shippingInfoWidget =
                    (ShippingInfoWidget) ViewBindings.findChildViewById(rootView, id);
            if (shippingInfoWidget == null) {
                break missingId;
            }

            // A root that is not a ScrollView throws ClassCastException here.
            return new ShippingInfoBinding((ScrollView) rootView, shippingInfoWidget);
        }
        // Reached only when the widget lookup returned null, so id names the widget.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
