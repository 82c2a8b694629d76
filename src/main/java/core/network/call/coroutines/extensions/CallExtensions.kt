package core.network.call.coroutines.extensions

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.awaitCallback
import com.galdalor.android.utils.net.response.Response

/**
 * Sends the call and suspends until it answers, handing over the raw response: the answer as
 * [CallResult.Success] (its body unparsed, in byteResponse), an error answer as [CallResult.Error].
 */
suspend fun ApiCall<*>.executeSync(): CallResult<Response> =
    when (val result = awaitCallback()) {
        is ApiResult.Success -> CallResult.Success(result.data)
        is ApiResult.Error -> CallResult.Error(result.errorResponse)
    }
