/*
 * Dispatcher wrapper that falls back to the IO scope from GlobalCoroutines when no dispatcher is
 * given.
 */
package com.galdalor.android.identity

import foundation.core.base.common.android.coroutines.dispatchers.DispatcherWrapper
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultDispatcherScope(dispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope()) : DispatcherWrapper(dispatcher)
