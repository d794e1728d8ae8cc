/*
 * Binds a delete-card dialog layout to a DeleteCardDialog presenter and a PaymentModel. Each
 * setter marks its bit and requests a rebind. executeBindings rebuilds the click listeners when
 * the presenter or invalidate-all bit (mask 0x5) is set, and rebuilds the card text when the
 * payment or invalidate-all bit (mask 0x6) is set. Clicks reach the presenter through two small
 * listener classes, which are created once and rebound to the current presenter on each pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.DeleteCardDialog;
import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.PaymentModel;

public class DialogDeleteCardBinding extends PaymentBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // txt_title takes slot 4 only to be reachable as a field. Slots 1 to 3 are tagged bound views.
    sViewsWithIds.put(R.id.txt_title, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private CardClickListener cardListener;
  @Nullable
  private DetailClickListener detailListener;
  // runtime
  private long dirtyFlags = -1L;

  public DialogDeleteCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @Override
  public void setPresenter(@Nullable DeleteCardDialog presenter) {
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setPayment(@Nullable PaymentModel payment) {
    this.payment = payment;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
@Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final DeleteCardDialog presenter = this.presenter;
    final PaymentModel payment = this.payment;
    java.lang.String paymentCardNumberAmountTextStringFormatCardEndingIn = null;
    app.binding2.DialogDeleteCardBinding.CardClickListener presenterOnDeleteClickAndroidViewViewOnClickListener = null;
    app.binding2.DialogDeleteCardBinding.DetailClickListener presenterOnCancelClickAndroidViewViewOnClickListener = null;
    // Runs for a presenter change or invalidate-all. When the presenter is null both listener
    // locals stay null, so the later setOnClickListener calls clear any earlier clicks.
    if ((dirtyFlags & 0x5L) != 0) {

        if (presenter != null) {
          // read presenter::onDeleteClick
          presenterOnDeleteClickAndroidViewViewOnClickListener = (((cardListener == null) ? (cardListener = new CardClickListener()) : cardListener).bind(presenter));
          // read presenter::onCancelClick
          presenterOnCancelClickAndroidViewViewOnClickListener = (((detailListener == null) ? (detailListener = new DetailClickListener()) : detailListener).bind(presenter));
        }
    }
    // Runs for a payment change or invalidate-all. A null payment still formats the string
    // resource, with a null card-number argument.
    if ((dirtyFlags & 0x6L) != 0) {

        java.lang.String paymentCardNumber = null;
        if (payment != null) {
          // read payment.cardNumber
          paymentCardNumber = payment.getCardNumber();
        }
        // read String.format(amountText.getResources().getString(R.string.card_ending_in), payment.cardNumber)
        paymentCardNumberAmountTextStringFormatCardEndingIn = String.format(amountText.getResources().getString(R.string.card_ending_in), paymentCardNumber);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // payButton triggers onDeleteClick and descriptionText triggers onCancelClick on the
      // presenter.
      this.payButton.setOnClickListener(presenterOnDeleteClickAndroidViewViewOnClickListener);
      this.descriptionText.setOnClickListener(presenterOnCancelClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, paymentCardNumberAmountTextStringFormatCardEndingIn);
    }
  }
@Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }
@Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
@Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 13 is the presenter and id 36 the payment, the same ids the setters notify. Any other id
    // returns false.
    if (13 == variableId) {
      setPresenter((DeleteCardDialog) variable);
    }
    else if (36 == variableId) {
      setPayment((PaymentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private DialogDeleteCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    // Clearing the mapping tags on the three bound views and on the root leaves only the root tag
    // that setRootTag sets.
    this.payButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
@Override
  protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
    return false;
  }
  /**
   * Forwards clicks to the presenter's onDeleteClick, passing the clicked view.
   */
  public static class CardClickListener implements android.view.View.OnClickListener{
    private DeleteCardDialog value;
    public CardClickListener bind(DeleteCardDialog value) {
      this.value = value;
      // Returning null for a null presenter lets the caller hand the result straight to
      // setOnClickListener, which then removes the click handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Depends on bind having stored a presenter. A listener is only attached after bind returns
      // a non-null result.
      this.value.onDeleteClick(arg0); 
    }
  }
  /**
   * Same pattern as CardClickListener, but forwards clicks to onCancelClick.
   */
  public static class DetailClickListener implements android.view.View.OnClickListener{
    private DeleteCardDialog value;
    public DetailClickListener bind(DeleteCardDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCancelClick(arg0); 
    }
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): presenter
   *   flag 1 (0x2L): payment
   *   flag 2 (0x4L): invalidate all
   * flag mapping end
   */
}
