package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Result of a workspaces call (list, page or workspace switch): loading, idle (nothing to show),
 * a failed [Response], or [WorkspacesSuccess] with the data.
 */
sealed class NetworkResult {
    object LoadingState : NetworkResult()

    object NetworkResultIdle : NetworkResult()

    class NetworkResultError(val response: Response) : NetworkResult() {
        /** The failed response, under the name the paging source reads. */
        val error: Response get() = response
    }
}

/** A successful workspaces call carrying [data]. */
class WorkspacesSuccess<T>(val data: T) : NetworkResult()
