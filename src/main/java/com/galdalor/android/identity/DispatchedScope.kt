package com.galdalor.android.identity

import foundation.core.base.common.android.coroutines.dispatchers.DispatcherWrapper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Without an argument, runs on GlobalCoroutines.getIoScope()'s context.
 */
internal class DispatchedScope(
    dispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope()
) : DispatcherWrapper(dispatcher) {
    /** The IO dispatcher the card screens launch their requests on. */
    fun io(): CoroutineDispatcher = dispatcher()
}
