/*
 * Binds the workout home layout to a HomeFragment. The constructor maps 19 slots, hands
 * guidelines, category images, four clickable containers, a page indicator, text views and a view
 * pager to the base class, and marks the binding dirty. setViewModel stores the fragment, sets bit
 * 0x1 and requests a rebind. executeBindings then attaches one shared click listener to all four
 * containers, which forwards every click to the fragment's onCategoryClick, or clears the
 * listeners when no fragment is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.registration.HomeFragment;

import com.app.globalfitanywhere.R;
import com.rd.PageIndicatorView;

public class WorkOutBinding extends BasePhotoBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap =  new SparseIntArray();
    static {
        // Slots 5 to 18 are found by id; slots 0 to 4, the root and the four containers, come from
        // binding tags and are the only views whose tags are cleared.
        viewIdMap.put(R.id.guideline1, 5);
        viewIdMap.put(R.id.guideline2, 6);
        viewIdMap.put(R.id.viewPager_workOut, 7);
        viewIdMap.put(R.id.pageIndicatorView, 8);
        viewIdMap.put(R.id.guideline, 9);
        viewIdMap.put(R.id.txt_studios, 10);
        viewIdMap.put(R.id.img_studio, 11);
        viewIdMap.put(R.id.txt_gyms, 12);
        viewIdMap.put(R.id.img_gym, 13);
        viewIdMap.put(R.id.txt_trainers, 14);
        viewIdMap.put(R.id.img_trainer, 15);
        viewIdMap.put(R.id.txt_free, 16);
        viewIdMap.put(R.id.txt_demand, 17);
        viewIdMap.put(R.id.img_demand, 18);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A single listener instance shared by all four containers, created on the first bind that has
     * a fragment and retargeted on later binds.
     */
    @Nullable
    private WorkOutClickListener clickListener;

    private long dirtyFlags = -1L;
    public WorkOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }
    private WorkOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order, so each slot
        // is picked individually; for example the first guideline argument is slot 9, while the
        // next two are slots 5 and 6.
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (PageIndicatorView) bindings[8]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (ViewPager) bindings[7]
        );
        this.photoContainer.setTag(null);
        this.infoContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the only id accepted, and the setter announces the change under that same id.
        if (22 == variableId) {
            setViewModel((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a concurrent setViewModel re-marks its bit for
        // the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeFragment viewModel = this.viewModel;
        WorkOutClickListener gymClickAndroidViewViewOnClickListener = null;
        WorkOutClickListener infoClickAndroidViewViewOnClickListener = null;
        WorkOutClickListener studioClickAndroidViewViewOnClickListener = null;
        WorkOutClickListener demandClickAndroidViewViewOnClickListener = null;

        // Both bits count here: 0x1 from setViewModel and 0x2 from invalidateAll, so the
        // constructor's first pass and every later fragment change rebuild the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // all four containers share one listener
                    gymClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new WorkOutClickListener()) : clickListener).setPresenter(viewModel));
                    // The four locals hold one object, so which local goes to which container
                    // makes no difference; onCategoryClick can only tell the containers apart from
                    // the clicked view passed to it.
                    infoClickAndroidViewViewOnClickListener = gymClickAndroidViewViewOnClickListener;
                    studioClickAndroidViewViewOnClickListener = gymClickAndroidViewViewOnClickListener;
                    demandClickAndroidViewViewOnClickListener = gymClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null fragment all four locals are null, so each container's listener is
            // removed.
            this.photoContainer.setOnClickListener(studioClickAndroidViewViewOnClickListener);
            this.infoContainer.setOnClickListener(gymClickAndroidViewViewOnClickListener);
            this.bottomContainer.setOnClickListener(infoClickAndroidViewViewOnClickListener);
            this.footerContainer.setOnClickListener(demandClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class WorkOutClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public WorkOutClickListener setPresenter(HomeFragment value) {
            this.value = value;
            // A null result for a null fragment keeps the caller from attaching a listener that
            // has no target.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCategoryClick(arg0);
        }
    }
}
