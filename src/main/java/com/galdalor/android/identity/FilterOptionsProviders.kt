package com.galdalor.android.identity

import com.galdalor.android.identity.AmountFilterOptionKt.amountFilterOption

/**
 * The filter options of the transactions list: amount, booking date and credit/debit, the three
 * filters whose screens the transactions configuration sets.
 */
object FilterOptionsProviders {
    @JvmStatic
    fun create(): FilterOptionsProvider = FilterOptionsProvider {
        listOf(
            amountFilterOption { },
            bookingDateFilterOption { },
            CreditDebitFilterOptionKt.build { },
        )
    }
}
