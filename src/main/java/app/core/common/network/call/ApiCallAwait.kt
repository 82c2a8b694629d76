package app.core.common.network.call

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.awaitCallback
import com.galdalor.android.utils.net.response.Response

/**
 * Sends the call and suspends until it answers, keeping the raw [Response] (its bytes are not
 * parsed): [CallResult.Success] with the response, or [CallResult.Error] with the error response.
 */
suspend fun ApiCall<*>.await(): CallResult<Response> =
    when (val result = awaitCallback()) {
        is ApiResult.Success -> CallResult.Success(result.data)
        is ApiResult.Error -> CallResult.Error(result.errorResponse)
    }
