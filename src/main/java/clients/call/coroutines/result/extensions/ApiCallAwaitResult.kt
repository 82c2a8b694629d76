package clients.call.coroutines.result.extensions

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.suspendAwait

/**
 * Sends the call and suspends until it answers: [CallResult.Success] with the parsed payload, or
 * [CallResult.Error] with the error response.
 */
suspend fun <T : Any> ApiCall<T>.awaitResult(): CallResult<T> =
    when (val result = suspendAwait()) {
        is ApiResult.Success -> CallResult.Success(result.data)
        is ApiResult.Error -> CallResult.Error(result.errorResponse)
    }
