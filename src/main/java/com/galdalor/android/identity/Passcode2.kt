/*
 * Holds a fixed-capacity passcode buffer that fills digits left to right and clears them from the
 * right, with a filled count tracking progress. Its length is always the capacity, not the number
 * of entered digits, so get and asText expose unfilled slots as EMPTY_DIGIT.
 */
package com.galdalor.android.identity

import java.util.Objects

/**
 * A thread-safe, fixed-capacity implementation of [CharSequence] holding passcode digits.
 *
 * @see CharSequence
 */
internal class Passcode2 private constructor(private val digits: CharArray = CharArray(0)) : CharSequence {

    constructor(capacity: Int) : this(digits = CharArray(capacity))

    /**
     * Keeps track of the number of filled digits.
     */
    private var filled: Int = 0

    fun append(c: Char) = apply {
        synchronized(this) {
            // Appends past capacity are silently dropped, so a fifth digit on a capacity-4
            // passcode is ignored.
            if (filled >= length) return@synchronized
            digits[filled++] = c
        }
    }

    fun copy() = subSequence(0, length) as Passcode2

    fun clear() {
        synchronized(this) {
            repeat(length) { digits[it] = EMPTY_DIGIT }
            filled = 0
        }
    }

    fun deleteLast() = apply {
        synchronized(this) {
            if (filled <= 0) return@synchronized
            filled--
            digits[filled] = EMPTY_DIGIT
        }
    }

    fun digitAt(i: Int) = digits[i]

    fun capacity() = digits.size

    /**
     * Compares against capacity, so a zero-capacity passcode counts as full.
     */
    val isFull get() = filled == length

    fun isEmpty() = filled == 0

    fun asText() = String(digits)

    override val length: Int
        get() = capacity()

    override fun get(index: Int): Char = digitAt(index)

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        val newArray = digits.copyInto(CharArray(endIndex - startIndex), 0, startIndex, endIndex)
        return Passcode2(newArray).apply {
            // Carries over how many digits of the copied range were filled; e.g. filled 3,
            // startIndex 1, length 2 gives 2.
            filled = (this@Passcode2.filled - startIndex).coerceIn(0, length)
        }
    }

    override fun toString(): String = "Passcode(length=$length)"

    /**
     * Equality ignores filled and compares only digit content.
     */
    override fun equals(other: Any?): Boolean = other is Passcode2 && digits.contentEquals(other.digits)

    override fun hashCode(): Int = Objects.hash(digits.contentHashCode())

    companion object {
        const val EMPTY_DIGIT: Char = Char.MIN_VALUE
    }
}
