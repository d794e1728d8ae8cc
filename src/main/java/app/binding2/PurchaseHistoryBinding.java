/*
 * Declares the thirty-five views of the settings screen and its single bindable handler, and
 * leaves every binding of values to a subclass. The constructor receives those views in a fixed
 * order, keeps each in a final field, and passes the binding component, root and observable-field
 * count to ViewDataBinding. The handler reaches a subclass only through setHandler, so any click
 * wiring that uses mHandler can work only after that call. Apart from the constructor, this class
 * holds only an abstract method.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration.SettingsFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for the settings screen: the option rows, the notification switches, the last
 * purchases and the log-out button. The settings fragment handles every click.
 */
public abstract class PurchaseHistoryBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton logoutButton;
    @NonNull
    public final MaterialCardView historyCard;
    @NonNull
    public final MaterialCardView notificationCard;
    @NonNull
    public final MaterialCardView optionCard;
    /**
     * The dividers are declared as plain View, so only base View methods, such as visibility, are
     * available on them.
     */
    @NonNull
    public final View billingDivider;
    @NonNull
    public final View helpDivider;
    @NonNull
    public final View historyDivider;
    @NonNull
    public final View moreHistoryDivider;
    @NonNull
    public final View profileDivider;
    @NonNull
    public final View pushDivider;
    @NonNull
    public final View termsDivider;
    @NonNull
    public final ImageView billingImage;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    public final ImageView privacyImage;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView termsImage;
    @NonNull
    public final ConstraintLayout billingRow;
    @NonNull
    public final ConstraintLayout helpRow;
    @NonNull
    public final ConstraintLayout privacyRow;
    @NonNull
    public final ConstraintLayout profileRow;
    @NonNull
    public final ConstraintLayout termsRow;
    /**
     * A SwitchCompat keeps its own checked state, and this class stores no value for either
     * switch, so their state lives only in the views.
     */
    @NonNull
    public final SwitchCompat emailSwitch;
    @NonNull
    public final SwitchCompat pushSwitch;
    @NonNull
    public final TextView billingText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView historyHeadText;
    @NonNull
    public final TextView notificationHeadText;
    @NonNull
    public final TextView helpText;
    /**
     * Only two history text views are declared, so this binding offers no field for a third entry.
     */
    @NonNull
    public final TextView firstHistoryText;
    @NonNull
    public final TextView secondHistoryText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView profileText;
    @NonNull
    public final TextView pushText;
    @NonNull
    public final TextView termsText;
    /**
     * Despite the name, this field is a TextView, so it can show text like the other rows.
     */
    @NonNull
    public final TextView moreHistoryView;
    /**
     * Protected so the subclass implementing setHandler can keep the handler and read it while
     * binding; this base never reads or writes it.
     */
    @Bindable
    protected SettingsFragment mHandler;

    /**
     * Every parameter is passed by position, and twelve of them are TextViews, so swapping two of
     * those at a call site still compiles but puts text into the wrong row.
     */
    protected PurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton logoutButton, MaterialCardView historyCard, MaterialCardView notificationCard,
            MaterialCardView optionCard, View billingDivider, View helpDivider, View historyDivider,
            View moreHistoryDivider, View profileDivider, View pushDivider, View termsDivider,
            ImageView billingImage, ImageView helpImage, ImageView privacyImage, ImageView profileImage,
            ImageView termsImage, ConstraintLayout billingRow, ConstraintLayout helpRow,
            ConstraintLayout privacyRow, ConstraintLayout profileRow, ConstraintLayout termsRow,
            SwitchCompat emailSwitch, SwitchCompat pushSwitch, TextView billingText, TextView emailText,
            TextView historyHeadText, TextView notificationHeadText, TextView helpText,
            TextView firstHistoryText, TextView secondHistoryText, TextView privacyText,
            TextView profileText, TextView pushText, TextView termsText, TextView moreHistoryView) {
        // ViewDataBinding sizes its table of observed local fields from _localFieldCount, so the
        // value must match what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutButton = logoutButton;
        this.historyCard = historyCard;
        this.notificationCard = notificationCard;
        this.optionCard = optionCard;
        this.billingDivider = billingDivider;
        this.helpDivider = helpDivider;
        this.historyDivider = historyDivider;
        this.moreHistoryDivider = moreHistoryDivider;
        this.profileDivider = profileDivider;
        this.pushDivider = pushDivider;
        this.termsDivider = termsDivider;
        this.billingImage = billingImage;
        this.helpImage = helpImage;
        this.privacyImage = privacyImage;
        this.profileImage = profileImage;
        this.termsImage = termsImage;
        this.billingRow = billingRow;
        this.helpRow = helpRow;
        this.privacyRow = privacyRow;
        this.profileRow = profileRow;
        this.termsRow = termsRow;
        this.emailSwitch = emailSwitch;
        this.pushSwitch = pushSwitch;
        this.billingText = billingText;
        this.emailText = emailText;
        this.historyHeadText = historyHeadText;
        this.notificationHeadText = notificationHeadText;
        this.helpText = helpText;
        this.firstHistoryText = firstHistoryText;
        this.secondHistoryText = secondHistoryText;
        this.privacyText = privacyText;
        this.profileText = profileText;
        this.pushText = pushText;
        this.termsText = termsText;
        this.moreHistoryView = moreHistoryView;
    }

    /**
     * The handler may be null, so an implementation must allow an unset handler, for example by
     * leaving clicks unhandled.
     */
    public abstract void setHandler(@Nullable SettingsFragment handler);
}
