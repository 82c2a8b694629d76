/*
 * Turns a BigDecimal into display text as a currency amount, a plain number or a compact number,
 * driven by mutable settings on the instance. format first builds a plain locale number, then
 * tries formatCurrency, and keeps the plain text if the currency code is unknown, or uses
 * formatCompact if the code is null and abbreviation is on. applySign runs last on whichever text
 * was kept. Settings are read at each call, so they must be set before format.
 */
package com.galdalor.android.identity

import android.icu.text.CompactDecimalFormat
import android.util.Log
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

class CurrencyFormatter3 {

    /**
     * A null code ends in the NullPointerException branch of format, and an unknown code ends in
     * the IllegalArgumentException branch.
     */
    var currencyCode: String? = null
    var locale: Locale = Locale.getDefault()
    var abbreviation: Boolean = DEFAULT_FLAG_ABBREVIATION
    var abbreviations: AbbreviationSuffixes = DEFAULT_ABBREVIATIONS
    var maxFractionDigits: Int = DEFAULT_FRACTION_DIGITS
        set(value) {
            require(value >= 0) { "maxFracDigits should be 0 or higher" }
            field = value
        }
    var minFractionDigits: Int = DEFAULT_FRACTION_DIGITS
        set(value) {
            require(value >= 0) { "minFracDigits should be 0 or higher" }
            field = value
        }
    var roundingMode: RoundingMode = DEFAULT_ROUNDING_MODE
    var isoFormat: Boolean = DEFAULT_FLAG_ISO_FORMAT
    var positiveSign: Boolean = DEFAULT_FLAG_POSITIVE_SIGN
    var customFractions: Boolean = DEFAULT_FLAG_CUSTOM_FRACTIONS

    private fun formatCompact(decimal: BigDecimal): String {
        val numberFormat = CompactDecimalFormat.getInstance(locale, CompactDecimalFormat.CompactStyle.SHORT)
        numberFormat.minimumFractionDigits = minFractionDigits
        numberFormat.maximumFractionDigits = maxFractionDigits
        // ICU takes an int here; the enum's ordinal lines up with the BigDecimal ROUND_ constants,
        // e.g. DOWN is 1.
        numberFormat.roundingMode = roundingMode.ordinal
        return numberFormat.format(decimal)
    }

    /**
     * Numbers below 1000 are only formatted; larger ones are divided by the threshold that
     * abbreviations picks for the integer part, and the paired suffix is appended.
     */
    private fun formatWithSuffix(decimal: BigDecimal): String {
        val df = java.text.NumberFormat.getNumberInstance(locale)
        df.minimumFractionDigits = minFractionDigits
        df.maximumFractionDigits = maxFractionDigits
        df.roundingMode = roundingMode
        return if (decimal < BigDecimal(1000)) {
            df.format(decimal)
        } else {
            val (threshold, value) = abbreviations.findSuffixEntry(decimal.toLong())
            // UNLIMITED keeps the quotient exact, and df then applies the fraction digits and
            // rounding mode.
            val numberOf = BigDecimal.valueOf(threshold)
            "${df.format(decimal.divide(numberOf, MathContext.UNLIMITED))}$value"
        }
    }

