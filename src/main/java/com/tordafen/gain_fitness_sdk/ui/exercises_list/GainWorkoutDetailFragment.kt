/*
 * Shows the workout of one self-guided activity passed in as a navigation argument. onCreateView
 * binds the workout's name, description and image into the layout. onViewCreated then sets the
 * action bar title through the activity-wide GainViewModel, fills the exercise list, and listens
 * for the list view model's switchToWorkoutMode event, which moves to the workout screen. Both
 * observers use viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.databinding.FragmentWorkoutDetailGainBinding
import com.tordafen.gain_fitness_sdk.ui.GainViewModel
import com.tordafen.gain_fitness_sdk.ui.common.GainDividerItemDecorator

internal class GainWorkoutDetailFragment: Fragment() {
    private lateinit var recyclerViewAdapter: GainExerciseListAdapter

    /**
     * Scoped to the host activity, so it is shared with the other screens of that activity.
     */
    private val gainViewModel: GainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it is recreated with each new fragment instance.
     */
    private val exercisesListViewModel: GainExercisesListViewModel by viewModels()

    /**
     * Read lazily from the fragment arguments; fromBundle throws if "activity" is absent or null.
     */
    private val args: GainWorkoutDetailFragmentArgs by navArgs()

    private fun setupExerciseList() {
        recyclerViewAdapter = GainExerciseListAdapter()
        // Reads the fragment's view, so this must run after onCreateView has returned it, which is
        // why it is called from onViewCreated.
        val exercises = view!!.findViewById<RecyclerView>(R.id.exercise_list)
        exercises.setHasFixedSize(true)

        // If the drawable cannot be loaded, the list is shown with no dividers.
        val divider: Drawable? = ContextCompat.getDrawable(exercises.context, R.drawable.divider_gain)
        divider?.let {
            val itemDecoration = GainDividerItemDecorator(divider)
            exercises.addItemDecoration(itemDecoration)
        }
        exercises.layoutManager = LinearLayoutManager(exercises.context)
        exercises.adapter = recyclerViewAdapter

        // Each emission replaces the adapter's whole list through submitList.
        exercisesListViewModel.getExerciseSetsWithCircuitInfo(args.activity.id)
            .observe(viewLifecycleOwner, { exercises ->
                recyclerViewAdapter.submitList(exercises)
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWorkoutDetailGainBinding.inflate(layoutInflater, container, false)

        // Lets layout expressions that read LiveData from the view model refresh themselves.
        binding.lifecycleOwner = this
        binding.viewModel = exercisesListViewModel

        val activity = args.activity
        val workout = activity.workout

        // A null workout leaves all three header values null.
        binding.workoutName = workout?.name
        binding.workoutDescription = workout?.description
        binding.workoutImageUrl = workout?.image_url
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gainViewModel.updateActionBarTitle("Exercises")

        setupExerciseList()
        setupStartWorkout()

        val activity = args.activity
        val workout = activity.workout
        // With no workout, the list view model's setup is skipped entirely.
        workout?.let {
            exercisesListViewModel.setup(gainViewModel, it.name)
        }
    }

    private fun setupStartWorkout() {
        exercisesListViewModel.switchToWorkoutMode.observe(viewLifecycleOwner) { detailedWorkout ->
            // The event never delivers null (GainSingleLiveEvent skips it); the type only allows it.
            if (detailedWorkout == null) return@observe
            val action = GainWorkoutDetailFragmentDirections.actionWorkoutDetailFragmentToWorkoutFragment(detailedWorkout)
            findNavController().navigate(action)
        }
    }
}
