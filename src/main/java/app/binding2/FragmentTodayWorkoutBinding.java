/*
 * Declares the views of today's workout card and the ItemModel bound to them. setItem is left to a
 * subclass that stores the item and updates the views. The constructor keeps each view in a public
 * final field for direct access.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentTodayWorkoutBinding extends ViewDataBinding {

    public final MaterialButton btnMain;
    /**
     * This field is protected so the subclass setter can store the item and its binding pass can
     * read it.
     */
    protected ItemModel mItem;
    public final TextView txtAddress;
    public final TextView txtBookingList;
    public final TextView txtIconTime;
    public final TextView txtWorkOutType;

    protected FragmentTodayWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialButton btnMain, TextView txtAddress, TextView txtBookingList, TextView txtIconTime,
                                          TextView txtWorkOutType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMain = btnMain;
        this.txtAddress = txtAddress;
        this.txtBookingList = txtBookingList;
        this.txtIconTime = txtIconTime;
        this.txtWorkOutType = txtWorkOutType;
    }

    public abstract void setItem(ItemModel item);

}
