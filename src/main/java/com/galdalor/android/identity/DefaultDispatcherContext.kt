package com.galdalor.android.identity

/**
 * This uses the shared GlobalCoroutines dispatcher unless a different one is passed in.
 */
class DefaultDispatcherContext(dispatcher: vs4 = GlobalCoroutines.dispatcher) :
    DispatcherHolder(dispatcher)
