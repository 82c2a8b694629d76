package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Component that runs its coroutines on a specific dispatcher.
 *
 * @param dispatcher The dispatcher to use for coroutine execution, defaults to the global dispatcher
 */
class DispatcherWorker(dispatcher: CoroutineDispatcher = GlobalCoroutines.getDispatcher()) :
    DispatchedComponent(dispatcher)
