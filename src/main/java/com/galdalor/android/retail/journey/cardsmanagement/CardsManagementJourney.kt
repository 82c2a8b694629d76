/*
 * Hosts the cards management journey's navigation inside a fragment. When its view exists, it sets
 * system bar handling for the root and the nav host container, then adds a NavHostFragment, unless
 * a primary navigation fragment is already set. The host's graph comes from the configuration
 * resolved lazily through CardsManagementFragmentScopeAlt, and its start arguments come from the
 * bundle stored under START_DESTINATION_ARGS.
 */
package com.galdalor.android.retail.journey.cardsmanagement

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.CardsManagementFragmentScopeAlt
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.SystemBarsConfigurer2
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.withAlpha
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmField

/**
 * Fragment that hosts the navigation of the Cards Management Journey.
 */
public class CardsManagementJourney : Fragment(R.layout.cards_management_journey) {

    /**
     * No synchronization is used because the only read is from onViewCreated, on the main thread;
     * the cast throws ClassCastException if invoke returns another type.
     */
    private val navigationConfiguration: CardsManagementConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        CardsManagementFragmentScopeAlt(this, null, null).invoke() as CardsManagementConfiguration
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val journeyRoot = view.findViewById<FrameLayout>(R.id.cardsManagementJourney_root)!!
        val journeyContainer = view.findViewById<FragmentContainerView>(
            R.id.cardsManagementJourney_navHostFragmentContainer,
        )!!

        val containerColor = TextColor.AttributeColor(android.R.attr.colorBackground)
            .withAlpha(230)

        journeyRoot.handleSystemBars(
            SystemBarsConfigurer2(containerColor),
        )

        journeyContainer.handleSystemBars {
            disableAll()
        }

        // After recreation the fragment manager restores the child host together with its primary
        // flag, so this check keeps a new host from replacing the restored one and its back stack.
        if (childFragmentManager.primaryNavigationFragment == null) {
            attachNavHostFragment()
        }
    }

    private fun attachNavHostFragment() {
        // A missing arguments bundle, or one without that key, gives the host null start
        // arguments.
        val navHostFragment = NavHostFragment.create(
            navigationConfiguration.navigationGraphRes,
            arguments?.getBundle(START_DESTINATION_ARGS),
        )

        // Marking the host primary routes system back presses to it and makes the check in
        // onViewCreated true on later calls.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.cardsManagementJourney_navHostFragmentContainer,
                navHostFragment,
                "cardsManagementJourney_navHostFragmentContainer",
            )
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    public companion object {

        /**
         * Key of the [Bundle] in the fragment arguments that is passed to the navigation host
         * as the start destination arguments.
         */
        @JvmField
        public val START_DESTINATION_ARGS: String =
            CardsManagementJourney::class.java.name + ":START_DESTINATION_ARGS"
    }
}
