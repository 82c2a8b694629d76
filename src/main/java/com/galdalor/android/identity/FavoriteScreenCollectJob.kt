package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the favourites paging data of [screen], handling only the latest page set.
 */
class FavoriteScreenCollectJob(
    private val screen: FavoriteScreen,
    private val adapter: FavouritesAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels handling of the previous page set when a new one arrives, so only
        // the newest one finishes.
        screen.favouritesController.pagingData()
            .collectLatest(FavouritesPagingCollector(screen, adapter))
    }
}
