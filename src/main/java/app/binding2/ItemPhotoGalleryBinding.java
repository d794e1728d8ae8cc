/*
 * Binds a gallery item to a PhotoModel and loads its photo URL into a rounded ImageView. setPhoto
 * marks bit 0x1 and invalidateAll sets 0x2, and both then request a rebind. executeBindings takes
 * the flags under lock and, when either bit is set, reads the URL and passes it to
 * ViewBindings.loadRoundedImage.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.PhotoModel;

import app.util.ViewBindings;

public class ItemPhotoGalleryBinding extends PhotoImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ItemPhotoGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root ConstraintLayout and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPhotoGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 37 is accepted and its value is cast to PhotoModel; any other id returns false.
        if (37 == variableId) {
            setPhoto((PhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPhoto(@Nullable PhotoModel photo) {
        // A null photo is allowed, and the next pass then passes a null URL to loadRoundedImage.
        this.mPhoto = photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps changes made during the update for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoModel photo = this.mPhoto;
        java.lang.String photoPhotoUrl = null;

        // Bits 0x1 and 0x2 lead to the same work, since mPhoto is the only input.
        if ((dirtyFlags & 0x3L) != 0) {

                if (photo != null) {
                    // read photo.photoUrl
                    photoPhotoUrl = photo.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadRoundedImage(this.imageView, photoPhotoUrl);
        }
    }
}
