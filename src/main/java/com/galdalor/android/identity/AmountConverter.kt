/*
 * Converts between bit strings and Long amounts through BitStringCodec, multiplying the parsed
 * value by 100 and dividing by 100 before formatting.
 */
package com.galdalor.android.identity

internal object AmountConverter {

    @Throws(BitLengthException::class)
    fun parseAmount(value: String, bitLength: Int): Long {
        if (bitLength != value.length) {
            throw BitLengthException("Invalid bit length")
        }
        return BitStringCodec.toDefaults(value, bitLength) * 100
    }

    @Throws(BitFormatException::class)
    fun formatAmount(transactionAmount: Long, bitLength: Int): String {
        // Integer division truncates: 1234 becomes 12 before formatting.
        return BitStringCodec.formatDefaults(transactionAmount / 100, bitLength)
    }
}
