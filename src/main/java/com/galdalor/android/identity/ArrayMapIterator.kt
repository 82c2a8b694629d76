/*
 * Yields each non-null slot of an ObjectArrayList's elements array in index order, then signals
 * done.
 */
package com.galdalor.android.identity

internal class ArrayMapIterator<T>(
    private val arrayMap: ObjectArrayList<T>
) : AbstractArrayIterator<T>() {

    /**
     * Starts at -1 so the pre-increment first reads slot 0.
     */
    private var index: Int = -1

    override fun computeNext() {
        // Skip empty slots of the backing array
        while (++index < arrayMap.elements.size) {
            if (arrayMap.elements[index] != null) {
                val next = arrayMap.elements[index] as T
                setNext(next)
                return
            }
        }
        done()
    }
}
