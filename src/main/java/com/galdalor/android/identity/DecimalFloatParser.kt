/*
 * Parses the characters from startIndex up to endIndex of a string as a decimal number with an
 * optional sign, fraction and e/E exponent, returning a Float, or Float.NaN when the text cannot
 * be read or falls outside the checked range. Digits are gathered into a Long significand in
 * NumberData, with leading and trailing zeroes counted instead of stored. The decimal point's
 * place and any exponent are then folded into one power of ten in ExponentData, which picks a
 * multiplier from the tables. The position field is shared by every step, and after a call
 * getPosition tells where reading stopped.
 */
package com.galdalor.android.identity

class DecimalFloatParser {
    /**
     * Index of the next unread character; parseFloat resets it to startIndex and each helper
     * advances it in place, so the helpers depend on being run in the order parseFloat calls them.
     */
    private var position = 0
    fun getPosition(): Int {
        return position
    }

    /**
     * Scratch state for one parse: significand holds the digits up to the last non-zero one,
     * numTrailingZeroes counts zeroes after it not yet multiplied in, numLeadingZeroes counts
     * zeroes before any non-zero digit, and decimalPos is the index of '.' counted from the first
     * character after the sign.
     */
    data class NumberData(
        var isNegative: Boolean = false,
        var significand: Long = 0,
        var numDigits: Int = 0,
        var numLeadingZeroes: Int = 0,
        var numTrailingZeroes: Int = 0,
        var decimalSeen: Boolean = false,
        var decimalPos: Int = 0,
        private val bigger: Long = 922337203685477580,
        var currentChar: Char = 0.toChar()
    ) {
        /**
         * bigger equals Long.MAX_VALUE / 10, the largest value that can be multiplied by 10
         * without overflowing a Long.
         */
        val biggerLimit: Long
            get() = bigger

        override fun toString(): String {
            return "NumberData(isNegative=$isNegative, significand=$significand, numDigits=$numDigits, numLeadingZeroes=$numLeadingZeroes, numTrailingZeroes=$numTrailingZeroes, decimalSeen=$decimalSeen, decimalPos=$decimalPos, bigger=$bigger, char=$currentChar)"
        }
    }

    /**
     * exponent holds the net power of ten applied to the significand: first the offset from the
     * decimal point or the pending zeroes, then plus or minus expVal read after e or E.
     */
    data class ExponentData(
        var expIsNegative: Boolean = false,
        var expVal: Int = 0,
        var abortExponent: Boolean = false,
        var exponent: Int = 0
    )

