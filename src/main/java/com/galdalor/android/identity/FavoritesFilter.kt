/*
 * Removes from paged favorites every item equal to any excluded one, chaining one inequality
 * filter per excluded item.
 */
package com.galdalor.android.identity

import androidx.paging.PagingData
import androidx.paging.filter

internal fun filterFavorites(
    pagingData: PagingData<FavoriteViewHolderModel>,
    excluded: List<FavoriteViewHolderModel>
): PagingData<FavoriteViewHolderModel> {
    var filtered = pagingData
    excluded.forEach { favorite ->
        filtered = filtered.filter { it != favorite }
    }
    return filtered
}
