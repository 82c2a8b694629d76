/*
 * A channel-backed flow that collects the upstream flow and passes each value, together with the
 * downstream collector, to transform, which decides what gets emitted.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class FlowRepository<T>(
  private val transform: ProduceFunction<T>,
  upstream: Flow<T>,
  context: CoroutineContext = EmptyCoroutineContext,
  // -2 selects the default buffered capacity
  capacity: Int = -2,
  overflow: BufferOverflow = BufferOverflow.SUSPEND
)  : ChannelFlowProducer<T>(upstream, context, capacity, overflow) {

  /**
   * Copies keep the same transform and upstream and change only the context, capacity and overflow
   * policy.
   */
  override fun create(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): ChannelFlowBase<T> =
    FlowRepository(transform, upstream, context, capacity, overflow)

  override suspend fun collectTo(collector: FlowCollector<T>) {
    // Returns only after upstream collection and any work started in this scope have completed.
    coroutineScope {
      upstream.collect { value -> transform(collector, value) }
    }
  }
}
