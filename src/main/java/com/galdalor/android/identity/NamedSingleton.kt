/*
 * Sealed set of singleton states whose text is the simple class name, such as "Loading", and whose
 * hash comes from that text.
 */
package com.galdalor.android.identity

sealed class NamedSingleton {

    object Loading: NamedSingleton()

    object Empty: NamedSingleton()

    override fun toString(): String {
        return this::class.simpleName!!
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }
}
