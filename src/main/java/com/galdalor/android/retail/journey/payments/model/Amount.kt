/*
 * Holds a decimal value with a currency code, parcelable between Android components.
 */
package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import java.math.BigDecimal
import java.util.Currency
import kotlinx.parcelize.Parcelize

@DataApi
@Parcelize
class Amount(
    val value: BigDecimal,
    val currencyCode: String
) : Parcelable {

    override fun toString(): String {
        // Currency.getInstance throws IllegalArgumentException for an unknown code, and the symbol
        // follows the default locale: 12.50 with USD gives "$12.50".
        val sign = Currency.getInstance(currencyCode).symbol
        return "$sign$value"
    }
}
