/*
 * Represents which account balance to show as a closed set: three data classes each carry a header
 * text defaulting to a string resource, while None carries none, so a when over this type can be
 * exhaustive.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

public sealed class GeneralAccountBalanceType {
    @DataApi
    public data class AvailableBalance @JvmOverloads constructor(
        val availableBalanceText: DeferredText = DeferredText.Resource(R.string.retail_payments_available_balance_header)
    ) : GeneralAccountBalanceType()

    @DataApi
    public data class BookedBalance @JvmOverloads constructor(
        val bookedBalanceText: DeferredText = DeferredText.Resource(R.string.retail_payments_booked_balance_header)
    ) : GeneralAccountBalanceType()

    @DataApi
    public data class RemainingCredit @JvmOverloads constructor(
        val remainingCreditText: DeferredText = DeferredText.Resource(R.string.retail_payments_available_credit_limit_header)
    ) : GeneralAccountBalanceType()

    /**
     * Singleton with no header text.
     */
    public object None : GeneralAccountBalanceType()
}
