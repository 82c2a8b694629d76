/*
 * Collects the flow, passing each value through transform into delegate, until the flow completes.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T, R> Flow<T>.flowCollect(
  transform: suspend (FlowCollector<R>, T) -> Unit,
  delegate: FlowCollector<R>
) {
  collect(CollectorAdapter(transform, delegate))
}
