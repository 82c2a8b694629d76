/*
 * Holds a fixed-length passcode as a character buffer filled from the left, with a cursor counting
 * the digits entered. Unfilled slots hold EMPTY_DIGIT. append, deleteLastDigit and deleteAllDigits
 * move the cursor while locked on the instance, and the buffer length does not change after
 * construction.
 */
package com.galdalor.android.identity.journey.authentication.passcode

import java.util.Objects

internal class Passcode private constructor(
    private var chars: CharArray = CharArray(0)
) : CharSequence {

    /**
     * Index of the next slot to fill, from 0 to length; it equals length once the passcode is
     * filled.
     */
    private var currentPosition: Int = 0

    override val length: Int
        get() = chars.size

    val digitsLeft: Int
        get() = length - currentPosition

    val isFilled: Boolean
        get() = currentPosition == length

    constructor(length: Int) : this(CharArray(length))

    // JVM name kept apart from CharSequence.isEmpty() (a default method since JDK 15).
    @get:JvmName("isPasscodeEmpty")
    val isEmpty: Boolean
        get() = currentPosition == 0

    override fun get(index: Int): Char = chars[index]

    /**
     * Copies the range and clamps the cursor into it; for example, a 5-slot passcode with 3 digits
     * gives subSequence(1, 4) of length 3 with cursor 2.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return Passcode(chars.copyInto(CharArray(endIndex - startIndex), startIndex = startIndex, endIndex = endIndex)).also {
            it.currentPosition = (currentPosition - startIndex).coerceIn(0..it.length)
        }
    }

    fun append(digit: Char) = synchronized(this) {
        if (currentPosition < length) {
            chars[currentPosition++] = digit
        }
    }

    fun deleteAllDigits() = synchronized(this) {
        for (i in 0 until length) {
            chars[i] = EMPTY_DIGIT
        }
        currentPosition = 0
    }

    fun deleteLastDigit() = synchronized(this) {
        if (currentPosition > 0) {
            chars[--currentPosition] = EMPTY_DIGIT
        }
    }

    fun copy(): Passcode = subSequence(0, length) as Passcode

    /**
     * Compares characters only, so the cursor plays no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is Passcode && chars.contentEquals(other.chars)
    }

    override fun hashCode(): Int {
        return Objects.hash(chars.contentHashCode())
    }

    /**
     * Reports only the length, never the digits.
     */
    override fun toString(): String {
        return "Passcode(length=${length})"
    }

    companion object {

        const val EMPTY_DIGIT: Char = '\u0000'
    }
}
