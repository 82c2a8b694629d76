package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards every value of [receiver] to the given collector, whatever the trigger.
 */
class FlowCombineCoroutine<T>(private val receiver: Flow<T>) {
    suspend operator fun invoke(collector: FlowCollector<T>, trigger: Unit) {
        // Suspends until receiver completes; each call starts a new collection of receiver.
        collector.emitAll(receiver)
    }
}
