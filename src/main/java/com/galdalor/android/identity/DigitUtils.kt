package com.galdalor.android.identity

import java.text.DecimalFormatSymbols

/**
 * Digits in the script of the default locale.
 */
object DigitUtils {

    /**
     * Replaces each ASCII digit of [text] with the default locale's digit of the same value.
     */
    @JvmStatic
    fun convertToLocalizedDigits(text: String): String {
        val zero = DecimalFormatSymbols.getInstance().zeroDigit
        if (zero == '0') return text
        return text.map { if (it in '0'..'9') zero + (it - '0') else it }.joinToString("")
    }
}
