/*
 * Produces the currency label shown beside an amount and decides which side of the number it goes
 * on. Each subclass supplies only the label text (the currency code or symbol, or an empty string
 * when no currency is given). The shared format(locale, currency) pairs that label with a position
 * and returns both as a CurrencySpec.
 */
package com.galdalor.android.design.amount.input.formatter

import android.text.TextUtils
import android.view.View
import com.galdalor.android.design.amount.input.model.CurrencySpec
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

sealed class CurrencyFormatter {

    object Iso : CurrencyFormatter() {

        override fun format(currency: Currency?): String {
            return currency?.currencyCode ?: ""
        }
    }

    object Symbol : CurrencyFormatter() {
        override fun format(currency: Currency?): String {
            return currency?.symbol ?: ""
        }
    }

    /**
     * Formats one unit with the locale's currency format. A leading digit means the currency comes
     * after the number, and an RTL locale flips that through the xor: digit-first in RTL gives
     * PREFIX, and symbol-first in RTL gives SUFFIX. An empty formatted string counts as not
     * digit-first.
     */
    private fun getPosition(locale: Locale, currency: Currency?): CurrencySpec.Position {
        val numberFormat = NumberFormat.getCurrencyInstance(locale).apply {
            if (currency != null) {
                this.currency = currency
            }
        }
        val formatedCurrency = numberFormat.format(BigDecimal.ONE)
        val firstChar = formatedCurrency.firstOrNull()
        val isCurrencyAtEnd = firstChar?.isDigit() == true
        val isRtlDirection =
            TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
        return if (isCurrencyAtEnd xor isRtlDirection) {
            CurrencySpec.Position.SUFFIX
        } else {
            CurrencySpec.Position.PREFIX
        }
    }

    internal fun format(locale: Locale, currency: Currency?): CurrencySpec {
        return CurrencySpec(format(currency), getPosition(locale, currency))
    }

    abstract fun format(currency: Currency?): String
}
