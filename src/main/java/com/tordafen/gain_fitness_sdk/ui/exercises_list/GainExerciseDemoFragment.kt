/*
 * Shows an exercise's demonstration as a square dialog that plays a frame animation. onViewCreated
 * makes a tap anywhere on the view dismiss the dialog. It then reads the Parcelable "exercise"
 * argument, observes the view model's images and asks the view model to load them. Each emission
 * becomes an AnimationDrawable whose frames all share the emitted duration, and it starts playing
 * in exercise_image. onStart sizes the window from one dimension resource used for both width and
 * height.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.databinding.FragmentExerciseDemoGainBinding
import com.tordafen.gain_fitness_sdk.model.Exercise

class GainExerciseDemoFragment: DialogFragment() {
    private val exerciseDemoViewModel: GainExerciseDemoViewModel by viewModels()

    private fun setupImages() {
         val exercise = arguments?.getParcelable<Exercise>("exercise") as? Exercise

        // Without the argument nothing is loaded and the dialog stays empty.
        if (exercise != null) {
            // The observer is tied to the view lifecycle, so it receives emissions only while the
            // view exists, and a recreated view receives the latest stored pair again.
            exerciseDemoViewModel.exerciseImages.observe(viewLifecycleOwner) { (drawables, duration) ->
                val animationDrawable = AnimationDrawable()

                drawables.forEach { drawable ->
                    animationDrawable.addFrame(drawable, duration)
                }

                // view is non-null here because the observer is only active while the view
                // lifecycle is started.
                view!!.findViewById<ImageView>(R.id.exercise_image).apply {
                    setImageDrawable(animationDrawable)
                }

                animationDrawable.start()
            }

            exerciseDemoViewModel.setup(requireContext(), exercise)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentExerciseDemoGainBinding.inflate(layoutInflater, container, false)
        binding.viewModel = exerciseDemoViewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val wd = resources.getDimensionPixelSize(R.dimen.exercise_demo_width_height)
        // This runs in onStart because the dialog window exists by then; giving both sides the
        // same size makes the dialog square.
        dialog?.window?.setLayout(wd, wd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       requireView().setOnClickListener {
           dismiss()
       }

        setupImages()
    }
}
