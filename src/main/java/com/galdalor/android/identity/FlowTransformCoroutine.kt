/*
 * Waits for the suspending transform, then emits its single result to this collector.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T, R> FlowCollector<R>.transformAndEmit(
    value: T,
    transform: suspend (T) -> R,
) {
    emit(transform(value))
}
