/*
 * Holds a fixed-capacity buffer of passcode characters that fills from the front. The size field
 * counts the entered characters, while length reports the whole capacity. Unfilled slots hold
 * EMPTY_DIGIT. append, deleteLast and clear lock on the instance, but reads and copies do not.
 */
package com.zaldedor.mobile.common.ui.view.passcode

import java.util.Objects

class Passcode(private var digits: CharArray = CharArray(0)) : CharSequence {

    /**
     * Count of entered characters. append and deleteLast keep it within 0..capacity.
     */
    private var size = 0

    constructor(length: Int) : this(CharArray(length))

    /**
     * Reports the capacity, not the entered count, so CharSequence callers such as get see every
     * slot, including empty ones.
     */
    override val length get() = capacity()

    fun capacity() = digits.size

    // JVM name kept apart from CharSequence.isEmpty() (a default method since JDK 15), which hides a member of
    // that name from Kotlin callers (they got CharSequence's length check, never true here)
    @get:JvmName("isPasscodeEmpty")
    val isEmpty: Boolean
        get() = size == 0

    fun isFull() = size == length

    fun append(digit: Char): Passcode {
        synchronized(this) {
            // When the passcode is full, further input is ignored and this is still returned for
            // chaining.
            if (size < length) {
                digits[size] = digit
                size++
            }
            return this
        }
    }

    fun copy(): Passcode {
        // A full-range slice gives the copy its own array and the same size. The cast holds
        // because subSequence always builds a Passcode.
        return subSequence(0, length) as Passcode
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        val digitsCopy = digits.copyInto(
            destination = CharArray(endIndex - startIndex),
            startIndex = startIndex,
            endIndex = endIndex
        )
        val passcode = Passcode(digitsCopy)
        // Carries the entered count into the slice. For example, with size 3, slice 1..4 gets 2.
        // coerceIn keeps the result between 0 and the new capacity.
        passcode.size = (size - startIndex).coerceIn(0, passcode.length)
        return passcode
    }

    fun clear() {
        synchronized(this) {
            repeat(length) {
                digits[it] = EMPTY_DIGIT
            }
            size = 0
        }
    }

    override fun get(index: Int): Char {
        return digitAt(index)
    }

    fun deleteLast(): Passcode {
        synchronized(this) {
            if (size > 0) {
                size--
                digits[size] = EMPTY_DIGIT
            }
            return this
        }
    }

    fun digitAt(i: Int) = digits[i]

    fun toText() = String(digits)

    override fun equals(other: Any?): Boolean {
        // Compares every slot, filled or not; size itself takes no part in equality.
        return other is Passcode && digits.contentEquals(other.digits)
    }

    override fun hashCode(): Int {
        return Objects.hash(digits.contentHashCode())
    }

    companion object {
        const val EMPTY_DIGIT = '\u0000'
    }

    override fun toString(): String {
        return "Passcode(length=${length})"
    }
}
