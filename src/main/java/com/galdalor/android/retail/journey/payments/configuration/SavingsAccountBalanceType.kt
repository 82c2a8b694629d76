/*
 * Models which savings-account balance to show: two variants that carry a header text defaulting
 * to a string resource, and a None variant with no text.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

public sealed class SavingsAccountBalanceType {

    @DataApi
    public class AvailableBalance @JvmOverloads constructor(
        public val availableBalanceText: DeferredText = DeferredText.Resource(R.string.retail_payments_available_balance_header),
    ) : SavingsAccountBalanceType()

    @DataApi
    public class BookedBalance @JvmOverloads constructor(
        public val bookedBalanceText: DeferredText = DeferredText.Resource(R.string.retail_payments_booked_balance_header),
    ) : SavingsAccountBalanceType()

    /**
     * None is a singleton because it carries no text, and any exhaustive when over this sealed
     * class must cover all three variants.
     */
    public object None : SavingsAccountBalanceType()

}
