/*
 * Growable object array that starts with 20 slots; size counts filled slots rather than the
 * highest index set, and get returns null for unset or out-of-range indices.
 */
package com.galdalor.android.identity

internal class ObjectArrayList private constructor(
    private var elements: Array<Any?>,
    private var size: Int
) : ReadOnlyList() {

    private fun ensureCapacity(currentCapacity: Int) {
        if (elements.size <= currentCapacity) {
            // Grows to double the capacity or index+1, whichever is larger: capacity 20 with index
            // 50 gives 51.
            val newCapacity = maxOf(elements.size * 2, currentCapacity + 1)
            elements = elements.copyOf(newCapacity)
        }
    }

    constructor() : this(arrayOfNulls(20), 0)

    override fun size() = size

    override fun get(index: Int) = elements.getOrNull(index)

    override fun set(index: Int, value: Any) {
        ensureCapacity(index)
        if (elements[index] == null) {
            size++
        }
        elements[index] = value
    }

    override fun iterator(): Iterator<Any?> = ArrayMapIterator(this)

    companion object
}
