/*
 * Suspending extension that passes collector and value to the builder's block.
 */
package com.galdalor.android.identity

@Suppress("INVISIBLE_REFERENCE")
internal suspend fun <T> ChannelFlowBuilder.delegateInvoke(
  collector: FlowEmitter, value: T
) {
    block(collector, value)
}
