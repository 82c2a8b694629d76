package com.galdalor.android.identity

/**
 * Without an argument, runs on GlobalCoroutines.getIoScope()'s context.
 */
internal class DispatchedScope(
    dispatcher: CoroutineContext = GlobalCoroutines.getIoScope()
) : DispatcherBoundScope(dispatcher)
