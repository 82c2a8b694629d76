/*
 * Runs the suspending transform on the values array and emits its single result to the collector.
 */
package com.galdalor.android.identity

class FlowTransformLambda2(private val transform: suspend (Array<Any?>) -> Any?) {

    suspend fun invokeForCollector(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val transformedResult = transform.invoke(values)
        collector.emit(transformedResult)
    }
}