    private fun formatCurrency(decimal: BigDecimal): String {
        val currency = Currency.getInstance(currencyCode)
        val symbol = currency.getSymbol(locale)
        val defaultFractionDigits = currency.defaultFractionDigits
        // Unless customFractions is set, both bounds come from the currency, e.g. 0 digits for
        // JPY, so 1234.56 shows as 1,234 under DOWN.
        val currencyFractionDigits = if (customFractions) minFractionDigits else defaultFractionDigits
        val defaultMaxFractionDigits = if (customFractions) maxFractionDigits else defaultFractionDigits

        val numberFormat = java.text.NumberFormat.getInstance(locale)
        numberFormat.maximumFractionDigits = defaultMaxFractionDigits
        numberFormat.minimumFractionDigits = currencyFractionDigits
        numberFormat.roundingMode = roundingMode

        // This unsigned digit text is only used as the search string that the abbreviation step
        // replaces.
        val amount = numberFormat.format(decimal.abs())

        val decimalFormat = java.text.NumberFormat.getCurrencyInstance(locale)
        decimalFormat.maximumFractionDigits = defaultMaxFractionDigits
        decimalFormat.minimumFractionDigits = currencyFractionDigits
        decimalFormat.roundingMode = roundingMode
        decimalFormat.currency = currency

        // Negative values format as they are; for zero or more with positiveSign, the absolute
        // value is negated so the text carries a minus sign that applySign then turns into "+".
        var formattedAmount = if (decimal < BigDecimal.ZERO) decimalFormat.format(decimal) else {
            decimalFormat.format(if (positiveSign) decimal.abs().negate() else decimal.abs())
        }

        // The digits inside the currency text are swapped for compact digits, keeping the symbol
        // and sign, e.g. "1,500.00" in "$1,500.00"; this works only where amount appears verbatim
        // in that text.
        if (abbreviation) {
            val abbrValue = formatCompact(decimal.abs())
            formattedAmount = if (isoFormat) {
                formattedAmount.replace(amount, abbrValue).replace(symbol, currency.currencyCode)
            } else {
                formattedAmount.replace(amount, abbrValue)
            }
        } else if (isoFormat) {
            formattedAmount = formattedAmount.replace(symbol, currency.currencyCode)
        }
        return formattedAmount
    }

    private fun applySign(decimal: BigDecimal, amount: String): String {
        return if (decimal >= BigDecimal.ZERO) {
            // For zero or above, the minus sign becomes "+" when positiveSign is set and is
            // removed otherwise; text without a minus sign gets "+" put in front.
            val minusSign = "${DecimalFormatSymbols.getInstance(locale).minusSign}"
            // Text with no minus sign, such as the plain fallback "5.00", becomes "+5.00".
            if (positiveSign && !amount.contains(minusSign)) "+$amount"
            else amount.replace(minusSign, "${if(positiveSign) "+" else ""}")

        } else {
            amount
        }
    }

    /**
     * nf uses the instance's digit bounds rather than the currency's, so a fallback can show
     * different decimals from a currency result.
     */
    fun format(amount: BigDecimal): String {
        val nf = java.text.NumberFormat.getInstance(locale)
        nf.maximumFractionDigits = maxFractionDigits
        nf.minimumFractionDigits = minFractionDigits
        nf.roundingMode = roundingMode

        var currency = nf.format(amount)
        currency = try {
            formatCurrency(amount)
        } catch (exception: IllegalArgumentException) {
            Log.w(CurrencyFormatter3::class.java.getSimpleName(), "${exception.localizedMessage}")
            currency
        } catch (exception: NullPointerException) {
            // A null currencyCode makes Currency.getInstance throw, so this compact text carries
            // no symbol.
            if (abbreviation) {
                formatCompact(amount)
            } else {
                currency
            }
        }
        currency = applySign(amount, currency)
        return currency
    }

    companion object {

        const val DEFAULT_FLAG_ABBREVIATION = false

        const val DEFAULT_FLAG_ISO_FORMAT = false

        const val DEFAULT_FLAG_POSITIVE_SIGN = false

        const val DEFAULT_FRACTION_DIGITS = 2

        const val DEFAULT_FLAG_CUSTOM_FRACTIONS = false

        /**
         * DOWN truncates toward zero, so 1.999 with two digits shows as 1.99.
         */
        val DEFAULT_ROUNDING_MODE: RoundingMode = RoundingMode.DOWN

        val DEFAULT_ABBREVIATIONS = AbbreviationSuffixes(
            "k",
            "M",
            "B",
            "T",
            "q",
            "Q",
        )

        /**
         * Every other setting stays at its default.
         */
        fun createFormatter(currencyCode: String?): CurrencyFormatter3 {
            val formatter = CurrencyFormatter3()
            formatter.currencyCode = currencyCode
            return formatter
        }

        var customFormatter: CustomFormatter? = null
    }
    interface CustomFormatter {
        fun format(currencyCode: String?, amount: BigDecimal): String
    }
}
