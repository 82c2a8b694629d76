/*
 * Hosts the notifications flow inside a nested navigation host. On creation it passes a launch
 * flag from the arguments to a view model. When the view is created it fits the container to the
 * system bars, adds a NavHostFragment only if none is primary yet, and registers result handlers
 * on a shared callback object that navigate through that host's controller. Arguments may override
 * the navigation graph and give start destination arguments, under keys built from the class name.
 */
package com.galdalor.engagementchannels.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.AccountNotificationSettingsNavigator
import com.galdalor.android.identity.LaunchNotificationSettingsViewModel
import com.galdalor.android.identity.NavigationResultCallback
import com.galdalor.android.identity.handOn
import com.galdalor.android.identity.handAmountOn
import com.galdalor.android.identity.handleSystemBars
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The notifications journey fragment.
 */
public class NotificationsJourney : Fragment(R.layout.notifications_journey) {

    /**
     * Resolved from Koin on first access without locking, so it is meant to be read from one
     * thread only.
     */
    private val journeyController: NotificationsConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    private val viewModel by viewModels<LaunchNotificationSettingsViewModel>()

    /**
     * Scoped to the hosting activity, so results set by other fragments of that activity reach
     * this one.
     */
    private val results: NavigationResultCallback by sharedViewModel()

    /**
     * A null bundle or a missing key both give the default, so with no NAVIGATION_GRAPH argument
     * the graph is R.navigation.notifications_journey.
     */
    private fun getIntOrDefault(bundle: Bundle?, key: String, defaultValue: Int): Int {
        return bundle?.getInt(key, defaultValue) ?: defaultValue
    }

    private fun addNavHostFragment() {
        val navigationGraph = getIntOrDefault(
            arguments,
            NAVIGATION_GRAPH,
            R.navigation.notifications_journey,
        )

        val navHostFragment =
            NavHostFragment.create(navigationGraph, arguments?.getBundle(START_DESTINATION_ARGS))

        childFragmentManager.commit {
            replace(
                R.id.notificationsJourney_navHostFragmentContainer,
                navHostFragment,
                "notificationsJourney_navHostFragment",
            )
            // Making the host primary routes back presses to it and lets onViewCreated find it
            // again through primaryNavigationFragment.
            setPrimaryNavigationFragment(navHostFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key leave the flag false.
        viewModel.updateEnabled(arguments?.getBoolean(LAUNCH_ACTION_NOTIFICATION_SETTINGS) ?: false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<FragmentContainerView>(R.id.notificationsJourney_navHostFragmentContainer)!!.handleSystemBars {
            applyInsets()
        }
        // After recreation the child fragment manager restores the earlier host, so adding again
        // would stack a second one.
        if (childFragmentManager.primaryNavigationFragment == null) {
            addNavHostFragment()
        }
        // a tapped account of the settings list opens its settings
        results.handOn(viewLifecycleOwner) {
            // The cast relies on the primary fragment being the NavHostFragment set in
            // addNavHostFragment.
            AccountNotificationSettingsNavigator((childFragmentManager.primaryNavigationFragment as NavHostFragment).navController)
        }
        // the amount screen's saved amount goes to the low balance screen below it
        results.handAmountOn(viewLifecycleOwner) { (childFragmentManager.primaryNavigationFragment as NavHostFragment).navController }
    }

    internal companion object {
        /**
         * Used as a key to reference a [NavGraph] resource value from arguments passed to a notifications
         * journey.
         */
        @JvmField
        public val NAVIGATION_GRAPH: String =
            NotificationsJourney::class.java.name + ":" + "NAVIGATION_GRAPH"

        /**
         * Used as a key to reference a [Bundle] of arguments from arguments passed to a notifications
         * journey.
         */
        @JvmField
        public val START_DESTINATION_ARGS: String =
            NotificationsJourney::class.java.name + ":" + "START_DESTINATION_ARGS"

        /**
         * Key for the boolean read in onCreate and handed to the view model.
         */
        @JvmField
        public val LAUNCH_ACTION_NOTIFICATION_SETTINGS: String =
            NotificationsJourney::class.java.name + ":" + "LAUNCH_ACTION_NOTIFICATION_SETTINGS"
    }
}
