/*
 * Expands one value into a flow and relays all of that flow's elements downstream.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun <T, R> FlowCollector<R>.flowTransform(value: T, AsyncHandler: suspend (T) -> Flow<R>) {
  // Suspends until the handler's flow completes.
  emitAll(AsyncHandler(value))
}
