/*
 * Runs the guided workout screen by binding the layout to a fragment-scoped workout view model and
 * reacting to its LiveData. That LiveData fills a horizontal exercise list, plays frame animations
 * and moves a MotionLayout between its workout, paused and complete states. Taps on the screen and
 * on the start, stop and complete buttons become calls into the view model. onViewCreated wires
 * every listener and observer first, then calls setup with the activity-scoped GainViewModel and
 * the navigation argument. Pausing is spread across isShowingOverlay, pauseableAnimations and the
 * view model, and ending the workout may first require confirmation.
 */
package com.tordafen.gain_fitness_sdk.ui.workout

import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.databinding.FragmentWorkoutGainBinding
import com.tordafen.gain_fitness_sdk.ui.GainViewModel
import com.tordafen.gain_fitness_sdk.ui.common.GainPausableAnimationDrawable

internal class GainWorkoutFragment : Fragment() {
    /**
     * Scoped to the hosting activity and handed to the workout view model in setup.
     */
    private val gainViewModel: GainViewModel by activityViewModels()
    private val workoutViewModel: GainWorkoutViewModel by viewModels()
    private val args: GainWorkoutFragmentArgs by navArgs()
    /**
     * Each animation built by the image observers is appended here, so pausing and unpausing loops
     * over every drawable created so far, not just the ones now shown.
     */
    private var pauseableAnimations: MutableList<GainPausableAnimationDrawable> = mutableListOf()
    /**
     * Starts true and is set false by the timer in setupEndWorkoutBehavior; endWorkout reads it to
     * decide whether to confirm.
     */
    private var isBrowsingWorkout: Boolean = true
    /**
     * Flipped by taps on the main container and read by the start button to decide whether it must
     * hide the paused state first.
     */
    private var isShowingOverlay = false
    private lateinit var recyclerViewAdapter: GainWorkoutModeExerciseListAdapter

