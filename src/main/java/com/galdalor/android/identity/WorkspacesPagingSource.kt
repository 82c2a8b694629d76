/*
 * Pages workspaces from DataRepository for AndroidX Paging, keyed by page index from 0. load turns
 * each repository result into a page, an empty last page or an error; getRefreshKey picks a page
 * near the anchor.
 */
package com.galdalor.android.identity

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galdalor.android.business.journey.workspaces.data.CallStateException

internal class WorkspacesPagingSource(
    private val workspacesUseCase: DataRepository,
) :
    PagingSource<Int, Workspace>() {

    @Suppress("ReturnCount")
    override fun getRefreshKey(state: PagingState<Int, Workspace>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPageToPosition = state.closestPageToPosition(anchorPosition) ?: return null
        // Derives the anchor page's own index: prevKey 2 gives 3; without prevKey, nextKey 1 gives
        // 0.
        return closestPageToPosition.prevKey?.plus(1) ?: closestPageToPosition.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Workspace> {
        // Refresh always loads page 0, whatever getRefreshKey returned; other loads default a null
        // key to 0.
        val position = if (params is LoadParams.Refresh) 0 else params.key ?: 0
        val nextPage = position + 1
        val previousPage = position - 1
        return when (val workspacesResult = workspacesUseCase.getWorkspaces(position, params.loadSize)) {
            is WorkspacesSuccess<*> -> {
                // Unchecked cast: only the List itself is checked, so a wrong element type fails
                // later on use.
                @Suppress("UNCHECKED_CAST")
                val workspaces = workspacesResult.data as List<Workspace>
                // Page 0 gets prevKey null; an empty page sets nextKey null, ending appends.
                LoadResult.Page(
                    data = workspaces,
                    prevKey = if (previousPage >= 0) previousPage else null,
                    nextKey = if (workspaces.isNotEmpty()) nextPage else null
                )
            }
            is NetworkResult.NetworkResultIdle -> {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (previousPage >= 0) previousPage else null,
                    nextKey = null,
                )
            }
            is NetworkResult.NetworkResultError -> {
                // Errors are wrapped in CallStateException, giving Paging an error state it can
                // retry.
                LoadResult.Error(
                    CallStateException(
                        (workspacesResult.error)
                    )
                )
            }
            is NetworkResult.LoadingState -> {
                // While loading, no page is available yet, so the load can be retried.
                LoadResult.Error(
                    IllegalStateException("Workspaces page $position is still loading")
                )
            }
        }
    }
}
