/*
 * Binds a payment card list item whose root is a MaterialCardView, with four id-mapped child views
 * and one PaymentModel variable. setVariable routes id 36 to setPayment, which only stores the
 * model. executeBindings touches no views and just clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.PaymentModel;
import com.google.android.material.card.MaterialCardView;

public class ItemCardPaymentBinding extends PaymentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 sit under the card root at slot 0, giving the 5-slot array.
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.img_card, 2);
        sViewsWithIds.put(R.id.txt_card_number, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
    }

    private final MaterialCardView mRoot;

    private long mDirtyFlags = -1L;

    public ItemCardPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Sets no dirty bit and requests no rebind, so storing a model alone starts no binding pass.
     */
    @Override
    public void setPayment(@Nullable PaymentModel payment) {
        this.payment = payment;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Apart from the initial -1 and the zero written by executeBindings, 0x2 is the only value the
     * flag takes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setPayment((PaymentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemCardPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's parameter order: arrow image (slot 4), card image (2), item
        // layout (1), card number text (3).
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.mRoot = (MaterialCardView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

}
