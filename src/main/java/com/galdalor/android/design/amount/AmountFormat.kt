package com.galdalor.android.design.amount

import android.icu.text.CompactDecimalFormat
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import android.util.Log
import java.math.BigDecimal
import java.math.MathContext.UNLIMITED
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Configuration holder for the [BigDecimal] value formatting according to the monetary amount format, including the currency symbol,
 * thousands separator, decimal point, etc.
 *
 * @property maxFractionDigits used when formatting the amount (defaults to 2).
 * @property minFractionDigits used when formatting the amount (defaults to 2).
 * @property roundingMode to use when rounding the amount (defaults to DOWN).
 * @property customFractions used when formatting the amount.
 * @property currencyCode used to format the currency.
 * @property showCurrencyCode used when formatting the amount.
 * @property useAbbreviation used when formatting the amount.
 * @property positiveSign used when formatting the amount.
 * @property locale to use for formatting the amount.
 * @property suffixes to use in order to abbreviate large amounts of money.
 */
class AmountFormat {
    private val defaultSuffixes = AbbreviationSuffixes(
        suffix10E3 = "k",
        suffix10E6 = "M",
        suffix10E9 = "B",
        suffix10E12 = "T",
        suffix10E15 = "q",
        suffix10E18 = "Q",
    )

    private val defaultRoundingMode = RoundingMode.DOWN

    /**
     * A negative digit count throws IllegalArgumentException here, not later when formatting.
     */
    var maxFractionDigits = DEFAULT_FRACTION_DIGITS
        set(value) {
            require(value >= 0) { "maxFracDigits should be 0 or higher" }
            field = value
        }

    /**
     * A negative digit count throws IllegalArgumentException here, not later when formatting.
     */
    var minFractionDigits = DEFAULT_FRACTION_DIGITS
        set(value) {
            require(value >= 0) { "minFracDigits should be 0 or higher" }
            field = value
        }

    var roundingMode = defaultRoundingMode
    var customFractions = false

    var currencyCode: String? = null
    var showCurrencyCode = false

    var useAbbreviation = false
    var suffixes = defaultSuffixes

    var positiveSign = false

    var locale: Locale = Locale.getDefault()

    companion object {
        const val DEFAULT_FRACTION_DIGITS = 2
        const val DEFAULT_FLAG_ISO_FORMAT = false
        const val DEFAULT_FLAG_CUSTOM_FRACTIONS = false
        const val DEFAULT_FLAG_POSITIVE_SIGN = false
        const val DEFAULT_FLAG_ABBREVIATION = false

        /**
         * Custom formatter for raw amounts.
         */
        var customFormatter: CustomAmountFormatter? = null
    }

    fun format(amount: BigDecimal): String {
        //It's needed to cover all cases not only it possible, so make the default value not null
        var formattedAmount = NumberFormat.getInstance(locale).run {
            maximumFractionDigits = maxFractionDigits
            minimumFractionDigits = minFractionDigits
            roundingMode = this@AmountFormat.roundingMode
            format(amount)
        }

        try {
            formattedAmount = formatCurrency(amount)
        } catch (illegalArgumentException: IllegalArgumentException) {
            // An unknown currency code reaches here. It is only logged, and the plain number is
            // kept.
            Log.w(AmountFormat::class.java.simpleName, illegalArgumentException.localizedMessage.toString())
        } catch (nullPointerException: NullPointerException) {
            //if currencyCode = null than will be threw NullPointerException "the currencyCode parameter is null.";
            //where in some cases, this value equals to null then should be showed correspond value
            if (useAbbreviation) {
                formattedAmount = formatCompact(amount)
            }
        }

        // Keeps the plain-number result if formatCurrency throws, so a bad or missing currency
        // code still yields a formatted number.
        return applyPositiveSign(amount, formattedAmount)
    }

    /**
     * Format is used for avoid duplications of formatCompact(+ check API version) but be flexible if it will need
     * to make some changes separately
     */
    private fun formatCompact(bigDecimal: BigDecimal): String {
        return when {
            // CompactDecimalFormat exists only from API 24 (N). Older devices use the suffix-table
            // fallback.
            SDK_INT >= N -> {
                CompactDecimalFormat.getInstance(locale, CompactDecimalFormat.CompactStyle.SHORT).run {
                    minimumFractionDigits = minFractionDigits
                    maximumFractionDigits = maxFractionDigits
                    // The RoundingMode ordinals equal the BigDecimal.ROUND_* constants that this
                    // int overload expects, e.g. DOWN = 1.
                    setRoundingMode(this@AmountFormat.roundingMode.ordinal)
                    format(bigDecimal)
                }
            }
            else -> {
                formatAbbreviated(bigDecimal)
            }
        }
    }

