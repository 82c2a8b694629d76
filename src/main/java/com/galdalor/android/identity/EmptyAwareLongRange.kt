/*
 * A Long range with step 1 that treats all empty ranges as equal. Any two ranges whose first
 * exceeds last compare equal and share the hash -1, whatever their bounds.
 */
package com.galdalor.android.identity

class EmptyAwareLongRange(start: Long, endInclusive: Long) :
    LongProgressionBase(start, endInclusive, 1), ClosedRange<Long>, OpenEndRange<Long> {

    override val start: Long get() = first

    override val endInclusive: Long get() = last

    /**
     * For last = 10 this returns 11. When last is Long.MAX_VALUE there is no larger Long, so it
     * throws instead.
     */
    @ExperimentalStdlibApi
    @SinceKotlin("1.7")
    @kotlin.Deprecated("Can throw an exception when it's impossible to represent the value with Long type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    override val endExclusive: Long
        get() = if (last == Long.MAX_VALUE) throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.") else last + 1

    override fun contains(value: Long): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean = other is EmptyAwareLongRange && (isEmpty() && other.isEmpty() ||
        first == other.first && last == other.last)

    /**
     * For a non-empty range, each 64-bit bound is folded to 32 bits by xor with its upper half,
     * then the two are combined as 31 * first + last.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    companion object {
        val emptyRange get() = EMPTY
        private val EMPTY = EmptyAwareLongRange(1, 0)
    }
}
