/*
 * Binds a landscape on-demand video screen: it maps the inflated view tree into the view fields of
 * DemandContentBinding2, then pushes a DemandContentModel's text and a full-screen flag onto those
 * views. Each setter stores its value, sets a bit in dirtyFlags and calls requestRebind.
 * executeBindings later reads and clears the bits under the same lock, then updates only the views
 * whose inputs changed. Bit 0x1 marks a content change and bit 0x2 a full-screen change, while bit
 * 0x4, set by invalidateAll, forces both groups to refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.DemandContentModel;
import app.util.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityDemandVideoLandBinding extends DemandContentBinding2 {

   private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
   /**
    * Maps view ids to slots in the array that mapBindings fills. Slots 8 to 17 hold views found by
    * id, while slots 0 to 7 are the eight views the constructor untags afterwards.
    */
   private static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      viewIdIndex.put(R.id.action_bar, 8);
      viewIdIndex.put(R.id.video_content, 9);
      viewIdIndex.put(R.id.progress_video, 10);
      viewIdIndex.put(R.id.img_logo, 11);
      viewIdIndex.put(R.id.view_bg, 12);
      viewIdIndex.put(R.id.slider_player, 13);
      viewIdIndex.put(R.id.img_prev, 14);
      viewIdIndex.put(R.id.img_next, 15);
      viewIdIndex.put(R.id.img_full_screen, 16);
      viewIdIndex.put(R.id.space, 17);
   }

   /**
    * Starts with every bit set, then the constructor's call to invalidateAll replaces it with 0x4.
    * Every read and write happens inside a block synchronized on this object.
    */
   private long dirtyFlags = -1L;

   public ActivityDemandVideoLandBinding(DataBindingComponent bindingComponent, View root) {
      // 18 is the size of the bindings array, one slot each for 0 to 17.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, ActivityDemandVideoLandBinding.bindingComponent, viewIdIndex));
   }

   private ActivityDemandVideoLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 8 is the toolbar include, wrapped with ToolbarBinding.bind only when that view
      // exists, otherwise the toolbar field is null. The other slots are cast straight to the view
      // types the base constructor expects, in the order it declares them.
      super(bindingComponent, root, 0
            , bindings[8] != null ? ToolbarBinding.bind((View) bindings[8]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.slider.Slider) bindings[13]
            , (android.widget.Space) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.VideoView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      );
      // mapBindings found these eight views by their binding tags, so the tags are cleared once
      // the views are stored.
      super.titleText.setTag(null);
      super.durationText.setTag(null);
      super.levelText.setTag(null);
      super.playButton.setTag(null);
      super.pauseButton.setTag(null);
      super.controlsLayout.setTag(null);
      super.descriptionText.setTag(null);
      super.activityNameText.setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      super.setRootTag(root);
      // Schedules the first full bind, so hasPendingBindings reports true until executeBindings
      // runs.
      invalidateAll();
   }

   /**
    * The field is written outside the lock and only the flag update is synchronized. The id passed
    * to notifyPropertyChanged is the same one setVariable routes to this setter.
    */
   public void setDemandContent(DemandContentModel demandContent) {
      super.mDemandContent = demandContent;
      synchronized (this) {
         dirtyFlags |= 1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
   }

   /**
    * Same pattern as setDemandContent, but with bit 0x2 and the id that setVariable routes here.
    */
   public void setFullScreen(boolean fullScreen) {
      this.mFullScreen = fullScreen;
      synchronized (this) {
         dirtyFlags |= 2L;
      }
      notifyPropertyChanged(30);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copies and clears the bits in one locked step. A setter that runs during a pass sets a
      // fresh bit and triggers another pass, so its change is not lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      var demandContent = this.mDemandContent;
      var fullScreen = this.mFullScreen;
      var inverseFullScreen = !fullScreen;
      String activityName = null;
      Integer duration = null;
      String level = null;
      String description = null;
      String title = null;
      String levelDurationString = null;

      // 0x5 matches a content change (0x1) or a full invalidate (0x4). With null content every
      // string stays null and the text views are set to null.
      if ((dirtyFlags & 0x5L) != 0L) {
         if (demandContent != null) {
            level = demandContent.getLevel();
            description = demandContent.getDescription();
            duration = demandContent.getDuration();
            activityName = demandContent.getActivityName();
            title = demandContent.getTitle();
         }
         // The duration goes through the min_duration_format resource. When content is null, the
         // format receives a null argument.
         levelDurationString = String.format(
               durationText.getResources().getString(R.string.min_duration_format),
               new Object[] { duration });
      }

      if (((dirtyFlags & 0x5L) != 0L)) {
         TextViewBindingAdapter.setText(titleText, title);
         TextViewBindingAdapter.setText(durationText, levelDurationString);
         TextViewBindingAdapter.setText(levelText, level);
         TextViewBindingAdapter.setText(descriptionText, description);
         TextViewBindingAdapter.setText(activityNameText, activityName);
      }
      // 0x6 matches a full-screen change or a full invalidate. The two buttons get opposite flags:
      // with fullScreen true, playButton gets true and pauseButton false, and the reverse when it
      // is false.
      if ((dirtyFlags & 0x6L) != 0L) {
         ViewBindings.setVisibleOrInvisible(playButton, fullScreen);
         ViewBindings.setVisibleOrInvisible(pauseButton, inverseFullScreen);
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This is a plain assignment, not an OR. Bit 0x4 alone passes both the 0x5 and 0x6 tests,
         // so every view is refreshed on the next pass.
         dirtyFlags = 0x4L;
      }
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0) return true;
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      var variableSet = true;
      // Ids this layout doesn't declare return false. A null passed for id 30 fails when unboxed
      // to the boolean parameter of setFullScreen.
      if (14 == variableId) {
         setDemandContent((DemandContentModel) variable);
      }
      else if (30 == variableId) {
         setFullScreen((Boolean) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The constructor passes 0 local fields, so no observable field is watched and there is
      // never a change to react to.
      return false;
   }
}
