package com.galdalor.android.identity

/** Helper that brokers invocation of the four-flow `combine { }` transform. */
internal class CombineFlowLambda(
    private val transform: CombineTransform,
) {
    /**
     * values must hold at least four elements; a shorter array throws before transform runs.
     */
    suspend fun invokeWithCollector(downstream: FlowEmitter, values: Array<Any?>) {
        transform.invoke(downstream, values[0], values[1], values[2], values[3])
    }
}
