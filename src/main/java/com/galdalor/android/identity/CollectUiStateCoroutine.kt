package com.galdalor.android.identity

/**
 * Emits the exit navigation event carrying the settings built by [createSettingsDsl].
 */
internal suspend fun BudgetEntryViewModel.collectUiState() {
    // getNavigator is handed over as a lambda rather than called here.
    eventFlow.emit(BudgetEntryViewModel.NavigationEvent.CreateBudgetExit(createSettingsDsl { getNavigator() }))
}
