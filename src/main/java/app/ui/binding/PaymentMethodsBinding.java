/*
 * Gives typed access to a screen whose CoordinatorLayout root holds a progress container with its
 * indicator, a methods list and a toolbar. inflate builds the tree from LayoutIds.paymentMethods
 * and passes the root to bind. bind looks up each child by id in a fixed order and either returns
 * a fully populated binding or throws, naming the first id it could not find. The root is exposed
 * both by getRoot and by the coordinator field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.stripe.android.view.PaymentMethodsRecyclerView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PaymentMethodsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final PaymentMethodsRecyclerView methodsList;

    @NonNull
    public final Toolbar toolbar;

    private PaymentMethodsBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull CoordinatorLayout coordinator,
                                  @NonNull FrameLayout progressContainer,
                                  @NonNull LinearProgressIndicator progressIndicator,
                                  @NonNull PaymentMethodsRecyclerView methodsList,
                                  @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.progressContainer = progressContainer;
        this.progressIndicator = progressIndicator;
        this.methodsList = methodsList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the result is the layout's own root; it is added to
        // parent afterwards only on request, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.paymentMethods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PaymentMethodsBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId:
        {
            // The root itself is the coordinator, so it is cast rather than looked up, and a root
            // of another type throws ClassCastException before any child lookup.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            // Each step sets id before its lookup. For example, if progressIndicator is missing,
            // id still holds ViewIds.progressIndicator when the break lands, so the message names
            // that view.
            id = ViewIds.progressContainer;
            FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = ViewIds.progressIndicator;
            LinearProgressIndicator progressIndicator =
                    (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = ViewIds.methodsList;
            PaymentMethodsRecyclerView methodsList =
                    (PaymentMethodsRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (methodsList == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed, so every public field is non-null.
            return new PaymentMethodsBinding((CoordinatorLayout) rootView, coordinatorLayout,
                    progressContainer, progressIndicator, methodsList, toolbar);
        }
        // Only the first missing view is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
