/*
 * Binds DispatcherHolder to a dispatcher, by default the one GlobalCoroutines.getDispatcher()
 * returns.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineDispatcher

class DefaultDispatcherContext(dispatcher: CoroutineDispatcher = GlobalCoroutines.getDispatcher()) :
    DispatcherHolder(dispatcher)
