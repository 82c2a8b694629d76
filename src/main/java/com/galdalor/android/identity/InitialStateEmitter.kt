/*
 * When invoked, emits the Dismiss effect into the BudgetLimitViewModel actions collector; the
 * coroutine scope passed in is unused.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

class InitialStateEmitter(
    private val viewModel: BudgetLimitViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flowCollector = BudgetLimitViewModel.getActions(this.viewModel)
        val dismiss = BudgetLimitViewModel.Effect.Dismiss
        flowCollector.emit(dismiss)
    }
}
