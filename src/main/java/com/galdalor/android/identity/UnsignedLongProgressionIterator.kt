/*
 * Yields ULong values from first to last, adding step each time; a negative step becomes its
 * wrap-around ULong, so adding it counts down. Iteration stops only on a value equal to last,
 * which must therefore be reachable in whole steps.
 */
package com.galdalor.android.identity

internal class UnsignedLongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step = step.toULong()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            // The first time last is reached, it is returned and hasNext is cleared; any later
            // call throws. An empty range starts with next at last, so its first call throws.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
