/*
 * Lazy value using double-checked locking: once set, reads go through the volatile holder without
 * locking, and only the first initialization runs under the lock. Serializing writes the computed
 * value in place of this object, forcing initialization first.
 */
package com.galdalor.android.identity

import java.io.Serializable

/**
 * A lazy value whose initializer runs at most once, guarded by [lock].
 * The lock defaults to this instance.
 */
class SafeLazy<T>(
    /**
     * The initialization function.
     */
    initializer: () -> T,
    /**
     * A synchronization lock.
     */
    lock: Any? = null,
) : Lazy<T>, Serializable {
    /**
     * Set to null after the first run so anything the lambda captured can be garbage collected.
     */
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var valueHolder: Any? = Uninitialized

    private val lock: Any = lock ?: this

    override val value: T
        get() {
            val valueHolder1 = valueHolder
            // Volatile read, so a value published by another thread is seen without taking the
            // lock.
            if (valueHolder1 !== Uninitialized) return valueHolder1 as T

            return synchronized(lock) {
                val valueHolder2 = valueHolder
                // Checked again inside the lock because another thread may have initialized
                // between the first read and acquiring the lock.
                if (valueHolder2 === Uninitialized) {
                    val typedValue = initializer!!()
                    valueHolder = typedValue
                    initializer = null
                    typedValue
                } else valueHolder2 as T
            }
        }

    override fun isInitialized(): Boolean = valueHolder !== Uninitialized
    /**
     * Uses isInitialized, so printing never runs the initializer.
     */
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    @Suppress("unused")
    private fun writeReplace(): Any = SerializedValue(value)
}
