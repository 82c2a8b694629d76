/*
 * Loads the top-level expense budget categories and posts a loading, empty or success state.
 */
package com.galdalor.android.identity

private suspend fun BudgetCategoriesViewModel.loadBudgetCategories() {
    // When there is no connection, only the loading state is posted and no request is made.
    if (connectivityService.isConnected().not()) {
        viewState.postValue(BudgetCategoriesState.LoadingState)
        return
    }

    val params = GetBudgetCategoriesParams {
        categoryType = "EXPENSE"
        level = "PARENTS"
    }
    when (val response = getCoachCategoriesOperation.handle(params)) {
        is SuccessResult -> {
            // An error and an empty list both lead to the empty state.
            if ((response.data as List<*>).isEmpty()) viewState.postValue(BudgetCategoriesState.EmptyState)
            else viewState.postValue(BudgetCategoriesState.SuccessState(response.data.toUiCategories()))
        }

        is ErrorResult -> viewState.postValue(BudgetCategoriesState.EmptyState)
    }
}
