/*
 * Wraps a caught throwable with a handled flag that concurrent callers can claim only once:
 * tryMarkHandled atomically switches the flag from 0 to 1, so just the first caller gets true.
 */
package com.galdalor.android.identity

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class CaughtThrowable(
    @JvmField val exception: Throwable,
    handled: Boolean = false,
) {
    private companion object {
        // Looks up the field below by name; the name must stay "_handled".
        private val HANDLED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CaughtThrowable::class.java, "_handled")
    }

    /**
     * Kept as a volatile Int because the field updater works on ints; 1 means handled.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    val isHandled: Boolean
        get() = this@CaughtThrowable._handled != 0

    fun tryMarkHandled(): Boolean {
        return HANDLED_UPDATER
            .compareAndSet(this@CaughtThrowable, 0, 1)
    }

    override fun toString(): String {
        return this::class.java.simpleName + '[' + this@CaughtThrowable.exception + ']'
    }
}
