/*
 * Binds a user profile screen: a UserModel set through setUser or setVariable is copied into text
 * fields, and its user type decides which groups of views are shown. The constructor maps the
 * layout's views into a 33-slot array, passes them to the superclass in its parameter order and
 * clears their tags. Changes are tracked in mDirtyFlags: setUser marks bit 0x1, invalidateAll
 * replaces the flags with 0x2, and each change ends in a rebind request. executeBindings then
 * consumes the flags and pushes values into the views. Every read and write of mDirtyFlags happens
 * under the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.globalfitanywhere.model.UserModel;
import com.app.globalfitanywhere.utility.custom.EditPostalCode;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.ViewBindings;

public class ActivityProfileBinding extends UserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that are found by id to their slots in the bindings array, here slots 15
     * to 32 of the 33 built by the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.action_bar, 15);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txtInput_firstName, 16);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txtInput_lastName, 17);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txtInput_postalCode, 18);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txtInput_email, 19);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txtInput_gender, 20);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.edit_gender, 21);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.spinner_gender, 22);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txtInput_dob, 23);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.btn_save, 24);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_change_password, 25);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txtInput_current_password, 26);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.edit_current_password, 27);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txtInput_new_password, 28);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.edit_new_password, 29);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txtInput_confirm_password, 30);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.edit_confirm_password, 31);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.btn_change_password, 32);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll in
     * the constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 33-slot view array from root with no included layouts and the id table above,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order. Each cast throws
        // ClassCastException if the layout's view type differs. Slot 15 is wrapped with
        // ToolbarBinding.bind and stays null when that view is absent.
        super(bindingComponent, root, 0
            , bindings[15] != null ? ToolbarBinding.bind((View) bindings[15]) : null
            , (MaterialButton) bindings[32]
            , (MaterialButton) bindings[24]
            , (View) bindings[8]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[31]
            , (TextInputEditText) bindings[27]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[29]
            , (EditPostalCode) bindings[3]
            , (TextInputEditText) bindings[14]
            , (AppCompatSpinner) bindings[7]
            , (AppCompatSpinner) bindings[22]
            , (TextView) bindings[25]
            , (AppCompatTextView) bindings[6]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[30]
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[28]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[13]
            );
        // Each view whose value executeBindings sets has its tag cleared once mapping is done.
        this.divider.setTag(null);
        this.firstNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.provinceInput.setTag(null);
        this.companyInput.setTag(null);
        this.postalCodeInput.setTag(null);
        this.birthDateInput.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.countrySpinner.setTag(null);
        this.titleText.setTag(null);
        this.firstNameLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.birthDateLayout.setTag(null);
        // setRootTag links root back to this binding. invalidateAll comes last so the first pass
        // of executeBindings sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards the initial -1 and leaves only the
                // full-refresh bit 0x2, which still falls inside the 0x3 mask tested by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, and its value is cast to UserModel, so a value of
        // another type throws ClassCastException. Any other id leaves state untouched and returns
        // false.
        if (45 == variableId) {
            setUser((UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and false is
        // returned for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setUser(@Nullable UserModel User) {
        // A null user is allowed. executeBindings then sets every text field to null and treats
        // the user as not individual, showing the five non-individual views.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 45, the same id that setVariable accepts, and then
        // schedules a rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change made while the views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserModel user = this.mUser;
        boolean userTypeIndividual = false;
        boolean userTypeNotIndividual = false;
        java.lang.String userUserType = null;
        java.lang.String userBirthDateData = null;
        java.lang.String userEmployer = null;
        java.lang.String userLastName = null;
        java.lang.String userPostalCodeData = null;
        java.lang.String userClientCode = null;
        java.lang.String userEmailData = null;
        java.lang.String userPurchaseCode = null;
        java.lang.String userFirstNameData = null;

        // A new user (0x1) and a full refresh (0x2) lead to the same work, since every value here
        // depends only on mUser.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.userType
                    userUserType = user.getUserType();
                    // read user.displayBirthDate()
                    userBirthDateData = user.displayBirthDate();
                    // read user.employer
                    userEmployer = user.getEmployer();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.postalCode
                    userPostalCodeData = user.getPostalCode();
                    // read user.clientCode
                    userClientCode = user.getClientCode();
                    // read user.email
                    userEmailData = user.getEmail();
                    // read user.purchaseCode
                    userPurchaseCode = user.getPurchaseCode();
                    // read user.firstName
                    userFirstNameData = user.getFirstName();
                }

            // The comparison ignores case, so "Individual" and "INDIVIDUAL" both count, and a null
            // type counts as not individual.
            if (userUserType != null) {
                userTypeIndividual = userUserType.equalsIgnoreCase("individual");
            }
            userTypeNotIndividual = !userTypeIndividual;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Two groups toggle in opposite directions. The divider, countrySpinner, titleText,
            // firstNameLayout and cityLayout show only for non-individuals. birthDateLayout
            // shows only for individuals.
            ViewBindings.setVisibleOrGone(this.divider, userTypeNotIndividual);
            // Each text view receives one getter's value. When the user is null, null is passed on
            // to TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.firstNameInput, userClientCode);
            TextViewBindingAdapter.setText(this.phoneInput, userBirthDateData);
            TextViewBindingAdapter.setText(this.addressInput, userEmailData);
            TextViewBindingAdapter.setText(this.cityInput, userEmployer);
            TextViewBindingAdapter.setText(this.provinceInput, userFirstNameData);
            TextViewBindingAdapter.setText(this.companyInput, userLastName);
            TextViewBindingAdapter.setText(this.postalCodeInput, userPostalCodeData);
            TextViewBindingAdapter.setText(this.birthDateInput, userPurchaseCode);
            ViewBindings.setVisibleOrGone(this.countrySpinner, userTypeNotIndividual);
            ViewBindings.setVisibleOrGone(this.titleText, userTypeNotIndividual);
            ViewBindings.setVisibleOrGone(this.firstNameLayout, userTypeNotIndividual);
            ViewBindings.setVisibleOrGone(this.cityLayout, userTypeNotIndividual);
            // Example: userType "individual" makes userTypeIndividual true, so birthDateLayout is
            // visible and divider, countrySpinner, titleText, firstNameLayout and cityLayout are
            // gone.
            ViewBindings.setVisibleOrGone(this.birthDateLayout, userTypeIndividual);
        }
    }
}
