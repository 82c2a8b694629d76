/*
 * Loads budgets for a BudgetEntryViewModel. When online, it posts an empty state and runs the
 * budgets use case. On success, it shows a success snackbar and posts a state without error. On
 * any other result, it shows a failure snackbar and posts the error state. When offline, only the
 * offline snackbar is emitted.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.BudgetEntryViewModel.Event.ShowSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class LoadStateLauncherLambda(private val owner: BudgetEntryViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (owner.getNetworkReader().isConnected()) {
            owner.getMutableUiState().postValue(BudgetUiState.EMPTY)
            when (owner.getBudgetsUseCase().execute(createBudgetParams(BudgetParamsInitializer(owner)))) {
                is OperationResult.Success -> {
                    // The success update runs on the main dispatcher and finishes before the
                    // snackbar and final state are sent.
                    withContext(owner.getMainDispatcherWrapper().dispatcher()) {
                        SuccessUpdateLambda(owner)(this)
                    }
                    owner.getEventFlow()
                        .emit(ShowSnackbar.success(owner.getBudgetConfig()))
                    owner.getMutableUiState().postValue(owner.createUiState(null))
                }
                else -> {
                    owner.getEventFlow()
                        .emit(ShowSnackbar.failure(owner.getBudgetConfig()))
                    owner.getMutableUiState().postValue(owner.createUiState(owner.getErrorState()))
                }
            }
        } else {
            owner.getEventFlow().emit(ShowSnackbar.offline(owner.getOfflineConfig()))
        }
    }
}
