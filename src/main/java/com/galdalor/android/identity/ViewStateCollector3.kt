/*
 * Consumes the tile view model's view states and drives the fragment's UI for each one. A loading
 * state hides the error view and pager and shows the card. Loaded states show balances, an idle
 * state shows an error, and any other state shows an error with an action.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.product_summary_dtos.common.AggregatedBalance

internal class ViewStateCollector3(private val owner: TotalBalanceTileFragment) {

    /**
     * Covers the cast of getBalances to a list of nullable AggregatedBalance, whose element type
     * is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect() {
        for (state in owner.viewModel.viewStates) {
            when (state) {
                is TileState.Loading -> {
                    owner.isLoading = true
                    owner.errorStateView.hide()
                    owner.cardView?.show()
                    owner.viewPager?.hide()
                }
                is LoadedTileState -> owner.showTiles(state.getBalances() as List<AggregatedBalance?>)
                is TileState.Idle -> owner.showErrorState(state)
                else -> owner.showErrorStateWithAction(state)
            }
        }
    }
}
