package com.galdalor.android.identity

/**
 * Component that runs its coroutines on a specific dispatcher.
 *
 * @param dispatcher The dispatcher to use for coroutine execution, defaults to the global dispatcher
 */
class DispatcherWorker(dispatcher: Dispatcher = GlobalCoroutines.getDispatcher()) :
    DispatchedComponent(dispatcher)
