package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Success holds a non-null payload; Error carries the failure response.
 */
sealed class ApiResult<out T : Any> {
    data class Success<T : Any>(val data: T) : ApiResult<T>()
    data class Error(val errorResponse: Response) : ApiResult<Nothing>()

    /** The cause of a failed call that is no server response, such as [NoInternetError]. */
    abstract class Failure(cause: Throwable?) : FailureCause(cause)
}
