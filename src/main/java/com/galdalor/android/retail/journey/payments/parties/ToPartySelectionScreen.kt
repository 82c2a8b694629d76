/*
 * A payment-journey step that lets the user pick the receiving party, taking its texts from the
 * current step's ToPartySelection configuration. On view creation it runs the base setup, passes
 * the expandTitle flag with the app bar and the party list container to expandIfLarge, sets the
 * toolbar title, and then calls setup with the configuration. The internal and external tab titles
 * come from the same configuration. On completion it navigates through
 * selectToPartyNavigationAction with the payment data and a destination chosen from the current
 * destination id.
 */
package com.galdalor.android.retail.journey.payments.parties

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ToPartySelection
import com.galdalor.android.identity.RetailPaymentsStepIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.galdalor.android.identity.collapseAndDisableScrolling as expandIfLarge
import com.galdalor.deferredresources.text.resolveToString

/**
 * The step in the payment journey that allows the user to select another party for the payment.
 */
internal open class ToPartySelectionScreen(
    @LayoutRes layoutResId: Int = R.layout.payment_journey_party_selection_screen
) : PartySelectionScreen(layoutResId) {

    /**
     * The cast runs on first read, so currentStep must already be a ToPartySelection by then or a
     * ClassCastException is thrown.
     */
    private val selectionLazy = lazy {
        currentStep as ToPartySelection
    }
    private val selectionConfig get() = selectionLazy.value

    /**
     * The destination is resolved each time this lambda runs, not when the property is created.
     */
    override val onCompleted: () -> Unit = {
        selectToPartyNavigationAction.navigate(findNavController(), resolveDestinationId(), paymentData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isLarge = configuration.expandTitle
        expandIfLarge(
            isLarge,
            requireView().findViewById<AppBarLayout>(R.id.appbar)!!,
            requireView().findViewById<ConstraintLayout>(R.id.partyListContainer)!!
        )

        // The double-bang throws NullPointerException if the layout has no toolbar with this id.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.title =
            selectionConfig.title.resolve(requireContext())

        setup(selectionConfig)
    }

    /**
     * Both getters resolve again on every read, so they need an attached context; requireContext
     * throws otherwise.
     */
    override val internalTabTitle: String
        get() = selectionConfig.internalAccountsHeader.resolveToString(requireContext())
    override val externalTabTitle: String
        get() = selectionConfig.externalAccountsHeader.resolveToString(requireContext())

    // Leaving the to-party step goes back through its own action; other destinations use the default.
    private fun resolveDestinationId(): Int {
        // For example, on toPartySelectorStep the result is actionBackFromToPartyStep.
        return when (currentDestinationId) {
            RetailPaymentsStepIds.toPartySelectorStep -> RetailPaymentsStepIds.actionBackFromToPartyStep
            else -> defaultDestinationId
        }
    }
}