    private fun setupBackButtonBehavior() {
        // Bound to viewLifecycleOwner, so the callback is dropped with the view; back presses go
        // through endWorkout rather than plain navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    endWorkout()
                }
            },
        )
    }

    private fun setupBottomPhasesList() {
        recyclerViewAdapter = GainWorkoutModeExerciseListAdapter()

        val list: RecyclerView = requireView().findViewById(R.id.exercise_list_view)
        list.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
            adapter = recyclerViewAdapter
        }

        // Each emitted list of phases is handed to the adapter whole, replacing what it showed.
        workoutViewModel.workoutModeExerciseSets.observe(viewLifecycleOwner, { phases ->
            recyclerViewAdapter.submitList(phases)
        })
    }

    private fun setupExerciseOverlay() {
        requireView().findViewById<MotionLayout>(R.id.main_container).setOnClickListener {
            // Taps do nothing once the workout is COMPLETED or while the exercise is STARTING, so
            // the paused overlay cannot appear then.
            if (workoutViewModel.workoutState.value == GainWorkoutViewModel.WorkoutState.COMPLETED || workoutViewModel.exerciseState.value == GainWorkoutViewModel.ExerciseState.STARTING) return@setOnClickListener
            // First tap shows the paused state and pauses animations and exercise; the next tap
            // reverses all three.
            isShowingOverlay = isShowingOverlay.not()
            if (isShowingOverlay) {
                requireView().findViewById<MotionLayout>(R.id.main_container).transitionToState(R.id.workout_paused)
                pauseableAnimations.forEach { it.setPaused(true) }
                workoutViewModel.pauseExercise()
            } else {
                requireView().findViewById<MotionLayout>(R.id.main_container).transitionToState(R.id.workout)
                pauseableAnimations.forEach { it.setPaused(false) }
                workoutViewModel.unpauseExercise()
            }
        }

        requireView().findViewById<Button>(R.id.stop_button).setOnClickListener {
            endWorkout()
        }

        // Returns the layout to the running state before asking the view model to skip the current
        // exercise.
        requireView().findViewById<Button>(R.id.complete_exercise).setOnClickListener {
            requireView().findViewById<MotionLayout>(R.id.main_container).transitionToState(R.id.workout)
            workoutViewModel.skipExercise()
        }
    }

    private fun setupWorkout() {
        // The pair's first element holds the frames and its second is passed with every frame; a
        // fresh drawable is built per emission and also added to the pause list.
        workoutViewModel.exerciseImages.observe(viewLifecycleOwner, { images ->
            val frameAnimation = GainPausableAnimationDrawable()
            images.first.forEach {
                frameAnimation.addFrame(it, images.second)
            }
            requireView().findViewById<ImageView>(R.id.exercise_image).setImageDrawable(frameAnimation)
            frameAnimation.start()
            pauseableAnimations.add(frameAnimation)
        })

        // Same construction as above, but shown in the blurred image view behind the main one.
        workoutViewModel.exerciseMirrorImages.observe(viewLifecycleOwner, { images ->
            val frameAnimation = GainPausableAnimationDrawable()
            images.first.forEach {
                frameAnimation.addFrame(it, images.second)
            }
            requireView().findViewById<ImageView>(R.id.exercise_blurred_image).setImageDrawable(frameAnimation)
            frameAnimation.start()
            pauseableAnimations.add(frameAnimation)
        })

        workoutViewModel.workoutState.observe(viewLifecycleOwner, {
            // Only COMPLETED drives a layout change here; other states leave the MotionLayout as
            // it is.
            if (it == GainWorkoutViewModel.WorkoutState.COMPLETED) {
                requireView().findViewById<MotionLayout>(R.id.main_container).transitionToState(R.id.workout_complete)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWorkoutGainBinding.inflate(layoutInflater, container, false)
        binding.apply {
            // Setting a lifecycle owner lets data-binding expressions in the layout follow the
            // view model's LiveData.
            lifecycleOwner = this@GainWorkoutFragment
            viewModel = workoutViewModel
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        workoutViewModel.isAppInForeground = false
    }

    override fun onResume() {
        super.onResume()
        workoutViewModel.isAppInForeground = true
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar?.hide()
        // While visible, the hardware volume keys adjust the media stream.
        requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC
        // Keeps the screen awake from onStart until onStop clears the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers and click listeners are registered before setup runs the view model on the
        // chosen workout.
        setupBottomPhasesList()
        setupWorkout()
        setupStartButton()
        setupExerciseOverlay()
        setupWorkoutCompleted()
        setupBackButtonBehavior()
        setupEndWorkoutBehavior()
        workoutViewModel.setup(gainViewModel, args.workout)
    }

    private fun goBackToPreviousScreen() {
        findNavController().navigateUp()
    }

    // After two minutes the user is no longer just browsing, so ending asks for confirmation
    private fun setupEndWorkoutBehavior() {
        // Delay is 2 × 60 × 1000 = 120000 ms on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            isBrowsingWorkout = false
        }, 2L * 60L * 1000L)
    }

    private fun setupStartButton() {
        requireView().findViewById<Button>(R.id.start_workout_button).setOnClickListener {
            // When the paused overlay is up, starting also returns to the running layout and
            // resumes every animation.
            if (isShowingOverlay) {
                requireView().findViewById<MotionLayout>(R.id.main_container).transitionToState(R.id.workout)
                pauseableAnimations.forEach { it.setPaused(false) }
            }
            workoutViewModel.startExerciseButtonClicked()
        }
    }

    private fun setupWorkoutCompleted() {
        // Any emission, whatever its value, navigates to the workout list.
        workoutViewModel.workoutCompleted.observe(viewLifecycleOwner) {
            findNavController().navigate(GainWorkoutFragmentDirections.actionWorkoutFragmentToWorkoutListFragment())
        }
    }

    private fun endWorkout() {
        // Leaves at once while still browsing or after completion; otherwise asks first.
        if (isBrowsingWorkout || workoutViewModel.workoutState.value == GainWorkoutViewModel.WorkoutState.COMPLETED) {
            goBackToPreviousScreen()
        } else {
            // The dialog cannot be dismissed by tapping outside; only End leaves the screen,
            // Cancel keeps the workout running.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.end_workout_title)
                .setMessage(R.string.end_workout_message)
                .setPositiveButton(R.string.end) { dialog, _ ->
                    dialog.dismiss()
                    goBackToPreviousScreen()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }
}
