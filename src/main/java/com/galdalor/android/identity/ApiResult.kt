package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Success holds a non-null payload; Error carries the failure response.
 */
sealed class ApiResult {
    data class Success<T : Any>(val data: T) : ApiResult()
    data class Error(val errorResponse: Response) : ApiResult()
}
