/*
 * Hosts a navigation graph inside a fragment. When the view is created, it applies status-bar
 * insets and a background colour to the root FrameLayout. Then, but only if no primary navigation
 * fragment exists yet, it builds a NavHostFragment from the graph id and start-destination bundle
 * read from its arguments. It installs that host as the child primary navigation fragment. The two
 * companion keys name those arguments.
 */
package com.galdalor.android.retail.journey.places

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.handleSystemStatusBar

class PlacesJourney : Fragment(R.layout.rpj_places_journey) {

    /**
     * Returns the default both when the bundle is null and when the key is absent from it.
     */
    private fun getIntArgument(bundle: Bundle?, key: String, default: Int): Int =
        bundle?.getInt(key, default) ?: default

    private fun showNavHost() {
        val navGraphId = getIntArgument(arguments, NAVIGATION_GRAPH, R.navigation.rpj_nav_graph_places_journey)
        // The start-destination bundle is null when there are no arguments or nothing is stored
        // under START_DESTINATION_ARGS.
        val navHostFragment = NavHostFragment.create(navGraphId, arguments?.getBundle(START_DESTINATION_ARGS))
        // Marking the host as primary is what onViewCreated checks later to tell whether a host is
        // already installed.
        childFragmentManager.beginTransaction()
            .replace(R.id.rpj_navHostFragmentContainer, navHostFragment, "navHostFragmentContainer")
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as FrameLayout).handleSystemStatusBar {
            applyInsetsToRoot()
            setBackdropColor(TextColor.AttributeColor(android.R.attr.colorBackground))
        }
        // After recreation the child fragment manager restores the nav host and its primary
        // status, so this check stops a second host from replacing it and dropping its back stack.
        if (childFragmentManager.primaryNavigationFragment == null) {
            showNavHost()
        }
    }

    companion object {

        /***
         * Argument key for the nav graph resource id to be bound to the NavHostFragment. If not provided it
         * defaults to [R.navigation.rpj_nav_graph_places_journey].
         */
        @JvmField
        val NAVIGATION_GRAPH = "${PlacesJourney::class.java.name}:NAVIGATION_GRAPH"

        /***
         * Argument key for the NavHostFragment start destination arguments [Bundle].
         */
        @JvmField
        val START_DESTINATION_ARGS = "${PlacesJourney::class.java.name}:START_DESTINATION_ARGS"
    }
}
