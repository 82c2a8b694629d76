package com.galdalor.android.identity.journey.self_enrollment.screens

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.galdalor.android.identity.ScreenJourneyConfigurationProvider
import com.galdalor.android.identity.SelfEnrollmentCheckProvider
import com.galdalor.android.identity.SelfEnrollmentJourneyConfiguration
import com.galdalor.android.identity.journey.self_enrollment.R

class SelfEnrollmentJourney : Fragment(R.layout.fragment_self_enrollment_journey) {
    private val viewModel: SelfEnrollmentJourneyConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        ScreenJourneyConfigurationProvider(this, null, null)
    )
    private val newScreenFlag: Boolean by lazy(SelfEnrollmentCheckProvider(this, viewModel))

    /**
     * Runs on every start, but the graph is inflated and set only while the nav controller has none.
     */
    override fun onStart() {
        super.onStart()

        // configure navHostFragmentContainer nav_host programmatically

        val navHostFragmentContainer = requireView()
            .findViewById<View>(R.id.selfEnrollmentJourney_navHostFragmentContainer)!!

        val navController = navHostFragmentContainer.findNavController()
        if (navController.currentDestination != null) return

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.identity_self_enrollment)

        // graph decides which component is to be shown as start destination based on boolean flag
        graph.setStartDestination(
            if (newScreenFlag) R.id.selfEnrollmentJourney_selfEnrollmentScreen
            else R.id.selfEnrollmentJourney_selfEnrollmentScreenDeprecated
        )

        // Passing null gives the start destination no arguments.
        navController.setGraph(graph, null)
    }
}
