/*
 * Hosts the financial insights navigation graph in a child NavHostFragment. When the view is
 * created, the root gets a translucent background behind the system bars and the nav host
 * container is padded for insets. The nav host is added only when the child manager has no primary
 * navigation fragment, so a restored child is kept. The graph comes from an injected
 * configuration, and start arguments come from a bundle stored under START_DESTINATION_ARGS.
 */
package com.galdalor.android.retail.journey.financialinsights

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.withAlpha
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmField
import org.koin.android.ext.android.inject

class FinancialInsightsJourney : Fragment(R.layout.financial_insights_journey) {

    private val navigationConfig: FinancialInsightsJourneyConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root: FrameLayout = view.findViewById(R.id.financialInsightsJourney_root)!!
        val navHostFragmentContainer: FragmentContainerView = view.findViewById(R.id.financialInsightsJourney_navHostFragmentContainer)!!
        // Alpha 230 of 255 keeps the bar background slightly translucent.
        val statusBarColor = TextColor.AttributeColor(android.R.attr.colorBackground).withAlpha(230)
        root.handleSystemBars { applyBackground(statusBarColor) }
        navHostFragmentContainer.handleSystemBars { applyInsets() }
        // After recreation the child manager restores the primary fragment, so this check stops a
        // second nav host from being added.
        if (childFragmentManager.primaryNavigationFragment == null) {
            addNavHostFragment()
        }
    }

    private fun addNavHostFragment() {
        navigationConfig.navigationGraphRes.let { navigationGraphRes ->
            val navHostFragment = NavHostFragment.create(navigationGraphRes, arguments?.getBundle(START_DESTINATION_ARGS))
            childFragmentManager.beginTransaction().apply {
                replace(R.id.financialInsightsJourney_navHostFragmentContainer, navHostFragment, "financialInsightsJourney_navHostFragmentContainer")
                // Marked primary so that the check in onViewCreated finds it later.
                setPrimaryNavigationFragment(navHostFragment)
                commit()
            }
        }
    }

    companion object {

        /**
         * JvmField exposes the key as a static field to Java; the class name prefix keeps the key
         * unique within argument bundles.
         */
        @JvmField
        val START_DESTINATION_ARGS = FinancialInsightsJourney::class.java.name + ":START_DESTINATION_ARGS"
    }
}
