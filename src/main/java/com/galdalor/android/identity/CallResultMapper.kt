/*
 * Converts an ApiResult into a Kotlin Result, keeping the data on success and turning errors into
 * exceptions chosen by response code; the two methods differ only in whether the cancel code gets
 * its own exception.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.data.model.error.GeneralServerException
import com.zaldedor.mobile.common.data.model.error.UnauthorizedException
import com.zaldedor.mobile.common.data.model.error.UserCancelledException

class CallResultMapper {
    fun <T : Any> mapCallResult(
        callResult: ApiResult<T>
    ): Result<T> {
        // Any ApiResult that is neither Success nor Error also fails with GeneralServerException.
        return when (callResult) {
            is ApiResult.Success -> Result.success(callResult.data)
            is ApiResult.Error -> {
                // A 401 code gives UnauthorizedException; every other code, such as 500, gives
                // GeneralServerException.
                when (callResult.errorResponse.responseCode) {
                    401 -> Result.failure(UnauthorizedException())
                    else -> Result.failure(GeneralServerException())
                }
            }
            else -> Result.failure(GeneralServerException())
        }
    }

    fun <T : Any> mapCallResultWithCancel(
        callResult: ApiResult<T>
    ): Result<T> {
        return when (callResult) {
            is ApiResult.Success -> Result.success(callResult.data)
            is ApiResult.Error -> {
                when (callResult.errorResponse.responseCode) {
                    // The cancel code is matched first, so -1000 gives UserCancelledException
                    // here, where mapCallResult would give GeneralServerException.
                    CANCELLED_RESPONSE_CODE -> Result.failure(UserCancelledException())
                    401 -> Result.failure(UnauthorizedException())
                    else -> Result.failure(GeneralServerException())
                }
            }
            else -> Result.failure(GeneralServerException())
        }
    }

    companion object {
        private const val CANCELLED_RESPONSE_CODE = -1000
    }
}
