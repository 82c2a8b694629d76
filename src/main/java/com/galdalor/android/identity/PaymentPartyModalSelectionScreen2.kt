/*
 * Modal party-selection fragment that keeps its parent's eligibility rule and signals readiness
 * whenever an eligible party is checked.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.model.PaymentParty

/**
 * Modal screen to select a payment party
 */
internal class PaymentPartyModalSelectionScreen2 :
    PartySelectionFragment2(R.layout.payment_journey_party_modal_selection_screen) {

    /**
     * onPartiesReady runs each time a check returns true, so it can fire repeatedly.
     */
    override fun isPartyEligible(paymentParty: PaymentParty): Boolean {
        val eligible = super.isPartyEligible(paymentParty)
        if (eligible) {
            onPartiesReady()
        }
        return eligible
    }
}
