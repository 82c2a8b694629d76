/*
 * A party selection fragment on the modal layout. It applies a party through the parent, calls
 * onPartiesReady whatever the outcome, and returns the parent's Boolean result.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.model.PaymentParty

class PaymentPartyModalSelectionScreen : PartySelectionFragment(R.layout.payment_journey_party_modal_selection_screen) {

    override fun applyFromParty(paymentParty: PaymentParty): Boolean {
        return super.applyFromParty(paymentParty).also { onPartiesReady() }
    }
}
