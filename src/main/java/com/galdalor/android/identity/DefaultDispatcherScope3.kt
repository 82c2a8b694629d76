/*
 * Builds a DispatcherScope on GlobalCoroutines' dispatcher unless another is passed.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineDispatcher

class DefaultDispatcherScope3(dispatcher: CoroutineDispatcher = GlobalCoroutines.getDispatcher()) : DispatcherScope(dispatcher)
