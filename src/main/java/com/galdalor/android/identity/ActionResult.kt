package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Outcome of a one-shot action that a view model emits through LiveData: still running, done with
 * [Success.data], or failed with the server's [Response]. The messages use case's streams also name the call
 * that each result answers (errorType, a [MessagesType]), and fail with [Error] (a [Failure] is one).
 */
sealed class ActionResult {
    open class Loading(val errorType: Any? = null) : ActionResult() {
        /** Still running, for no named call. */
        companion object : Loading()
    }

    data class Success @JvmOverloads constructor(val data: Any?, val errorType: Any? = null) : ActionResult() {
        /** The data, under the name the conversation screen reads. */
        val value: Any? get() = data
    }

    /** A stream's failure: the call that failed (a [MessagesType]), the cause that was thrown, or the server's response. */
    open class Error(val errorType: Any?) : ActionResult()

    /** Failed with the server's [Response]. */
    data class Failure(val error: Response) : Error(error) {
        /** The failed response, under the name some callers read. */
        val response: Response get() = error
    }
}
