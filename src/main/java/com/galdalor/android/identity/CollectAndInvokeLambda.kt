/*
 * Starts a coroutine in the receiver scope that collects the given flow and hands each emitted
 * value to the collector callback.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

inline fun <T> CoroutineScope.collectAndInvoke(
    flow: Flow<T>,
    crossinline collector: (T) -> Unit
) {
    // Returns at once; collection runs until the flow completes or the scope is cancelled.
    launch {
        flow.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                collector(value)
            }
        })
    }
}
