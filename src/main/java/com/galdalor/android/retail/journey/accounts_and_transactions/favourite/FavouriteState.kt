package com.galdalor.android.retail.journey.accounts_and_transactions.favourite

import com.galdalor.deferredresources.DeferredText

/**
 * What the favourites screen shows beside its list: the list loading, or a message (a favourite removed).
 */
internal sealed class FavouriteState {
    data class LoadingState(val isLoading: Boolean) : FavouriteState()
    data class MessageState(val message: DeferredText) : FavouriteState()
}
