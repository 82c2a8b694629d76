/*
 * Suspending extension that forwards the producer's component-list emissions into the given
 * collector through collectTo.
 */
package com.galdalor.android.identity

suspend fun ChannelFlowProducer.collectState(flowCollector: dv7<List<Component>>) {
    collectTo(flowCollector)
}
