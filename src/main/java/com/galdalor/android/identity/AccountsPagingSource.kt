/*
 * Loads accounts page by page for the Paging library by turning an integer page key into a request
 * for the accounts use case and mapping each outcome to a LoadResult. load sends each request and
 * maps the reply, and getRefreshKey picks the page to reload near the user's scroll position.
 */
package com.galdalor.android.identity

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.android.utils.net.response.Response

internal class AccountsPagingSource(private val accountsUseCase: AccountsUseCase) : PagingSource<Int, AccountItem>() {

    companion object {
        const val PAGE_SIZE = 5
        const val PRE_FETCH_DISTANCE = 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AccountItem> {
        val currentKey = params.key
        // A Refresh always requests page 0, whatever key it carries. Append or prepend loads use
        // their own key.
        val actualKey = if (currentKey == null || params is LoadParams.Refresh) 0 else currentKey
        // Only the page number is set on the request.
        val input = GetArrangementsRequestParams.Builder().apply { setPage(actualKey) }.build()
        val arrangements = accountsUseCase.fetchAccounts(input)
        return when (arrangements) {
            is DataState4<*> -> {
                @Suppress("UNCHECKED_CAST")
                val items = arrangements.data as List<AccountItem>
                // Example: page 2 returning five items gives prevKey 1 and nextKey 3. Page 0 gives
                // prevKey null, and an empty list gives nextKey null, which ends appending.
                val prevPage = if (actualKey > 0) actualKey - 1 else null
                val nextPage = if (items.isNotEmpty()) actualKey + 1 else null

                LoadResult.Page(
                    data = items,
                    prevKey = prevPage,
                    nextKey = nextPage,
                )
            }
            is ApiResult2.ApiResponseResult -> LoadResult.Error(FavoriteAccountException(arrangements.response))
            else -> {
                // Any other result still reaches the pager as an error, wrapping a newly
                // constructed Response.
                LoadResult.Error(FavoriteAccountException(Response()))
            }
        }
    }

    /**
     * Example: an anchor page with prevKey 1 yields 2, and the first page (prevKey null, nextKey
     * 1) yields 0.
     */
    @ExperimentalPagingApi
    override fun getRefreshKey(state: PagingState<Int, AccountItem>): Int? {
        // Derive the key from the page closest to the anchor: its previous key + 1, else its next key - 1
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
