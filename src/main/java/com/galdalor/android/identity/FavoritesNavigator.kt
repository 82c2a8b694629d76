package com.galdalor.android.identity

/**
 * Optional host hook that synchronises the favourite accounts with a stored session snapshot.
 * [AccountsViewModel] takes it from the journey scope when the host registers one.
 */
interface FavoritesNavigator {
    suspend fun syncFavorites(snapshot: Any)
}
