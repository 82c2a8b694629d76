/*
 * Supplies the holder's current step cast to ToPartySelection, so a step of any other type throws
 * ClassCastException on invoke.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.ToPartySelection

class ToPartySelectionProvider(
    private val journeyHolder: PaymentPartySelectionFragment,
) : () -> ToPartySelection {
    override fun invoke(): ToPartySelection {
        return journeyHolder.getStep() as ToPartySelection
    }
}
