/*
 * Payment party selection fragment using the modal selection layout; it calls onPartiesReady only
 * when the superclass accepts a to-party, and it returns that result unchanged.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.model.PaymentParty

class PaymentPartySelectionScreen : PaymentPartySelectionFragment(
    R.layout.payment_journey_party_modal_selection_screen
) {

    override fun selectToParty(paymentParty: PaymentParty): Boolean {
        val result = super.selectToParty(paymentParty)
        if (result) {
            onPartiesReady()
        }
        return result
    }
}
