/*
 * Hosts the card secure display flow in a nested navigation host, fitting the root layout to
 * system bar insets. On view creation it reads the parcelable journey parameters from its
 * arguments, turns the card item into options-screen arguments, and starts the inflated graph with
 * them.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.card_management_extension_idemia.R
import com.galdalor.android.card_management_extension_idemia.ui.csd.options.CsdOptionsParams
import com.galdalor.android.identity.CsdOptionsScreenArgs
import com.galdalor.android.identity.handleSystemBars

internal class CardSecureDisplayJourney : Fragment(R.layout.card_secure_display_journey) {

    /**
     * Throws when the argument is missing or has another type, since the safe cast yields null in
     * both cases.
     */
    private fun getJourneyArgs(): CsdOptionsParams {
        val journeyArgs =
            requireArguments().getParcelable<Parcelable>(ARG_CSD_JOURNEY_PARAMS) as? CardSecureDisplayJourneyParams
        return journeyArgs?.let {
            CsdOptionsParams(it.cardItem)
        } ?: throw Exception("CardSecureDisplayJourneyParams are required to launch CardSecureDisplayJourney")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.root_layout)!!.handleSystemBars {
            applyInsets()
        }

        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.csd_navHostFragmentContainer) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.card_secure_display_graph)
        val args: Bundle = CsdOptionsScreenArgs.Builder(getJourneyArgs()).build().toBundle()
        // Passing the arguments with the graph gives its start destination the card item as soon
        // as it opens.
        navHostFragment.navController.setGraph(navGraph, args)
    }

    companion object {
        private const val ARG_CSD_JOURNEY_PARAMS = "csdJourneyParams"
    }
}
