/*
 * Hosts the Contacts Journey as a fragment whose layout contains a navigation host. The navigation
 * graph and the start destination's arguments are taken from the fragment arguments under the two
 * keys in the companion object. When no graph is given, the default graph is used. The host is
 * added only when no primary navigation fragment exists yet, so a recreated fragment keeps the one
 * the fragment manager restored.
 */
package com.galdalor.android.retail.journey.contacts

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.handleSystemStatusBar

class ContactsJourney : Fragment(R.layout.rcj_contacts_journey) {

    private fun Bundle?.getIntArgument(key: String, defaultValue: Int): Int {
        // getInt already falls back to defaultValue when the key is missing, and the elvis
        // operator covers a null arguments bundle.
        return this?.getInt(key, defaultValue) ?: defaultValue
    }

    private fun addNavHostFragment() {
        val navigationGraph = arguments.getIntArgument(
            key = NAVIGATION_GRAPH,
            R.navigation.rcj_contacts_journey,
        )
        val startDestinationArgs = arguments?.getBundle(START_DESTINATION_ARGS)
        val navHostFragment = NavHostFragment.create(
            navigationGraph,
            startDestinationArgs,
        )
        // Marking the host as primary navigation fragment lets it take part in back-press handling
        // for the child fragments.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.rcj_navHostFragmentContainer,
                navHostFragment,
                "rcj_navHostFragment",
            )
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val seedContactsJourney = view as FrameLayout
        (view as View?)?.handleSystemStatusBar(ContactsJourneyStatusBarSetup)

        // add nav host fragment that will be used for navigation within the Contacts Journey
        if (childFragmentManager.primaryNavigationFragment == null) {
            addNavHostFragment()
        }
    }

    companion object {

        @JvmField
        val NAVIGATION_GRAPH = "${ContactsJourney::class.java.name}:NAVIGATION_GRAPH"

        @JvmField
        val START_DESTINATION_ARGS =
            "${ContactsJourney::class.java.name}:START_DESTINATION_ARGS"
    }
}
