/*
 * Records deleted exit parameters, republishes UI state from the current budget item, and then
 * emits a deleted finish event for the request.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.BudgetEntryViewModel.Event.Finish.EVENT_DELETED

suspend fun LoadingStateCollector(viewModel: BudgetEntryViewModel, request: BudgetItem) {
    viewModel.exitParams = ExitCallback.ExitParams(deleted = true)
    viewModel.uiState.postValue(viewModel.createUiState(viewModel.currentBudgetItem))
    viewModel.eventFlow.emit(EVENT_DELETED.create(request, viewModel.configuration))
}
