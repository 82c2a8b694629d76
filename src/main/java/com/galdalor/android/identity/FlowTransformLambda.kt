/*
 * Wraps a suspending function that maps one value to a flow; invoking it runs that function and
 * emits every element of the resulting flow into the collector.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowTransformLambda {
    private val transform: suspend (Any?) -> Flow<Any?>
    public constructor(transform: suspend (Any?) -> Flow<Any?>) {
        this.transform = transform
    }

    public suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(transform(value))
    }
}