    fun parseFloat(str: String?, startIndex: Int, endIndex: Int): Float {
        val numberData = NumberData() // Dedicated class to hold number data.


        position = startIndex

        /**
         * An empty or reversed range yields NaN before any character is read.
         */
        checkBounds(startIndex, endIndex)?.let { return it }
        // Determine if negative
        numberData.currentChar = str?.get(position) ?: 0.toChar()
        when (numberData.currentChar) {
            '-' -> {
                numberData.isNegative = true
                position++
            }

            '+' -> {
                position++ // Ignore positive sign
            }
        }

        // Parse digits
        parseDigits(numberData, endIndex, str, position)?.let { return it }

        /**
         * A decimal point as the last character read yields NaN; with startIndex 0 and no sign,
         * "5." gives decimalPos 1 and position 2, so it fails.
         */
        checkDecimalPosition(numberData, position)?.let { return it }

        /**
         * Input with no digits at all, such as "." or "-", yields NaN; all-zero input such as
         * "000" counts as one digit with significand 0.
         */
        handleLeadingZeros(numberData)?.let { return it }

        // Parse exponent data
        val exponentData = ExponentData() // Dedicated class to hold exponent data.
        /**
         * For "0.05", decimalPos 1, two leading zeroes and one digit give 1 - 2 - 1 = -2, so 5 is
         * scaled by 1e-2; for "1200" with no point, the two pending zeroes give +2.
         */
        exponentData.exponent = calculateExponentOffset(numberData)



        if (position < endIndex) {
            numberData.currentChar = str?.get(position) ?: 0.toChar()
            if (isExponentChar(numberData)) {

                exponentData.expIsNegative = false
                exponentData.expVal = 0
                exponentData.abortExponent = false

                // Steps past the e; an e with nothing after it, as in "1e", yields NaN.
                position++
                checkEndOfInput(position, endIndex)?.let { return it }
                val ch = str?.get(position)


                if (ch != null && ch == '-') {
                    exponentData.expIsNegative = true
                    position++
                } else if (ch != null && ch == '+') {
                    position++
                } else if (ch == null || ch !in '0'..'9') {
                    exponentData.abortExponent = true

                    // Steps back onto the e so it stays unread and the mantissa alone is returned;
                    // "2ex" gives 2.0 with getPosition at the e.
                    position--
                }

                if (!exponentData.abortExponent) {
                    val expPos = position
                    readExponentDigits(exponentData, endIndex, numberData, str)?.let { return it }
                    // A sign with no digits after it, as in "1e+", reads nothing past expPos and
                    // yields NaN.
                    checkEndOfInput(position, expPos)?.let { return it }
                    adjustExponent(exponentData)

                }
            }
        }


        /**
         * Since numDigits is at least 1 here, a passing value keeps exponent at or below 38, the
         * last index of powersOfTen; "1e39" gives 39 + 1 = 40 and yields NaN.
         */
        validateExponent(exponentData, numberData)?.let { return it }
        // Process digits and exponent to create the final float.
        return scaleSignificand(numberData, exponentData)
    }

    private fun checkBounds(startIndex: Int, endIndex: Int): Float? {
        if (startIndex >= endIndex) {
            return Float.NaN
        }
        return null
    }

    private fun parseDigits(
        numberData: NumberData,
        endIndex: Int,  // The end index
        str: String?,   // The parsed string
        start: Int
    ): Float? {

        // Stops without error at the first character that is not a digit, or at a second '.',
        // leaving position on that character.
        while (position < endIndex) {
            numberData.currentChar =
                str?.get(position) ?: 0.toChar() // Getting character at position
            when (numberData.currentChar) {
                '0' -> handleZeroDigit(numberData) // Count leading or trailing zero digits.
                in '1'..'9' -> {
                    accumulateDigits(numberData, numberData.currentChar)?.let { return it }
                }

                '.' -> if (!numberData.decimalSeen) {
                    numberData.decimalSeen = true
                    // Stored relative to start, the index just after any sign.
                    numberData.decimalPos = position - start
                } else {
                    return null // Multiple decimal points
                }

                else -> return null // Any other character ends the number
            }
            position++ // Moving to the next character
        }
        return null
    }

    // Logic to parse digits
    private fun handleZeroDigit(numberData: NumberData) {
        // Zeroes before the first non-zero digit never reach the significand; later zeroes stay
        // pending until a non-zero digit multiplies them in, and pending zeroes at the end become
        // the exponent only when no '.' was seen.
        if (numberData.numDigits == 0) {
            numberData.numLeadingZeroes++
        } else {
            numberData.numTrailingZeroes++
        }
    }

    private fun accumulateDigits(numberData: NumberData, character: Char?): Float? {
        // Pending zeroes become real digits now: for "1005", the two zeroes turn significand 1
        // into 100 before the 5 makes it 1005.
        numberData.numDigits += numberData.numTrailingZeroes
        while (numberData.numTrailingZeroes > 0) {
            if (numberData.significand > numberData.biggerLimit) {
                return Float.NaN
            }
            numberData.significand *= 10
            numberData.numTrailingZeroes--
        }
        if (numberData.significand > numberData.biggerLimit) {
            return Float.NaN
        }
        // Even at the limit, adding the digit can overflow: 922337203685477580 * 10 + 9 wraps to a
        // negative Long, which the sign check below turns into NaN.
        numberData.significand = numberData.significand * 10 + (character?.minus('0') ?: 0)
        numberData.numDigits++
        if (numberData.significand < 0) {
            return Float.NaN
        }
        return null;
    }

