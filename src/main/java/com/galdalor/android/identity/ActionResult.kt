package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Outcome of a one-shot action that a view model emits through LiveData: still running, done with
 * [Success.data], or failed with the server's [Response].
 */
sealed class ActionResult {
    object Loading : ActionResult()

    data class Success(val data: Any?) : ActionResult()

    data class Failure(val error: Response) : ActionResult() {
        /** The failed response, under the name some callers read. */
        val response: Response get() = error
    }
}
