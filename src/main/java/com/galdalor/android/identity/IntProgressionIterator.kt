package com.galdalor.android.identity

import java.util.NoSuchElementException

/**
 * An iterator that iterates over a progression of [UInt] values.
 */
class IntProgressionIterator(start: UInt, end: UInt, step: Int) : Iterator<UInt> {
    private val finalElement = end
    /**
     * Empty when start is already past end for the step's direction; a zero step takes the start
     * >= end branch.
     */
    private var hasNextValue = if (step > 0) start <= end else start >= end
    // Negative steps wrap around in unsigned arithmetic.
    private val step = step.toUInt()
    private var nextValue = if (hasNextValue) start else end

    override fun hasNext(): Boolean = hasNextValue

    override fun next(): UInt {
        val value = nextValue
        // Returning end turns hasNext off; a further call then throws.
        if (value == finalElement) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            nextValue += step
        }
        return value
    }
}
