package com.tordafen.gain_fitness_sdk.ui.workouts_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.databinding.FragmentWorkoutListBinding
import com.tordafen.gain_fitness_sdk.ui.GainViewModel
import com.tordafen.gain_fitness_sdk.ui.common.GainDividerItemDecorator

class GainWorkoutListFragment : Fragment() {

    /**
     * Assigned in setupWorkoutList, which runs from onViewCreated; touching it before then throws.
     */
    private lateinit var recyclerViewAdapter : ActivityListAdapter

    /**
     * Scoped to the host activity, so the action bar title is set on a view model shared with
     * other screens.
     */
    private val gainViewModel by activityViewModels<GainViewModel>()

    /**
     * Scoped to this fragment, so filter positions and loaded activities live as long as the
     * fragment, not just its view.
     */
    private val workoutsListViewModel by viewModels<GainWorkoutsListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Binds fragment_workout_list.xml to GainWorkoutsListViewModel updating automatically based on field changes
        val binding =
            FragmentWorkoutListBinding.inflate(layoutInflater, container, false).apply {
                // Allow Data Binding to Observe LiveData with the lifecycle of this Fragment
                lifecycleOwner = viewLifecycleOwner
                // Auto Connects ViewModel to Layout
                viewModel = workoutsListViewModel
            }

        // Return our fragment's layout (xml) to be displayed.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including returning from the back stack, so the title is
        // restored each time.
        gainViewModel.updateActionBarTitle("Workouts")

        // Filters must be set up after onCreateView, because requireView() throws until the view
        // exists.
        setupWorkoutFilters()

        setupWorkoutList()
    }

    /**
     * Setup Workout Filter Spinners
     */
    private fun setupWorkoutFilters() {

        // Setup drop down spinner list
        val durationAdapter = workoutsListViewModel.getWorkoutDurationFilters().also { adapter -> adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item)
        }
        // The spinner gets the view model's adapter as is, so its entries and order come from the
        // view model.
        requireView().findViewById<Spinner>(R.id.workout_duration_filter).adapter = durationAdapter

        // Setup drop down spinner list
        val bodyFocusAdapter = workoutsListViewModel.getWorkoutBodyFocusFilters().also { adapter -> adapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item)
        }
        requireView().findViewById<Spinner>(R.id.workout_body_focus_filter).adapter = bodyFocusAdapter

        // Setup drop down spinner list
        val levelAdapter = workoutsListViewModel.getWorkoutLevelFilters().also { adapter -> adapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item)
        }
        requireView().findViewById<Spinner>(R.id.workout_level_filter).adapter = levelAdapter

        // Handle spinner duration dropdown
        requireView().findViewById<Spinner>(R.id.workout_duration_filter).onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // A spinner reports its initial selection once laid out, so this also fires
                // without user input, usually with position 0.
                workoutsListViewModel.setWorkoutDurationPosition(position)
            }

            // With nothing selected the last stored position stays in effect.
            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // Ignore
            }
        }

        // Handle spinner body focus dropdown
        requireView().findViewById<Spinner>(R.id.workout_body_focus_filter).onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                workoutsListViewModel.setWorkoutBodyFocusPosition(position)
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // Ignore
            }
        }

        // Handle spinner level dropdown
        requireView().findViewById<Spinner>(R.id.workout_level_filter).onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                workoutsListViewModel.setWorkoutLevelPosition(position)
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // Ignore
            }
        }
    }

    /**
     * Setup Recycler View Adapter
     */
    private fun setupWorkoutList() {
        // Initialize Recycler View Adapter
        recyclerViewAdapter = ActivityListAdapter()
        // get reference to our recycler view with id = workout_list and pass in our adapter
        requireView().findViewById<RecyclerView>(R.id.workout_list).apply {
            // improves perf if we know our recycler view will have a fixed size that does not change dynamically as items added/removed
            setHasFixedSize(true)
            // define a divider in between rows of our list
            ContextCompat.getDrawable(this.context, R.drawable.divider_gain)?.let { drawable ->
                addItemDecoration(GainDividerItemDecorator(drawable))
            }
            // use a linear layout manager
            layoutManager = LinearLayoutManager(this.context)
            // associate our adapter we created with this recycler view
            adapter = recyclerViewAdapter
        }

        // Pull-to-Refresh Functionality
        val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.workout_list_refresh_layout).also {
            // The refresh indicator is turned off only when the activities LiveData emits, so a
            // load that never posts leaves it spinning.
            it.setOnRefreshListener {
                workoutsListViewModel.loadActivities()
            }
        }

        //
        // Observe Updates to List of Workouts in ViewModel
        //
        workoutsListViewModel.activities.observe(viewLifecycleOwner) { activities ->
            // Stop pull to refresh animation if it is active.
            swipeLayout.isRefreshing = false
            // Update Adapter Data
            recyclerViewAdapter.updateList(activities)
        }
    }

}
