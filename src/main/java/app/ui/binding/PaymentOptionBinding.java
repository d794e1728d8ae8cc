/*
 * Exposes the title, subtitle and amount text views and the icon of a payment option as typed
 * fields. inflate adds the layout's views directly into a required parent and binds that parent,
 * so the root is the caller's ViewGroup. bind looks up the four children in a fixed order and
 * throws a NullPointerException naming the first id with no match, so a partly populated binding
 * is never returned.
 */
package app.ui.binding;

import res.LayoutIds;
import res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PaymentOptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final AppCompatImageView icon;

    private PaymentOptionBinding(@NonNull View rootView, @NonNull TextView titleText,
                                 @NonNull TextView subtitleText, @NonNull TextView amountText,
                                 @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // A null parent is refused up front because the layout is inflated directly into it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.paymentOption, parent);
        // Binding the parent makes getRoot return it, and the lookups search all of its
        // descendants.
        return bind(parent);
    }

    @NonNull
    public static PaymentOptionBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId:
        {
            // Ids are tried in the order title, subtitle, amount, icon, and id always holds the
            // one being checked. For example, with the title present but no subtitle, the message
            // ends with the subtitle's resource name.
            id = ViewIds.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.amountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is stored as a plain View with no cast, so any container type is accepted.
            return new PaymentOptionBinding(rootView, titleText, subtitleText, amountText, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
