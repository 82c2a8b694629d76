package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * Only BookedBalance and None can extend this, so a `when` over it is exhaustive. Java callers get
 * a no-argument BookedBalance that uses the default header.
 */
sealed class TermDepositBalanceType {
    /**
     * Shows the booked balance.
     *
     * @property bookedBalanceText The text that indicates the booked balance.
     * Defaults to `R.string.retail_payments_booked_balance_header`.
     */
    @DataApi
    data class BookedBalance @JvmOverloads constructor(
        val bookedBalanceText: DeferredText = DeferredText.Resource(
            R.string.retail_payments_booked_balance_header
        )
    ) : TermDepositBalanceType()

    /**
     * Do not show the balance at all.
     */
    object None : TermDepositBalanceType()
}
