/*
 * Converts between bit-character strings and IntegerSelectionSet, where set member n means a one
 * at 1-based string position n.
 */
package com.galdalor.android.identity

class BitfieldCodec private constructor() {


    fun encode(payload: String, length: Int?): IntegerSelectionSet {
        if (length != null && payload.length != length) {
            throw BitLengthException("bitfield encoding length mismatch")
        }

        val selectionSet = IntegerSelectionSet()
        payload.forEachIndexed { index, char ->
            if (BitValue.isOne(char)) {
                // Index 0 becomes member 1, so ones at indexes 1 and 3 add members 2 and 4.
                selectionSet.addValue(index + 1)
            }
        }

        // Keeps the payload length, trailing zeros included.
        selectionSet.currentIndex = payload.length

        return selectionSet
    }

    fun decode(bitfield: IntegerSelectionSet, length: Int?): String {
        // Without a length, output stops at maxValue; a length of zero yields an empty string.
        val actualLength = length ?: bitfield.maxValue
        val decodedSet = StringBuilder()
        (1..actualLength).forEach { index ->
            decodedSet.append(BitValue.toDigit(bitfield.contains(index)))
        }

        return decodedSet.toString()
    }
}
