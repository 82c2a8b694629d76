package com.galdalor.android.identity

import com.galdalor.android.clients.common.Call
import com.galdalor.android.clients.common.RawResponseListener
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Sends the call and suspends until its parsed body (Success) or its error response (Error)
 * arrives. Cancelling the coroutine cancels the request.
 */
suspend fun <T : Any> ApiCall<T>.suspendAwait(): ApiResult<T> = suspendCancellableCoroutine { continuation ->
    enqueue(object : ResponseListener<T> {
        override fun onSuccess(payload: T) {
            continuation.resume(ApiResult.Success(payload))
        }

        override fun onError(errorResponse: Response) {
            continuation.resume(ApiResult.Error(errorResponse))
        }
    })
    continuation.invokeOnCancellation { cancel() }
}

/**
 * Like [suspendAwait], but hands over the raw response unparsed, for bodies that are not JSON
 * (a downloaded document's bytes are in its byteResponse).
 */
suspend fun ApiCall<*>.awaitCallback(): ApiResult<Response> = suspendCancellableCoroutine { continuation ->
    Call<Any>(request, dataProvider, responseBodyParser, type).executeRaw(object : RawResponseListener {
        override fun onSuccess(response: Response) {
            continuation.resume(ApiResult.Success(response))
        }

        override fun onError(errorResponse: Response) {
            continuation.resume(ApiResult.Error(errorResponse))
        }
    })
    continuation.invokeOnCancellation { cancel() }
}
