/*
 * Lets a two-argument transform act as a plain FlowCollector over an upstream flow.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter<T, R>(
  private val transform: suspend (FlowCollector<R>, T) -> Unit,
  private val downstream: FlowCollector<R>
) : FlowCollector<T> {

  /**
   * The transform decides what, if anything, reaches downstream.
   */
  override suspend fun emit(value: T) {
    transform(downstream, value)
  }
}
