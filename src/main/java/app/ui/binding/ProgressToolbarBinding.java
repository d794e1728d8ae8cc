/*
 * Binds a layout rooted at a RelativeLayout that holds a LinearProgressIndicator, a Toolbar and a
 * ViewStub. The inflate overloads create the tree from LayoutIds.progressToolbar, attach it only
 * when asked, and pass the root to bind. bind resolves the three children in order and throws,
 * naming the first one that is absent.
 */
package app.ui.binding;

import res.LayoutIds;
import res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ProgressToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the stub found at bind time; once a ViewStub is inflated it removes itself from the
     * hierarchy, but this field still refers to the stub object.
     */
    @NonNull
    public final ViewStub stub;

    private ProgressToolbarBinding(@NonNull RelativeLayout rootView,
                                   @NonNull LinearProgressIndicator progressIndicator,
                                   @NonNull Toolbar toolbar,
                                   @NonNull ViewStub stub) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.stub = stub;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so root is always the inflated layout
        // rather than the parent.
        View root = inflater.inflate(LayoutIds.progressToolbar, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ProgressToolbarBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId:
        {
            id = ViewIds.progressIndicator;
            LinearProgressIndicator progressIndicator =
                    (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.stub;
            // The stub must still be in the tree when bind runs, because a ViewStub that has
            // already been inflated is no longer found, and binding fails here.
            ViewStub stub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException.
            return new ProgressToolbarBinding((RelativeLayout) rootView, progressIndicator,
                    toolbar, stub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
