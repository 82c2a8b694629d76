/*
 * Wraps an array of flows and a transform as a suspend function over a collector, passing both to
 * combineInternal with the dispatcher provider held in DefaultDispatcherHolder.
 */
package com.galdalor.android.identity

internal class CombineFlowCollector(
        private val flows: Array<Flow<*>>,
        private val transform: CombineTransform
    ) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) = combineInternal(
        collector = collector,
        flows = flows,
        dispatcherProvider = DefaultDispatcherHolder.dispatcherProvider,
        transformFunctionOverride = CombineVarargsWithTransform(transform)
    )
}
