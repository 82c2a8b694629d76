package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * The outcome of a credit limit change (SuspendExecutor2.execute).
 */
sealed class ChangeCreditLimitResult {
    /** The back end holds the new limit. */
    object Success : ChangeCreditLimitResult()

    sealed class Failure : ChangeCreditLimitResult() {
        /** The change ended without an answer (the request was cancelled): the form goes back to its own state. */
        object DefaultState : Failure()

        /** The back end refused the change or could not be reached; [response] is the error response. */
        data class Error(val response: Response) : Failure()
    }
}
