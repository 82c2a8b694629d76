package core.network.call.result.mapping

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.suspendAwait

/**
 * Sends the call and suspends until it answers: the parsed payload as [CallResult.Success], the
 * error response as [CallResult.Error].
 */
suspend fun <T : Any> ApiCall<T>.mapCallResult(): CallResult<T> =
    when (val result = suspendAwait()) {
        is ApiResult.Success -> CallResult.Success(result.data)
        is ApiResult.Error -> CallResult.Error(result.errorResponse)
    }
