/*
 * Emits item unchanged, nulls included, to a collector of nullable values.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T : Any> FlowCollector<T?>.forwardValue(item: T?) {
    emit(item)
}
