/*
 * Stores a passcode in a fixed-capacity character buffer that fills from the front. append adds
 * characters until the buffer is full, deleteLastDigit blanks the last filled slot and clear
 * blanks every slot with EMPTY_DIGIT. length is the capacity, while filledCount counts the
 * characters entered so far; isFull and isEmpty read it. The mutating methods lock on the
 * instance. toString leaves the digits out.
 */
package com.galdalor.android.identity

import java.util.Objects

internal class Passcode3 private constructor(private val digits: CharArray = CharArray(0)) :
    CharSequence {

    constructor(capacity: Int) : this(CharArray(capacity))

    private var filledCount = 0

    /**
     * Copies the whole range, so the copy keeps the same capacity and filled count. For example,
     * capacity 4 with 2 entered gives a copy with 4 slots and 2 filled.
     */
    fun copy(): Passcode3 = subSequence(0, length) as Passcode3

    fun clear() {
        synchronized(this) {
            for (i in digits.indices) {
                digits[i] = EMPTY_DIGIT
            }
            filledCount = 0
        }
    }

    fun deleteLastDigit() {
        synchronized(this) {
            if (filledCount > 0) {
                digits[--filledCount] = EMPTY_DIGIT
            }
        }
    }

    fun isFull(): Boolean = filledCount == length

    fun append(c: Char) {
        synchronized(this) {
            if (filledCount < length) {
                digits[filledCount++] = c
            }
        }
    }

    override fun get(index: Int): Char = digits[index]

    /**
     * Compares every slot, including the unfilled ones, and ignores filledCount.
     */
    override fun equals(other: Any?): Boolean =
        other is Passcode3 && digits.contentEquals(other.digits)

    /**
     * Hashes the array contents rather than the array reference, so the hash agrees with equals.
     */
    override fun hashCode(): Int = Objects.hash(digits.contentHashCode())

    override val length: Int
        get() = digits.size

    // JVM name kept apart from CharSequence.isEmpty() (a default method since JDK 15).
    @get:JvmName("isPasscodeEmpty")
    val isEmpty: Boolean
        get() = filledCount == 0

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        Passcode3(
            digits.copyInto(CharArray(endIndex - startIndex), startIndex = startIndex, endIndex = endIndex)
        ).apply {
            // The slice's filled count is the source count minus startIndex, clamped to the slice
            // length. For example, with 3 filled, subSequence(1, 3) gives 2, and subSequence(0, 2)
            // gives 3 clamped down to 2.
            filledCount = (this@Passcode3.filledCount - startIndex).coerceIn(0..length)
        }

    override fun toString() = "Passcode(length=$length)"

    companion object {
        internal const val EMPTY_DIGIT = '\u0000'
    }
}
