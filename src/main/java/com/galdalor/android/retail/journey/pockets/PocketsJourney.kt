/*
 * Host fragment for the pockets flow. It applies system-bar handling to its root and its nav
 * container. It then embeds a NavHostFragment built from the injected configuration's graph, and
 * passes a bundle from its own arguments as the start destination's arguments. The host is created
 * only when the child fragment manager has no primary navigation fragment, so a restored instance
 * keeps its existing navigation stack.
 */
package com.galdalor.android.retail.journey.pockets

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.SystemBarsInitializer
import com.galdalor.android.identity.handleSystemBars
import org.koin.android.ext.android.inject
import com.galdalor.android.identity.withAlpha

class PocketsJourney : Fragment(R.layout.pockets_journey) {

    /**
     * Injected by Koin; only navigationGraphRes is read from it here.
     */
    private val viewModel: PocketsJourneyConfiguration by inject()

    private fun setupNavHost() {
        val navHostFragment = NavHostFragment.create(
            viewModel.navigationGraphRes,
            arguments?.getBundle(START_DESTINATION_ARGS),
        )
        childFragmentManager.commit {
            replace(R.id.pocketsJourney_navHostFragmentContainer, navHostFragment, NAV_HOST_FRAGMENT_TAG)
            // Making it primary lets the child nav host receive back presses.
            setPrimaryNavigationFragment(navHostFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = view.findViewById<FrameLayout>(R.id.pocketsJourney_root)!!
        val navHostFragment = view.findViewById<FragmentContainerView>(R.id.pocketsJourney_navHostFragmentContainer)!!
        // The background colour attribute with alpha 230, used as the system bar overlay.
        val overlayColor = TextColor.AttributeColor(android.R.attr.colorBackground).withAlpha(230)
        root.handleSystemBars(SystemBarsInitializer(overlayColor))
        navHostFragment.handleSystemBars { applyInsets() }

        // After recreation the fragment manager restores the earlier nav host, and creating
        // another would replace it along with its back stack.
        if (childFragmentManager.primaryNavigationFragment == null) {
            setupNavHost()
        }
    }

    companion object {

        @JvmField
        val START_DESTINATION_ARGS = "${PocketsJourney::class.java.name}:START_DESTINATION_ARGS"

        private const val NAV_HOST_FRAGMENT_TAG = "pocketsJourney_navHostFragment"
    }
}
