/*
 * Hosts the payment authorization flow in a child NavHostFragment. When the view is created, it
 * reads the required PaymentToAuthorizeDto from its own arguments. It then wraps the payment in
 * PaymentAuthorizationScreenArgs and sets the inflated navigation graph, passing those args as the
 * start destination's arguments.
 */
package com.zaldedor.mobile.sca.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zaldedor.mobile.sca.R
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationScreenArgs
import com.galdalor.android.identity.handleSystemBars

internal class PaymentAuthorizationJourney : Fragment(R.layout.payment_authorization_journey) {

    /**
     * Throws a plain Exception when the bundle has no PaymentToAuthorizeDto under
     * PAYMENT_OBJECT_KEY; requireArguments throws first if no bundle was set at all.
     */
    private fun getJourneyArgs(): PaymentToAuthorizeDto =
        requireArguments().getParcelable<PaymentToAuthorizeDto>("PAYMENT_OBJECT_KEY") ?: throw Exception(
            "PaymentToAuthorizeDto is required to launch PaymentAuthorizationJourney"
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.root_layout)!!.handleSystemBars {
            applyInsets()
        }
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.payment_authorization_navHostFragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        val authorizationGraph =
            navController.navInflater.inflate(R.navigation.payment_authorization_graph)

        val args = PaymentAuthorizationScreenArgs.Builder(getJourneyArgs()).build()

        // The graph is set on every onViewCreated, so the payment always reaches the start
        // destination through this bundle.
        navController.setGraph(
            authorizationGraph,
            args.toBundle()
        )
    }
}
