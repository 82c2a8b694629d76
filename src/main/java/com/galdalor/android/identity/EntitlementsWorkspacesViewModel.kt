/*
 * Base view model that turns paging load states and network results into a FetchState for the UI.
 * getLoadStateError feeds its error through toUiState, which maps idle to Idle, errors to a
 * failure or loading state and everything else to Done.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.galdalor.android.business.journey.workspaces.data.CallStateException
import com.galdalor.android.utils.net.response.Response

open class EntitlementsWorkspacesViewModel(
    protected val entitlementsUseCase: CacheInterceptor,
    protected val workspacesUseCase: DataRepository,
) : ViewModel() {

    /**
     * Checks refresh, then prepend, then append and uses only the first error found; it returns
     * null when none of the three is an error.
     */
    fun getLoadStateError(loadState: CombinedLoadStates): FetchState? {
        val errorState = listOf(
            loadState.refresh,
            loadState.prepend,
            loadState.append,
        ).firstOrNull { it is LoadState.Error } as LoadState.Error?
        return errorState?.let {
            // A CallStateException keeps its server errorResponse, and any other throwable becomes
            // an error with an empty Response.
            when (val err = it.error) {
                is CallStateException -> {
                    toUiState(NetworkResult.NetworkResultError(err.errorResponse))
                }
                else -> {
                    toUiState(NetworkResult.NetworkResultError(Response()))
                }
            }
        }
    }

    fun toUiState(state: NetworkResult): FetchState = when (state) {
        NetworkResult.NetworkResultIdle -> FetchState.Idle
        is NetworkResult.NetworkResultError -> when (state.response.responseCode) {
            // A NO_INTERNET response code (-10000) shows Loading instead of a failure.
            NO_INTERNET -> FetchState.Loading
            else -> UiStateFailure(state.response)
        }
        else -> FetchState.Done
    }

    companion object {
        const val ENTITLEMENTS_ERROR = -60000
        const val NO_INTERNET = -10000
        const val DEFAULT_PAGE_SIZE: Int = 20
    }
}
