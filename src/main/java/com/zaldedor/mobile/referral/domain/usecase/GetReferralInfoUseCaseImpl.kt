/*
 * Fetches referral info for the current locale code from the remote API and turns it into a domain
 * result. The callback-based call is bridged into a suspending function: the chosen listener
 * callback resumes the coroutine with a CallResult. That result is then mapped to Unauthorized,
 * ServerError or Info, which carries the mapper's domain model.
 */
package com.zaldedor.mobile.referral.domain.usecase

import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.referral.domain.mapper.ReferralInfoResponseMapper
import com.zaldedor.mobile.referral.domain.usecase.info.GetReferralInfoUseCase
import com.zaldedor.mobile.referral.domain.usecase.info.GetReferralInfoUseCase.GetReferralInfoResult
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.commonclient.api.CommonClientApi
import com.galdalor.android.commonclient.model.response.ReferralInfoResponse
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.utils.net.response.Response
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class GetReferralInfoUseCaseImpl(
    private val commonClientApi: CommonClientApi,
    private val referralInfoResponseMapper: ReferralInfoResponseMapper,
    private val languageHandler: LanguageHandler
) : GetReferralInfoUseCase {

    override suspend fun fetchInfo(): GetReferralInfoResult {
        val call = commonClientApi.getReferralInfo(languageHandler.getLocaleCode())
        // suspendCoroutine suspends until a listener callback resumes it, and a continuation may
        // be resumed only once, so each branch below resumes exactly once.
        val callResult: CallResult<ReferralInfoResponse> = suspendCoroutine { continuation ->
            call.enqueue(object : ResponseListener<ReferralInfoResponse> {
                override fun onError(errorResponse: Response) {
                    continuation.resume(CallResult.Error(errorResponse))
                }

                override fun onSuccess(payload: ReferralInfoResponse) {
                    // Payloads of an unexpected type are reported as errors
                    if (ReferralInfoResponse::class.java.isAssignableFrom(payload.javaClass)) {
                        continuation.resume(CallResult.Success(payload))
                    } else {
                        // A synthetic error response is built so that a payload of the wrong type
                        // reaches the same error mapping as a failed call.
                        val response = Response()
                        response.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                        response.errorMessage =
                            "Expected ${ReferralInfoResponse::class.java} but got ${payload.javaClass}"
                        continuation.resume(CallResult.Error(response))
                    }
                }
            })
        }
        return when (val result: CallResult<ReferralInfoResponse> = callResult) {
            is CallResult.Error -> {
                // Only response code 401 maps to Unauthorized; any other code, such as 500 or 404,
                // yields ServerError.
                if (result.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    GetReferralInfoResult.Unauthorized
                } else {
                    GetReferralInfoResult.ServerError
                }
            }
            is CallResult.Success -> {
                GetReferralInfoResult.Info(referralInfoResponseMapper.toDomain(result.data))
            }
            else -> {
                // Any other CallResult subtype is treated as a server error.
                GetReferralInfoResult.ServerError
            }
        }
    }
}
