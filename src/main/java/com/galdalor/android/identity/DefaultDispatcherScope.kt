package com.galdalor.android.identity

/**
 * Uses GlobalCoroutines.ioScope unless the caller passes another dispatcher.
 */
internal class DefaultDispatcherScope(dispatcher: Dispatcher = GlobalCoroutines.ioScope) : ContextScope(dispatcher)
