/*
 * Declares a coroutine dispatcher that runs work on an exposed Executor and must be released
 * through close().
 */
package com.galdalor.android.identity

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

public abstract class ExecutorDispatcher : CoroutineDispatcher(), Closeable {

    public abstract override fun close()

    public abstract val executor: Executor

    /**
     * Looking up this key in a context returns the dispatcher only when it is an
     * ExecutorDispatcher, otherwise null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorDispatcher>(
        CoroutineDispatcher,
        { it as? ExecutorDispatcher }
    )
}
