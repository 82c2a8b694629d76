package app.util.text.format

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * Formats a decimal amount string with the currency of [currencyCode] in the default locale, e.g.
 * "12.5" with "EUR" gives "€12.50". With [showSign] a positive amount gets a leading "+".
 * Text that is not a number, or an unknown currency code, is shown as "amount currencyCode".
 */
fun String.decimalString(currencyCode: String, showSign: Boolean): String {
    val amount = toBigDecimalOrNull() ?: return "$this $currencyCode".trim()
    val format = NumberFormat.getCurrencyInstance()
    try {
        format.currency = Currency.getInstance(currencyCode)
    } catch (e: IllegalArgumentException) {
        return "$this $currencyCode".trim()
    }
    val text = format.format(amount)
    return if (showSign && amount > BigDecimal.ZERO) "+$text" else text
}
