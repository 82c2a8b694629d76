/*
 * Drains the transactions view model's event channel for an accounts screen and reflects each
 * event in the favorites section. Both account-list events clear the view model's favorites, give
 * the event's accounts to the favorites adapter and show the favorite view. They differ only in
 * the indicator: a single account hides it, and a page shows it. Any other event hides the
 * favorite view.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen.Companion.getFavoriteIndicator
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen.Companion.getFavoriteView
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen.Companion.getFavoritesAdapterOf
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen.Companion.getTransactionsViewModelOf

internal class AccountsScreenListCollector(private val screen: AccountsScreen) {

    /**
     * Suspends and keeps handling events for as long as the view model's event channel yields them.
     */
    suspend fun collect() {
        // Iterating the channel suspends between events and ends only when the channel is closed
        // or the calling coroutine is cancelled.
        for (event in getTransactionsViewModelOf(screen).eventChannel) {
            when (event) {
                is SingleAccountEvent -> {
                    // Clearing happens first in both branches, before the adapter receives the
                    // event's accounts.
                    getTransactionsViewModelOf(screen).clearFavorites()
                    getFavoritesAdapterOf(screen).submitList(event.accounts)
                    // The safe calls skip a visibility change when the screen returns no such
                    // view.
                    getFavoriteView(screen)?.visibility = View.VISIBLE
                    getFavoriteIndicator(screen)?.visibility = View.GONE
                }
                is AccountsPageEvent -> {
                    getTransactionsViewModelOf(screen).clearFavorites()
                    getFavoritesAdapterOf(screen).submitList(event.accounts)
                    getFavoriteView(screen)?.visibility = View.VISIBLE
                    getFavoriteIndicator(screen)?.visibility = View.VISIBLE
                }
                else -> getFavoriteView(screen)?.visibility = View.GONE
            }
        }
    }
}
