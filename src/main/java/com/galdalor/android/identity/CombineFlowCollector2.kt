/*
 * Runs combineInternal over the given flows with the default coroutine context, handing each
 * combined value array to transform.
 */
package com.galdalor.android.identity

@PublishedApi
internal suspend fun <T> FlowCollector<T>.CombineFlowCollector2(
    flows: Array<Flow<T>>,
    transform: suspend FlowCollector<T>.(Array<T>) -> Unit,
) {
    combineInternal(flows, defaultCoroutineContext(), ArrayTransformContinuation(transform))
}
