/*
 * Dispatcher holder that falls back to the GlobalCoroutines IO scope when no dispatcher is passed.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineDispatcher

internal class DispatchedContext(
        dispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope()
): DispatcherHolder(dispatcher)
