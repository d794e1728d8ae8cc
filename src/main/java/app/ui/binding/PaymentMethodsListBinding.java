/*
 * Binds a layout that is merged into a parent supplied by the caller, and exposes its
 * RecyclerView. Unlike the detached inflate methods here, inflate always attaches the layout to
 * the parent and then binds the parent itself, so getRoot returns the ViewGroup the caller passed
 * in rather than a view built from the layout.
 */
package app.ui.binding;

import res.LayoutIds;
import res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PaymentMethodsListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private PaymentMethodsListBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodsListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // A parent is mandatory because the layout is inflated straight into it; a null parent
        // fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent, and the view it returns
        // is ignored.
        inflater.inflate(LayoutIds.paymentMethodsList, parent);
        return bind(parent);
    }

    @NonNull
    public static PaymentMethodsListBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId:
        {
            id = ViewIds.recyclerView;
            // The search runs below whatever root is given, so bind also works on any container
            // that already holds the layout's children.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PaymentMethodsListBinding(rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
