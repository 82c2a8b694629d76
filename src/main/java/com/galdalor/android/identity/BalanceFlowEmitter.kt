/*
 * Sends the current value of the view model's query state to a collector, once.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

internal class BalanceFlowEmitter(private val viewModel: AddressSearchViewModel) {

    suspend fun emit(collector: FlowCollector<Any>) {
        collector.emit(viewModel.queryState.value)
    }
}
