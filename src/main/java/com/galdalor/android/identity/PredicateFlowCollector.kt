/*
 * Collects an upstream flow and hands each value, with the downstream collector, to a predicate,
 * stopping at the first false. The suppression opens the kotlinx.coroutines internals
 * AbortFlowException and checkOwnership.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership

class PredicateFlowCollector(
    private val upstream: Flow<Any?>,
    private val predicate: suspend (FlowCollector<Any?>, Any?) -> Boolean,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowValue: FlowCollector<Any?>) {
        val wrapperCollector = FilteringCollector(predicate, flowValue)
        try {
            upstream.collect(wrapperCollector)
        } catch (e: AbortFlowException) {
            // checkOwnership rethrows an abort that another collector raised, such as a nested
            // one, so only this collector's own abort ends quietly.
            e.checkOwnership(wrapperCollector)
        }
    }

    // Stops the upstream collection as soon as the predicate returns false.
    private class FilteringCollector(
        private val predicate: suspend (FlowCollector<Any?>, Any?) -> Boolean,
        private val downstream: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // This collector emits nothing itself, so anything that reaches downstream is emitted
            // by the predicate.
            if (!predicate(downstream, value)) {
                throw AbortFlowException(this)
            }
        }
    }
}
