/*
 * Wires one SettingsFragment as the click handler for nine views. setHandler stores the fragment,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then wraps the fragment in a single
 * cached OnClickListenerImpl and attaches that same listener to all nine views. The fragment's
 * onClick therefore receives the clicked view and must tell the views apart itself. With a null
 * handler the views get a null listener. The constructor captures 36 views, 26 of them by id, and
 * ends with invalidateAll so a first pass always runs.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.registration.SettingsFragment;

/**
 * Fills the view fields declared by PurchaseHistoryBinding and keeps the root ScrollView and the
 * cached click listener as its own fields.
 */
public class SettingsBinding extends PurchaseHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 35 are filled by id lookup; slots 0 to 9 are the root and the nine views
        // that get the click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.card_option, 10);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_profile, 11);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.img_profile, 12);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.divider_profile, 13);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_billing, 14);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.img_billing, 15);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.divider_billing, 16);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_help, 17);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.img_help, 18);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.divider_help, 19);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_termOfUse, 20);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.img_termsOfUse, 21);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.divider_termsOfUse, 22);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_privacyPolicy, 23);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.img_privacyPolicy, 24);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_head_notification, 25);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.card_notification, 26);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_pushNotification, 27);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.switch_emailNotification, 28);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.divider_pushNotification, 29);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_emailNotification, 30);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.switch_pushNotification, 31);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_head_history, 32);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.card_history, 33);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.divider_issueOne, 34);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.divider_issueTwo, 35);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Created on the first pass with a non-null handler and then reused, so later passes only
     * change its target.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-six slots cover indices 0 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the superclass constructor by position; many neighbouring parameters
        // share a type, so a change in order compiles but stores the wrong views.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the nine views that get a listener and on the root, leaving their
        // tags free for other code.
        this.logoutButton.setTag(null);
        this.billingRow.setTag(null);
        this.helpRow.setTag(null);
        this.privacyRow.setTag(null);
        this.profileRow.setTag(null);
        this.termsRow.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.firstHistoryText.setTag(null);
        this.secondHistoryText.setTag(null);
        this.moreHistoryView.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first pass; if no handler has been set by the time it runs, all nine views
        // get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the all-ones start value; this bit alone passes the 0x3
                // test, so all nine listeners are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 43 is the only one accepted, the same id setHandler reports; the cast is
        // unchecked, so another type throws ClassCastException.
        if (43 == variableId) {
            setHandler((SettingsFragment) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SettingsFragment Handler) {
        // mHandler is written before the dirty bit is set, so the pass requested below sees the
        // new fragment.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 43 are told before the rebind is requested.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never rebinds.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a setHandler arriving during this pass
        // sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        // The handler is read once so the whole pass works with one fragment even if setHandler
        // runs meanwhile.
        SettingsFragment handler = mHandler;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler skips the listener, leaving the local null; the cached listener
                // keeps its previous target but is detached from every view below.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Same mask as above; the listener is computed and applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object goes to all nine views. A later handler change retargets
            // that object in place and attaches it again.
            this.logoutButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.billingRow.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.helpRow.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.privacyRow.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.profileRow.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.termsRow.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.firstHistoryText.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.secondHistoryText.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.moreHistoryView.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every forwarded click; replaced on each setValue call.
         */
        private SettingsFragment value;
        /**
         * Returns this only for a non-null value, so the caller gets null rather than a listener
         * with no target: setValue(fragment) yields this listener, setValue(null) yields null.
         */
        public OnClickListenerImpl setValue(SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null handler, so value is set
            // whenever that code has attached this listener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
