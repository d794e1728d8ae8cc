/*
 * Binds an existing view tree whose FrameLayout root contains a PaymentFlowViewPager, and exposes
 * the pager as a typed field. There is no inflate method, so callers must inflate the layout
 * themselves and pass its root to bind.
 */
package app.ui.binding;

import res.ViewIds;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stripe.android.view.PaymentFlowViewPager;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PaymentFlowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PaymentFlowViewPager pager;

    private PaymentFlowBinding(@NonNull FrameLayout rootView,
                               @NonNull PaymentFlowViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentFlowBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId:
        {
            id = ViewIds.pager;
            // findChildViewById searches beneath rootView for the id, and a null result jumps to
            // the exception that names the pager id.
            PaymentFlowViewPager pager = (PaymentFlowViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new PaymentFlowBinding((FrameLayout) rootView, pager);
        }
        // This runs only after a break, so id still holds the id whose lookup failed, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
