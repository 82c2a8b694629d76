/*
 * Fetches transaction details and reports the outcome through viewState. Offline posts
 * SealedState3.Third. A non-empty DataState3 posts ContentState2. An empty list,
 * SealedHolder.Singleton2 or ErrorResponseState post SealedState3.First.
 */
package com.galdalor.android.identity

internal suspend fun fetchItemsCoroutine2(viewModel: TransactionDetailsViewModel) {
    if (!viewModel.networkReader.isConnected()) {
        viewModel.viewState.postValue(SealedState3.Third)
        return
    }

    // The filters come from a configurer that wraps this same view model.
    val filters = createFilters(TransactionParametersConfigurer(viewModel))
    when (val result = viewModel.useCase.fetchTransactions(filters)) {
        is DataState3 -> {
            // Keeps only the first returned transaction; an empty list is posted as SealedState3.First.
            val firstItem = result.data.firstOrNull()
            if (firstItem == null) {
                viewModel.viewState.postValue(SealedState3.First)
                return
            }
            // Stored on the view model first, because ContentState2 is built from that field
            // rather than from the local value.
            viewModel.transactionItem = firstItem
            viewModel.loadingState.postValue(true)
            viewModel.viewState.postValue(
                ContentState2(
                    viewModel.transactionItem
                ),
            )
        }
        is SealedHolder.Singleton2,
        is ErrorResponseState -> viewModel.viewState.postValue(SealedState3.First)
    }
}
