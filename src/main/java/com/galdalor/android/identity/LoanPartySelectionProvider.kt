/*
 * Returns the owner's current step cast to LoanPartySelection on each call; a step of any other
 * type throws ClassCastException.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.LoanPartySelection

internal class LoanPartySelectionProvider(private val owner: PartySelectionFragment2) :
    Function0<LoanPartySelection> {
    override fun invoke(): LoanPartySelection {
        return owner.step as LoanPartySelection
    }
}