    private fun checkDecimalPosition(numberData: NumberData, pos: Int): Float? {
        if (numberData.decimalSeen && pos == numberData.decimalPos + 1) {
            return Float.NaN
        }
        return null
    }

    private fun handleLeadingZeros(numberData: NumberData): Float? {
        if (numberData.numDigits == 0) {
            if (numberData.numLeadingZeroes == 0) {
                return Float.NaN
            }

            numberData.numDigits = 1
        }
        return null
    }

    private fun calculateExponentOffset(numberData: NumberData): Int {
        return if (numberData.decimalSeen) numberData.decimalPos - numberData.numLeadingZeroes - numberData.numDigits else {
            numberData.numTrailingZeroes
        }
    }

    private fun isExponentChar(numberData: NumberData): Boolean {
        return numberData.currentChar == 'E' || numberData.currentChar == 'e'
    }

    private fun readExponentDigits(
        exponentData: ExponentData,
        endIndex: Int,
        numberData: NumberData,
        str: String?
    ): Float? {
        // Reads digits until the first non-digit, leaving position on it.
        while (position < endIndex) {
            numberData.currentChar = str?.get(position) ?: '0'
            if (numberData.currentChar < '0' || numberData.currentChar > '9') {
                break
            } else if (exponentData.expVal > numberData.biggerLimit) {
                return Float.NaN
            } else {
                exponentData.expVal = exponentData.expVal * 10 + (numberData.currentChar - '0')
                position++
            }
        }
        return null
    }

    private fun checkEndOfInput(position: Int, start: Int): Float? {
        if (position == start) {
            return Float.NaN
        } else return null
    }

    private fun adjustExponent(exponentData: ExponentData) {
        if (exponentData.expIsNegative) {
            exponentData.exponent -= exponentData.expVal
        } else {
            exponentData.exponent += exponentData.expVal
        }
    }

    private fun validateExponent(exponentData: ExponentData, numberData: NumberData): Float? {
        // The bounds apply to exponent plus the digit count, so exponent may fall below -38, which
        // scaleSignificand handles by splitting the multiply.
        if (exponentData.exponent + numberData.numDigits > 39 || exponentData.exponent + numberData.numDigits < -44) {
            return Float.NaN
        }
        return null
    }

    private fun scaleSignificand(numberData: NumberData, exponentData: ExponentData): Float {
        var result = numberData.significand.toFloat()
        // A zero significand skips scaling, giving 0, or -0.0f once the sign below is applied.
        if (numberData.significand != 0L) {
            if (exponentData.exponent > 0) {
                // exponent is between 1 and 38 here, kept in range by validateExponent.
                result *= powersOfTen[exponentData.exponent]
            } else if (exponentData.exponent < 0) {
                // Exponents below -38 are beyond the table, so they are split into several multiplies.
                // For example, -40 becomes ×1e-20 then ×1e-20.
                while (exponentData.exponent < -38) {
                    result *= 1.0e-20f
                    exponentData.exponent = exponentData.exponent + 20
                }
                result *= inversePowersOfTen[-exponentData.exponent]
            }
        }

        return if (numberData.isNegative) -result else result
    }


    companion object {
        /**
         * Index n holds 1e-n for n from 0 to 38, the range the splitting loop leaves.
         */
        private val inversePowersOfTen = floatArrayOf(
            1e0f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f,
            1e-10f, 1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f,
            1e-20f, 1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f,
            1e-30f, 1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f
        )

        /**
         * Index n holds 1e n for n from 0 to 38.
         */
        private val powersOfTen = floatArrayOf(
            1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f,
            1e10f, 1e11f, 1e12f, 1e13f, 1e14f, 1e15f, 1e16f, 1e17f, 1e18f, 1e19f,
            1e20f, 1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f, 1e27f, 1e28f, 1e29f,
            1e30f, 1e31f, 1e32f, 1e33f, 1e34f, 1e35f, 1e36f, 1e37f, 1e38f
        )
    }
}
