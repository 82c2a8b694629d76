package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * Sealed class which refers to the credit card balance that should be displayed.
 *
 * Objects and subclasses, which extend this sealed class, should be used depending on which balance the application needs to display.
 */
sealed class CreditCardBalanceType {
    /**
     * This type denotes that no balance will be displayed.
     */
    object None : CreditCardBalanceType()

    /**
     * This type denotes that the booked balance will be displayed with the passed header text.
     *
     * @param bookedBalanceText is used to configure the balance header, the default value is
     * the booked balance header string resource.
     */
    @DataApi
    data class BookedBalance @JvmOverloads constructor(
        val bookedBalanceText: DeferredText = DeferredText.Resource(
            R.string.retail_payments_booked_balance_header
        )
    ) : CreditCardBalanceType()

    /**
     * This type denotes that the available balance will be displayed with the passed header text.
     *
     * @param availableBalanceText is used to configure the balance header, the default value is
     * the available balance header string resource.
     */
    @DataApi
    data class AvailableBalance @JvmOverloads constructor(
        val availableBalanceText: DeferredText = DeferredText.Resource(
            R.string.retail_payments_available_balance_header
        )
    ) : CreditCardBalanceType()

    /**
     * This type denotes that the amount of remaining credit will be displayed with the passed header text.
     *
     * @param remainingCreditText is used to configure the balance header, the default value is
     * the available credit limit header string resource.
     */
    @DataApi
    data class RemainingCredit @JvmOverloads constructor(
        val remainingCreditText: DeferredText = DeferredText.Resource(
            R.string.retail_payments_available_credit_limit_header
        )
    ) : CreditCardBalanceType()
}
