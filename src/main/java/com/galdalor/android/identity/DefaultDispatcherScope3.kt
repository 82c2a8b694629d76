package com.galdalor.android.identity

/**
 * Uses GlobalCoroutines.dispatcher unless another dispatcher is passed in.
 */
class DefaultDispatcherScope3(dispatcher: Dispatcher = GlobalCoroutines.dispatcher) : DispatcherScope(dispatcher)
