package com.galdalor.android.identity

import com.galdalor.android.remoteconfig.Status
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the app updater's wait with the fetched status (ApiResult.Success) or the error
 * response (ApiResult2.ApiResponseResult), as InitScreenViewModel reads them.
 */
internal class RemoteConfigResultCallback(private val continuation: Continuation<Any>) : StatusCallback {
    override fun onSuccess(status: Status) {
        continuation.resume(ApiResult.Success(status))
    }

    override fun onError(response: Response) {
        continuation.resume(ApiResult2.ApiResponseResult(response))
    }
}
