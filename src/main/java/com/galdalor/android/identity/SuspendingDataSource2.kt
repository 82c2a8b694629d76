package com.galdalor.android.identity

/**
 * Optional host store of the session snapshot that [FavoritesNavigator] synchronises.
 */
interface SuspendingDataSource2 {
    /**
     * The stored snapshot, or null when none is stored.
     */
    suspend fun readSnapshot(): Any?
}
