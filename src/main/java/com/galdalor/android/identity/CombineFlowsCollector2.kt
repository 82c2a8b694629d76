/*
 * Combines the given flows for this collector by passing them, an array factory and the wrapped
 * transform to FlowCombiner.combineInternal.
 */
package com.galdalor.android.identity

internal suspend fun <Out : Any?> FlowCollector<Out>.combineFlows(
    flows: Array<out Flow<*>>,
    transform: suspend FlowCollector<Out>.(Array<Any>) -> Unit,
) {
    return FlowCombiner.combineInternal(
        this@combineFlows,
        flows,
        DefaultDispatcherHolder.arrayFactory(),
        CombineWithArgsLambda(null, transform),
    )
}
