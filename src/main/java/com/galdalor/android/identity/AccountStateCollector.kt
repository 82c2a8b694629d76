/*
 * Emits an EditBudgetExit navigation event, carrying the exit parameters built for this view
 * model, on its event flow.
 */
package com.galdalor.android.identity

suspend fun emitEditBudgetExit(viewModel: BudgetEntryViewModel) {
    val flow = viewModel.eventFlow
    val params = budgetExitParams(BudgetExitAction(viewModel))
    flow.emit(BudgetEntryViewModel.NavigationEvent.EditBudgetExit(params))
}
