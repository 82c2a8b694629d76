/*
 * Asks for a one-time password to be resent by posting a JSON body to the registration URL, then
 * maps the HTTP reply to a RequestOtpResult. The reply body is parsed twice, once as a failure
 * payload and once as a challenge response, and each parse yields null on malformed JSON. A 400
 * status is checked first for limit, blocked and disabled flags. A set challenge flag means
 * success, 401 means unauthorized, and anything else is failure.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.IdentityConstants
import com.zaldedor.mobile.common.model.ChallengeResponse
import com.zaldedor.mobile.otp.OtpJourneyData
import com.zaldedor.mobile.otp.domain.OtpInfo
import com.zaldedor.mobile.otp.domain.RequestOtpResponseFailure
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase.RequestOtpResult
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.RequestMethods
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.net.HttpURLConnection

public class OtpResendUseCaseImpl(
    private val gson: JsonMapper
) : RequestOtpUseCase {
    public override suspend fun requestOtp(journeyData: OtpJourneyData): RequestOtpResult {
        val urlConnection =
            NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl()).addRequestMethod(RequestMethods.POST)
                .addBody(gson.toJson(OtpInfo("resend_otp"))).buildConnection()

        val urlResponse = urlConnection.connect()

        // Both shapes are parsed before the status is examined, so the parse that does not match
        // the body's real shape simply leaves its flags unset.
        val failedResponseBody: RequestOtpResponseFailure? = parsePossibleExceptionResponse(
            urlResponse.byteResponse
        )

        val successResponseBody: ChallengeResponse? = parsePossibleSuccessfulResponse(
            urlResponse.byteResponse
        )

        // Order matters here: a 400 reply never counts as success even if its body sets
        // resolveOtpChallenge, and the challenge flag is tested before 401, so a 401 body with
        // that flag set yields SUCCESS.
        val response: RequestOtpUseCase.RequestOtpResult = when {
            urlResponse.responseCode == HttpURLConnection.HTTP_BAD_REQUEST -> {
                when {
                    // Flags are tested in this order, so a body with both the limit and blocked
                    // flags set maps to RESEND_LIMIT_REACHED.
                    failedResponseBody?.requestOtpLimitReached == true -> RequestOtpResult.RESEND_LIMIT_REACHED
                    failedResponseBody?.userBlocked == true -> RequestOtpResult.USER_BLOCKED
                    failedResponseBody?.userDisabled == true -> RequestOtpResult.USER_DISABLED
                    else -> RequestOtpResult.FAILURE
                }
            }

            successResponseBody?.resolveOtpChallenge == true -> {
                RequestOtpResult.SUCCESS
            }

            urlResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                RequestOtpResult.UNAUTHORIZED
            }

            else -> RequestOtpResult.FAILURE
        }

        return response
    }

    private fun parsePossibleExceptionResponse(response: ByteArray?): RequestOtpResponseFailure? {
        return try {
            GsonBuilder().create().fromJson(
                StringUtils.getString(response),
                RequestOtpResponseFailure::class.java
            )
        } catch (jsonSyntaxException: JsonSyntaxException) {
            // Only syntax errors are caught; any other exception from Gson propagates out of
            // requestOtp.
            null
        }
    }

    private fun parsePossibleSuccessfulResponse(response: ByteArray?): ChallengeResponse? {
        return try {
            GsonBuilder().create().fromJson(
                StringUtils.getString(response),
                ChallengeResponse::class.java
            )
        } catch (jsonSyntaxException: JsonSyntaxException) {
            null
        }
    }
}
