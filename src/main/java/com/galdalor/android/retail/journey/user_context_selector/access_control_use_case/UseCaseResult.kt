package com.galdalor.android.retail.journey.user_context_selector.access_control_use_case

import com.galdalor.android.utils.net.response.Response

/**
 * Outcome of an access control use case call: the value on success, otherwise the server's error
 * response when there was one.
 */
sealed class UseCaseResult<out T> {
    class Success<out T>(val value: T) : UseCaseResult<T>()

    class Error(val errorResponse: Response? = null) : UseCaseResult<Nothing>()
}
