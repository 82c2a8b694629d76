/*
 * Declares a sealed base for indexed collections of Any whose subtypes supply size, get and set;
 * the base iterator always throws, so iterating a subtype that keeps it fails.
 */
package com.galdalor.android.identity

sealed class ReadOnlyList : Iterable<Any> {
    abstract val size: Int

    abstract operator fun get(index: Int): Any?

    abstract operator fun set(index: Int, value: Any)

    override fun iterator(): Iterator<Any> {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
