/*
 * Binds a PhotoModel to a card that shows one image. setPhoto stores the model, sets bit 0x1 and
 * requests a rebind; executeBindings then reads the photo URL and hands it, together with the
 * image view, to the app's loadRoundedImage. invalidateAll sets bit 0x2 instead, and either bit
 * passes the 0x3 mask that triggers the load.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.globalfitanywhere.model.PhotoModel;

public class PhotoCardBinding extends PhotoBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both slots are found only through the layout's binding tags: the card
        // root at slot 0 and the image at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public PhotoCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // The first pass runs even without setPhoto, and then calls loadRoundedImage with a null
        // URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so the first pass always runs
                // the image load.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 matches the id setPhoto notifies. Other ids return false, a null photo is accepted,
        // and a non-PhotoModel value throws ClassCastException.
        if (37 == variableId) {
            setPhoto((com.app.globalfitanywhere.model.PhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable PhotoModel photo) {
        this.photo = photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setPhoto that runs during this pass
            // leaves bit 0x1 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoPhotoUrl = null;
        com.app.globalfitanywhere.model.PhotoModel photo = this.photo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null photo leaves photoPhotoUrl null, and that null is what reaches
                // loadRoundedImage.
                if (photo != null) {
                    // read photo.photoUrl
                    photoPhotoUrl = photo.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.ViewBindings.loadRoundedImage(this.imageView, photoPhotoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
