package com.galdalor.android.identity

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

/**
 * Separators of a locale and parsing of typed amounts, for the amount input.
 */
object NumberFormatUtils {

    @JvmStatic
    fun getDecimalSeparator(locale: Locale): Char = DecimalFormatSymbols.getInstance(locale).decimalSeparator

    @JvmStatic
    fun getGroupingSeparator(locale: Locale): Char = DecimalFormatSymbols.getInstance(locale).groupingSeparator

    /**
     * Parses [text] as written in [locale], grouping separators allowed. Returns null when the
     * whole text is not a number. The result's scale is the number of fraction digits typed, so
     * callers can reject more than [digitFractions] of them.
     */
    @JvmStatic
    fun parseAmount(locale: Locale, text: String, digitFractions: Int): BigDecimal? {
        val format = NumberFormat.getInstance(locale) as? DecimalFormat ?: return null
        format.isParseBigDecimal = true
        format.maximumFractionDigits = maxOf(digitFractions, format.maximumFractionDigits)
        val symbols = format.decimalFormatSymbols
        // Locales grouping with a (narrow) no-break space get typed plain spaces: drop them all.
        val input = if (symbols.groupingSeparator.isWhitespace() || symbols.groupingSeparator == '\u00A0' ||
            symbols.groupingSeparator == '\u202F'
        ) {
            text.trim().filterNot { it == ' ' || it == '\u00A0' || it == '\u202F' }
        } else {
            text.trim()
        }
        if (input.isEmpty()) return null
        val position = ParsePosition(0)
        val parsed = format.parse(input, position) as? BigDecimal
        if (parsed == null || position.index != input.length) return null
        val typedFractionDigits = input.substringAfter(symbols.decimalSeparator, "").count { it.isDigit() }
        return if (parsed.scale() < typedFractionDigits) parsed.setScale(typedFractionDigits) else parsed
    }
}
