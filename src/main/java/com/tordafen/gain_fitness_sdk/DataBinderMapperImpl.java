/*
 * Turns layout resource ids and root-view tags into data-binding objects for nine layouts. The
 * static table INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a small local number, and
 * getDataBinder switches on that number. The view's tag must then equal the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId goes the other
 * way, from tag to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns an id
 * into a name through InnerBrLookup.
 */
package com.tordafen.gain_fitness_sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.databinding.FragmentExerciseDemoGainBindingImpl;
import com.tordafen.gain_fitness_sdk.databinding.FragmentWorkoutDetailGainBindingImpl;
import com.tordafen.gain_fitness_sdk.databinding.FragmentWorkoutGainBindingImpl;
import com.tordafen.gain_fitness_sdk.databinding.FragmentWorkoutListBindingImpl;
import com.tordafen.gain_fitness_sdk.databinding.ListHeaderWorkoutGainBindingImpl;
import com.tordafen.gain_fitness_sdk.databinding.ListItemExerciseGainBindingImpl;
import com.tordafen.gain_fitness_sdk.databinding.ListItemExerciseWorkoutModeGainBindingImpl;
import com.tordafen.gain_fitness_sdk.databinding.ListItemWorkoutGainBindingImpl;
import com.tordafen.gain_fitness_sdk.databinding.LoadingSpinnerGainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTEXERCISEDEMOGAIN = 1;

  private static final int LAYOUT_FRAGMENTWORKOUTDETAILGAIN = 2;

  private static final int LAYOUT_FRAGMENTWORKOUTGAIN = 3;

  private static final int LAYOUT_FRAGMENTWORKOUTLIST = 4;

  private static final int LAYOUT_LISTHEADERWORKOUTGAIN = 5;

  private static final int LAYOUT_LISTITEMEXERCISEGAIN = 6;

  private static final int LAYOUT_LISTITEMEXERCISEWORKOUTMODEGAIN = 7;

  private static final int LAYOUT_LISTITEMWORKOUTGAIN = 8;

  private static final int LAYOUT_LOADINGSPINNERGAIN = 9;

  /**
   * Capacity 9, one entry per layout; filled once by the static block below before any lookup can
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_demo_gain, LAYOUT_FRAGMENTEXERCISEDEMOGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_detail_gain, LAYOUT_FRAGMENTWORKOUTDETAILGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_gain, LAYOUT_FRAGMENTWORKOUTGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_list, LAYOUT_FRAGMENTWORKOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header_workout_gain, LAYOUT_LISTHEADERWORKOUTGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exercise_gain, LAYOUT_LISTITEMEXERCISEGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exercise_workout_mode_gain, LAYOUT_LISTITEMEXERCISEWORKOUTMODEGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_workout_gain, LAYOUT_LISTITEMWORKOUTGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_spinner_gain, LAYOUT_LOADINGSPINNERGAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns exactly one further mapper, the one from androidx.databinding.library.baseAdapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0, which skips the tag checks and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string. For example, R.layout.list_item_workout_gain
      // maps to 8 and needs the tag "layout/list_item_workout_gain_0" to build a
      // ListItemWorkoutGainBindingImpl. Any other tag throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEXERCISEDEMOGAIN: {
          if ("layout/fragment_exercise_demo_gain_0".equals(tag)) {
            return new FragmentExerciseDemoGainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise_demo_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTDETAILGAIN: {
          if ("layout/fragment_workout_detail_gain_0".equals(tag)) {
            return new FragmentWorkoutDetailGainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_detail_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTGAIN: {
          if ("layout/fragment_workout_gain_0".equals(tag)) {
            return new FragmentWorkoutGainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTLIST: {
          if ("layout/fragment_workout_list_0".equals(tag)) {
            return new FragmentWorkoutListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHEADERWORKOUTGAIN: {
          if ("layout/list_header_workout_gain_0".equals(tag)) {
            return new ListHeaderWorkoutGainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_header_workout_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXERCISEGAIN: {
          if ("layout/list_item_exercise_gain_0".equals(tag)) {
            return new ListItemExerciseGainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exercise_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXERCISEWORKOUTMODEGAIN: {
          if ("layout/list_item_exercise_workout_mode_gain_0".equals(tag)) {
            return new ListItemExerciseWorkoutModeGainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exercise_workout_mode_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORKOUTGAIN: {
          if ("layout/list_item_workout_gain_0".equals(tag)) {
            return new ListItemWorkoutGainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_workout_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSPINNERGAIN: {
          if ("layout/loading_spinner_gain_0".equals(tag)) {
            return new LoadingSpinnerGainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_spinner_gain is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, gives 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when it is present, no case here builds a
      // binding from several root views, so the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds 15 entries, keyed 0 to 14, each paired with a name string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "circuitCount");
      sKeys.put(3, "circuitInfo");
      sKeys.put(4, "circuitPosition");
      sKeys.put(5, "exerciseSet");
      sKeys.put(6, "exerciseSetMode");
      sKeys.put(7, "imageUrl");
      sKeys.put(8, "isVisible");
      sKeys.put(9, "itemClickListener");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "workoutDescription");
      sKeys.put(12, "workoutImageUrl");
      sKeys.put(13, "workoutName");
      sKeys.put(14, "workout_count_str");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings that getDataBinder checks, so a tag accepted there resolves
     * here to the same R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_exercise_demo_gain_0", R.layout.fragment_exercise_demo_gain);
      sKeys.put("layout/fragment_workout_detail_gain_0", R.layout.fragment_workout_detail_gain);
      sKeys.put("layout/fragment_workout_gain_0", R.layout.fragment_workout_gain);
      sKeys.put("layout/fragment_workout_list_0", R.layout.fragment_workout_list);
      sKeys.put("layout/list_header_workout_gain_0", R.layout.list_header_workout_gain);
      sKeys.put("layout/list_item_exercise_gain_0", R.layout.list_item_exercise_gain);
      sKeys.put("layout/list_item_exercise_workout_mode_gain_0", R.layout.list_item_exercise_workout_mode_gain);
      sKeys.put("layout/list_item_workout_gain_0", R.layout.list_item_workout_gain);
      sKeys.put("layout/loading_spinner_gain_0", R.layout.loading_spinner_gain);
    }
  }
}
