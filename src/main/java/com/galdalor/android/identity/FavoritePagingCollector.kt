/*
 * Decides what to do with each new page of favourites: during a pull-to-refresh while items are
 * already shown, it asks the controller to refresh, and otherwise it hands the data to the
 * adapter.
 */
package com.galdalor.android.identity

import androidx.paging.PagingData
import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen

class FavoritePagingCollector(private val screen: FavoriteScreen, private val adapter: FavoriteAccountsAdapter) {
    suspend fun invokeTyped(pagingData: PagingData<FavoriteViewHolderModel>) {
        val isRefreshing = screen.swipeRefreshLayout?.isRefreshing == true
        val hasItems = screen.favouritesController.items.value.isNotEmpty()
        // Both conditions are needed for the refresh path, so a first load or an empty list always
        // reaches the adapter.
        if (isRefreshing && hasItems) {
            screen.favouritesController.refresh()
        } else {
            // Passing the view lifecycle ties the adapter's submission to the lifetime of the
            // fragment's view.
            adapter.submitData(screen.viewLifecycleOwner.lifecycle, pagingData)
        }
    }
}
