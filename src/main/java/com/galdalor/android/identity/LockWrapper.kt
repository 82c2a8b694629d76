package com.galdalor.android.identity

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * A wrapper class that wraps a [Lock] object and implements the [Lock2] interface.
 *
 * @param lock The [Lock] object to be wrapped. Defaults to a new instance of [ReentrantLock].
 */
open class LockWrapper(val lock: Lock = ReentrantLock()) : Lock2 {

    /**
     * Acquires the lock. Blocks until the lock is acquired.
     */
    override fun lock(): Unit = lock.lock()

    /**
     * Releases the lock.
     */
    override fun unlock(): Unit = lock.unlock()
}
