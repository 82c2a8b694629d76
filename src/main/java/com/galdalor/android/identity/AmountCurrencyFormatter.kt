package com.galdalor.android.identity

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * Formats an amount in its currency for the financial insights texts. The callers use it both as
 * format(amount, currencyCode) and as a function; the default formats with the device locale.
 */
interface AmountCurrencyFormatter {
    fun format(amount: BigDecimal, currencyCode: String): String =
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode) }.format(amount)

    operator fun invoke(amount: BigDecimal, currencyCode: String): String = format(amount, currencyCode)
}