    // Fallback abbreviation for devices without CompactDecimalFormat.
    private fun formatAbbreviated(bigDecimal: BigDecimal): String {
        val numberInstance = NumberFormat.getNumberInstance(locale).also {
            it.minimumFractionDigits = minFractionDigits
            it.maximumFractionDigits = maxFractionDigits
            it.roundingMode = roundingMode
        }
        // Amounts below 1_000, including every negative one, get no suffix.
        val maxLimit = BigDecimal(1_000)
        return when {
            bigDecimal < maxLimit -> numberInstance.format(bigDecimal)
            else -> {
                val (abbreviationDenominatorBigDecimal, abbreviationSuffix) =
                    suffixes.findSuffixEntry(bigDecimal.toLong())
                val denominator = BigDecimal.valueOf(abbreviationDenominatorBigDecimal)
                // Dividing by a power of ten always terminates, so UNLIMITED cannot throw.
                // Example: 2_500_000 / 1_000_000 = 2.5, shown as "2.50M" with 2 fraction digits.
                numberInstance.format(bigDecimal.divide(denominator, UNLIMITED)) + abbreviationSuffix
            }
        }
    }

    private fun formatCurrency(bigDecimal: BigDecimal): String {
        // A null code throws NullPointerException and an unknown code throws
        // IllegalArgumentException. Both are caught in format.
        val currency = Currency.getInstance(currencyCode)
        val currencySymbol = currency.getSymbol(locale)

        val currencyCodeDefaultFractionDigits = currency.defaultFractionDigits
        // Without customFractions, the currency's own digit count applies, e.g. 0 for JPY,
        // ignoring minFractionDigits and maxFractionDigits.
        val minFrac = if (customFractions) minFractionDigits else currencyCodeDefaultFractionDigits
        val maxFrac = if (customFractions) maxFractionDigits else currencyCodeDefaultFractionDigits

        // Number without any abbreviation and currency code.
        val plainNumberFormat = NumberFormat.getInstance(locale).apply {
            maximumFractionDigits = maxFrac
            minimumFractionDigits = minFrac
            roundingMode = this@AmountFormat.roundingMode
        }.format(bigDecimal.abs())

        // Number with currency code that requires further handling for abbreviation {K, M, B, etc...}.
        val currencyNumberFormat = NumberFormat.getCurrencyInstance(locale).apply {
            maximumFractionDigits = maxFrac
            minimumFractionDigits = minFrac
            roundingMode = this@AmountFormat.roundingMode
            this.currency = currency
        }.format(bigDecimal.abs().unaryMinus())

        var formattedAmount = when {
            useAbbreviation -> {
                // Only the digits are swapped for the compact text, keeping the symbol and sign
                // placement, e.g. "-€1,234,567.89" -> "-€1.23M" in an English locale.
                formatCompact(bigDecimal.abs()).let {
                    if (showCurrencyCode) {
                        // Digits are replaced before the symbol, so the symbol never affects the
                        // digit match. Example: "€" -> "EUR".
                        currencyNumberFormat
                            .replace(
                                oldValue = plainNumberFormat,
                                newValue = it,
                                ignoreCase = false
                            )
                            .replace(
                                oldValue = currencySymbol,
                                newValue = currency.currencyCode,
                                ignoreCase = false
                            )
                    } else {
                        currencyNumberFormat.replace(oldValue = plainNumberFormat, newValue = it, ignoreCase = false)
                    }
                }
            }
            showCurrencyCode -> {
                currencyNumberFormat.replace(oldValue = currencySymbol, newValue = currency.currencyCode, ignoreCase = false)
            }
            else -> currencyNumberFormat
        }

        return formattedAmount
    }

    private fun applyPositiveSign(bigDecimal: BigDecimal, formattedAmount: String) = when {
        // Zero counts as non-negative, so it gets "+" when positiveSign is set. Every minus sign
        // in the text is replaced, or "+" is prepended when the text has none.
        bigDecimal >= BigDecimal.ZERO -> DecimalFormatSymbols.getInstance(locale).minusSign.toString().let { minus ->
            if (minus in formattedAmount) {
                formattedAmount.replace(minus, if (positiveSign) "+" else "")
            } else if (positiveSign) {
                "+$formattedAmount"
            } else {
                formattedAmount
            }
        }
        else -> formattedAmount
    }

    interface CustomAmountFormatter {

        // Allows custom formatting for the non-formatted amount passed in the `inputText`.
        // The same non-formatted `amount` can be used when necessary.
        fun format(inputText: String?, amount: BigDecimal): String
    }
}
