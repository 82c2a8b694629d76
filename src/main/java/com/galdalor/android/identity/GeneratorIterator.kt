/*
 * Iterates a GeneratorSequence lazily: seedFunction gives the first value, nextFunction applied to
 * the previous value gives each later one, and a null result ends iteration.
 */
package com.galdalor.android.identity

public class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    public var nextValue: T? = null

    // -2: first value not computed yet, -1: following value not computed yet, 0: exhausted, 1: value ready
    public var state: Int = -2

    private fun computeNext() {
        val result = if (state == -2) {
            sequence.seedFunction()
        } else {
            // nextValue is non-null here because state -1 is set only by next(), after a non-null
            // value was returned.
            sequence.nextFunction(nextValue!!)
        }
        nextValue = result
        state = if (result == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state == 0) {
            throw NoSuchElementException()
        }
        @Suppress("UNCHECKED_CAST")
        val result = nextValue as T
        // Marks the value as consumed, so the next hasNext or next call computes the following
        // one.
        state = -1
        return result
    }
}
