/*
 * Formats a BigDecimal as a plain localized number. It starts from the locale's currency format,
 * so grouping and separators follow that locale, and each subclass adjusts the symbols and
 * fraction digits before formatting. format builds a new DecimalFormat on every call, applies
 * setUp, formats the amount and trims surrounding whitespace.
 */
package com.galdalor.android.design.amount.input.formatter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

sealed class NumberFormatter {

    abstract fun setUp(format: DecimalFormat, amount: BigDecimal, scale: Int)

    object WithScalePreservation : NumberFormatter() {
        override fun setUp(format: DecimalFormat, amount: BigDecimal, scale: Int) {
            // disable currency symbol
            val symbols = format.decimalFormatSymbols
            symbols.currencySymbol = ""
            format.decimalFormatSymbols = symbols
            // configure precision
            format.roundingMode = RoundingMode.DOWN
            format.maximumFractionDigits = scale
            // Shows the amount's own fraction digits, capped at scale. With scale 2, 1.5 prints
            // one fraction digit, and 1.567 prints two, truncated by RoundingMode.DOWN to 1.56.
            if (amount.scale() > scale) {
                format.minimumFractionDigits = scale
            } else {
                format.minimumFractionDigits = amount.scale()
            }
        }
    }
    /**
     * Always prints exactly scale fraction digits, so zero with scale 2 shows two zero decimals;
     * the format's default rounding mode is left unchanged.
     */
    object WithFixScale:NumberFormatter(){
        override fun setUp(format: DecimalFormat, amount: BigDecimal, scale: Int) {
            format.decimalFormatSymbols.apply {
                currencySymbol = NO_SYMBOL
                format.decimalFormatSymbols = this
            }
            format.maximumFractionDigits = scale
            format.minimumFractionDigits = scale
        }
    }

    fun format(amount: BigDecimal, locale: Locale, scale: Int): String {
        val numberFormatter = getNumberFormatter(locale)
        setUp(numberFormatter, amount, scale)
        val formattedNumber =numberFormatter.format(amount)
        return formattedNumber.trim()
    }

    private fun getNumberFormatter(locale: Locale): DecimalFormat {
        // The cast requires the locale's currency instance to be a DecimalFormat; any other
        // NumberFormat throws ClassCastException.
        val format = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        return format
    }
    private companion object {

        @Deprecated("")
        const val NO_SYMBOL = ""

    }
}
