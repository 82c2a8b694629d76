/*
 * Fetches transactions for the action only when the current state is content. Any other state is
 * left alone.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.details.transactions.list.Action

private suspend fun PocketTransactionsViewModel.reloadTransactions(action: Action) {
    (mutableViewState.value as? PocketTransactionsState.Content)?.let {
        // A reload first resets the list to its initial state. Both posts copy the same earlier
        // state.
        if (action == Action.OnReload) {
            mutableViewState.postValue(
                it.copy(
                listUiState = ListUiState.Initial
            )
            )
        }
        mutableViewState.postValue(
            it.copy(
            listUiState = fetchTransactionsOf(action)
        )
        )
    }
}
