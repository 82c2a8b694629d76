package com.galdalor.android.identity

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Pairs [value] with the next element of [second] and emits the transformed result;
// a closed channel without a cause aborts the collecting flow.
fun <T, R> emitZippedValue(
    second: ReceiveChannel<Any>,
    collector: FlowCollector<R>,
    transform: suspend (T, Any?) -> R,
    value: T
): suspend (Unit) -> Unit = {
    val otherValue = second.receiveCatching().getOrElse { throw it ?: AbortFlowException(collector) }
    collector.emit(transform(value, if (otherValue === NullMarker.VALUE) null else otherValue))
}
