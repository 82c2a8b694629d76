package com.galdalor.android.identity

/**
 * Without an argument, the shared ioScope dispatcher is used.
 */
internal class DispatchedContext(
        dispatcher: Dispatcher = GlobalCoroutines.ioScope
): DispatcherHolder(dispatcher)
