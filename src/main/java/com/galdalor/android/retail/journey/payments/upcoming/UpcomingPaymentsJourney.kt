/*
 * Hosts the upcoming payments flow in a fragment whose layout holds a navigation host container.
 * On first creation it reads an optional launch flag from the arguments and hands it to a
 * fragment-scoped view model. Once the view exists, it applies status and navigation bar insets to
 * that container.
 */
package com.galdalor.android.retail.journey.payments.upcoming

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels

import com.galdalor.android.identity.ScopedViewModel4
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.retail.journey.payment.upcoming.R

/**
 * [Fragment] which hosts the Upcoming Payments journey.
 */
public class UpcomingPaymentsJourney : Fragment(R.layout.upcoming_payment_journey) {

    /**
     * Looked up on every access through requireView, so it works only while the fragment's view
     * exists.
     */
    private val container: FragmentContainerView
        get() = requireView().findViewById<FragmentContainerView>(R.id.upcomingPaymentJourney_navHostFragmentContainer)!!

    private val viewModel: ScopedViewModel4 by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        bundle?.let {
            // Skipped when state is being restored, so the flag is passed to the view model only
            // on first creation.
            if (savedInstanceState == null) {
                // A missing key reads as false, so exit navigation stays visible by default.
                val hiddenExitNavigation =
                    bundle.getBoolean(LAUNCH_ACTION_HIDE_EXIT_NAVIGATION, false)
                viewModel.updateScope(hiddenExitNavigation)
            }
        }
    }

    /**
     * [LAUNCH_ACTION_HIDE_EXIT_NAVIGATION] key to pass in the launch arguments to hide the exit navigation icon.
     */
    public companion object {
        /**
         * The key is the fully qualified class name followed by
         * ":LAUNCH_ACTION_HIDE_EXIT_NAVIGATION".
         */
        @JvmField
        public val LAUNCH_ACTION_HIDE_EXIT_NAVIGATION:
            String = UpcomingPaymentsJourney::class.java.name + ":LAUNCH_ACTION_HIDE_EXIT_NAVIGATION"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        container.handleSystemBars {
            statusBar { applyInsetsToRoot() }
            navigationBar { applyInsetsToRoot() }
        }
    }
}
