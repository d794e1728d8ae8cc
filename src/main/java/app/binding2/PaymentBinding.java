/*
 * Abstract base for a payment layout with a pay button and amount, description and status text
 * views. It has two protected slots, a payment model and a presenter typed as DeleteCardDialog,
 * which subclasses fill through the two abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialogs.DeleteCardDialog;
import com.app.globalfitanywhere.model.PaymentModel;
import com.google.android.material.button.MaterialButton;

public abstract class PaymentBinding extends ViewDataBinding {
    public final MaterialButton payButton;
    public final TextView amountText;
    public final TextView descriptionText;
    public final TextView statusText;
    protected PaymentModel payment;
    protected DeleteCardDialog presenter;

    protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton payButton
        , TextView amountText
        , TextView descriptionText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
    }

    /**
     * This class never assigns payment or presenter itself; the subclass implementation stores
     * them.
     */
    public abstract void setPayment(PaymentModel payment);

    public abstract void setPresenter(DeleteCardDialog presenter);

}
