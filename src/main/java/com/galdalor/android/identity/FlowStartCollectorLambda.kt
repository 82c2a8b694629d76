/*
 * Collects an integer StateFlow and sends a single START sharing command the first time it sees a
 * positive value.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow

internal class FlowStartCollectorLambda(
    private val flow: StateFlow<Int>
) {

    suspend operator fun invoke(scope: FlowCollector<SharingCommand>) {
        val started = BooleanHolder()
        flow.collect(StartCommandCollector(started, scope))
    }

    private class StartCommandCollector(
        private val started: BooleanHolder,
        private val scope: FlowCollector<SharingCommand>
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            if (value <= 0) return
            // Once started, later values are ignored, so the sequence 0, 1, 0, 3 sends START only
            // once, at 1.
            if (started.value) return
            started.value = true
            scope.emit(SharingCommand.START)
        }
    }
}
