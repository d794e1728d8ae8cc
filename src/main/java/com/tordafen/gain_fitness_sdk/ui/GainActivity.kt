package com.tordafen.gain_fitness_sdk.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tordafen.gain_fitness_sdk.R

/**
 * The SDK's only activity, opened by TordaFenSDK.start: a NavHostFragment on the SDK graph
 * (R.xml.gain_nav_graph: workout list -> detail -> workout, plus the exercise demo dialog) under
 * an action bar whose title the screens set through [GainViewModel].
 */
class GainActivity : AppCompatActivity() {

    private val gainViewModel: GainViewModel by viewModels()

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.gain_nav_host) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gain_activity)

        // On recreation, the fragment manager restores the NavHostFragment with its back stack.
        // Adding it again would restart at the start screen.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.gain_nav_graph)
            // commitNow makes the fragment exist before the navController getter reads it.
            supportFragmentManager.beginTransaction()
                .replace(R.id.gain_nav_host, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }

        gainViewModel.actionBarTitle.observe(this) { title ->
            supportActionBar?.title = title
        }
        // Up goes back one screen, and leaves the SDK from its start screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        if (!navController.navigateUp()) finish()
        return true
    }
}
