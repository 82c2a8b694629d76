/*
 * Adapts a ReceiveChannel to a kotlinx ChannelFlow. With no buffer requested, collect and
 * produceImpl read the channel directly. Otherwise ChannelFlow's buffering runs collectTo, which
 * forwards the channel into the producer scope. create keeps the channel and consume flag when
 * operators fuse. When consume is true, the consumed flag, flipped atomically, allows only one
 * collection.
 */
@file:OptIn(InternalCoroutinesApi::class)

package com.galdalor.android.identity

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector

// A capacity of -3 means that no buffer was requested, so the channel is read directly
class ReceiveChannelFlow<T>(private val channel: ReceiveChannel<T>, private val consume: Boolean, context: CoroutineContext = EmptyCoroutineContext, capacity: Int = -3, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
  /**
   * Changed from 0 to 1 only through consumedUpdater, which requires a volatile int field.
   */
  @Volatile
  private var consumed = 0

  /**
   * getAndSet returns the old value, so the first collection sees 0 and passes, and a second sees
   * 1 and fails check.
   */
  private fun markConsumed() { if (consume) check(consumedUpdater.getAndSet(this, 1) == 0) { "ReceiveChannel.consumeAsFlow can be collected just once" } }

  /**
   * Buffered flows go through super.collect, which reaches markConsumed through produceImpl.
   */
  override suspend fun collect(collector: FlowCollector<T>) { if (capacity == -3) { markConsumed(); collector.emitAllFromChannel(channel, consume); return }; super.collect(collector) }

  public override suspend fun collectTo(scope: ProducerScope<T>) { SendingCollector(scope).emitAllFromChannel(channel, consume) }

  public override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> = ReceiveChannelFlow(channel, consume, context, capacity, onBufferOverflow)

  /**
   * Goes back to capacity -3, so collection reads the channel directly again.
   */
  override fun dropChannelOperators(): Flow<T> = ReceiveChannelFlow(channel, consume)

  /**
   * Without a buffer the same channel is handed out, and no producer coroutine is started.
   */
  override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> { markConsumed(); return if (capacity == -3) channel else super.produceImpl(scope) }

  public override fun additionalToStringProps(): String = "channel=$channel"

  private companion object {
    /**
     * Bound by field name, so renaming consumed breaks this at class initialization.
     */
    private val consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ReceiveChannelFlow::class.java, "consumed")
  }
}
