/*
 * Holds the detail screen's one required argument, "activity", and moves it to and from a Bundle.
 * toBundle checks at run time whether GainSelfGuidedActivity is Parcelable or Serializable and
 * stores it under that key. fromBundle reads the same key back and throws IllegalArgumentException
 * when the key is missing or its value is null.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity
import java.io.Serializable

data class GainWorkoutDetailFragmentArgs(
    val activity: GainSelfGuidedActivity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(GainSelfGuidedActivity::class.java)) {
            result.putParcelable("activity", this.activity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GainSelfGuidedActivity::class.java)) {
            result.putSerializable("activity", this.activity as Serializable)
        } else {
            throw UnsupportedOperationException(GainSelfGuidedActivity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GainWorkoutDetailFragmentArgs {
            // Lets the Bundle load the app's own class when it unmarshals the stored value.
            bundle.classLoader = GainWorkoutDetailFragmentArgs::class.java.classLoader
            val __activity : GainSelfGuidedActivity?
            if (bundle.containsKey("activity")) {
                if (Parcelable::class.java.isAssignableFrom(GainSelfGuidedActivity::class.java) ||
                    Serializable::class.java.isAssignableFrom(GainSelfGuidedActivity::class.java)) {
                    // bundle.get returns the value whether it was stored as a parcelable or as a
                    // serializable, so one cast covers both cases.
                    __activity = bundle.get("activity") as GainSelfGuidedActivity?
                } else {
                    throw UnsupportedOperationException(GainSelfGuidedActivity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__activity == null) {
                    throw IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue")
            }
            return GainWorkoutDetailFragmentArgs(__activity)
        }
    }
}
