/*
 * Hosts the transaction code flow. When the view is created, it reads the fragment's arguments,
 * finds the child NavHostFragment and starts the flow's navigation graph with those arguments. It
 * then applies system bar insets to the root layout.
 */
package com.zaldedor.mobile.transaction_code

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.handleSystemBars

class TransactionCodeJourney : Fragment(R.layout.transaction_code_journey) {
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The journey cannot start without arguments, so a missing bundle fails fast here instead
        // of later inside the graph.
        val args = arguments ?: throw IllegalArgumentException("Required parameters not provided!")
        val host = (childFragmentManager.findFragmentById(R.id.tranasctionCodeNavHostFragmentContainer) as? NavHostFragment) ?: throw Exception("Someone seriously did something wrong, it should never happen")
        // Passing args to setGraph hands them to the graph's start destination as its arguments.
        host.navController.setGraph(R.navigation.transaction_code_graph, args)
        // Apply the system bar insets to the root layout
        view.findViewById<View>(R.id.root_layout)?.let { rootLayout ->
            rootLayout.handleSystemBars {
                applyInsets()
            }
        }
    }
}
