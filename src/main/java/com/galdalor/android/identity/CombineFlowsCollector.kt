/*
 * Runs FlowCombiner over the given flows, giving it a null-filled array sized to the flow count
 * and forwarding each combined array to transform.
 */
package com.galdalor.android.identity

internal suspend inline fun <reified T, R> FlowEmitter<R>.CombineFlowsCollector(
    flows: Array<out Flow<T>>,
    crossinline transform: suspend FlowEmitter<R>.(Array<T>) -> Unit,
) {
    FlowCombiner.combineInternal(flow = this, flows = flows, arrayFactory = { arrayOfNulls<T>(flows.size) }, transform = { transform(it) })
}
