/*
 * Requests an OTP for a profile update and reports the outcome as a RequestOtpResult. The
 * serialized profile data is read from the journey's additions and parsed with Moshi. It is sent
 * with a Content-Language header built from the current locale code. The call result is then
 * mapped to a result value. If the data is missing or cannot be parsed, FAILURE is returned before
 * any request is sent.
 */
package com.galdalor.android.identity

import com.galdalor.android.clients.common.CallResult

import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.userprofile.client.api.UserProfileClientApi
import com.galdalor.android.userprofile.client.model.remote.UpdateProfileError
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote
import com.google.gson.JsonSyntaxException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

internal class UserProfileOtpRequestHandler(
    private val languageHandler: AppLocaleManager,
    private val moshi: Moshi,
    private val userProfileClientApi: UserProfileClientApi
) : RequestOtpUseCase {
    override suspend fun requestOtp(otpJourneyData: OtpJourneyData): RequestOtpUseCase.RequestOtpResult {
        // If the key is absent, FAILURE is returned without a network call.
        if (!otpJourneyData.additions.containsKey("UPDATE_USECASE_USER_DATA")) {
            return RequestOtpUseCase.RequestOtpResult.FAILURE
        }
        val userProfileModelString = otpJourneyData.additions["UPDATE_USECASE_USER_DATA"]
        val userProfileDataRemote =
            userProfileModelString?.let {
                try {
                    // Only JsonDataException is caught here and turned into null. Any other
                    // exception from parsing propagates out of requestOtp.
                    moshi.adapter(UserProfileDataRemote::class.java).fromJson(it)
                } catch (exception: JsonDataException) {
                    null
                }
            }
        val headersMap = mapOf(
            Pair(
                "Content-Language",
                languageHandler.getLocaleCode()
            )
        )
        // The value is null when the stored string is null, when Moshi returns null, or when the
        // JSON did not match the model.
        if (userProfileDataRemote == null) {
            return RequestOtpUseCase.RequestOtpResult.FAILURE
        }

        val callResult = sendRequest(
            userProfileClientApi.L(
                userProfileDataRemote,
                headersMap,
                null
            )
        )
        return when (callResult) {
            is CallResult.Success -> {
                RequestOtpUseCase.RequestOtpResult.SUCCESS
            }
            is CallResult.Error -> {
                val error = callResult.errorResponse
                // Status 429 is checked before the body is read, so the resend limit result never
                // depends on the body.
                if (error.getResponseCode() == 429) {
                    RequestOtpUseCase.RequestOtpResult.RESEND_LIMIT_REACHED
                } else {
                    // Gson parses the error bytes as an UpdateProfileError. A syntax error yields
                    // null, and the result then depends only on the status code.
                    val updateProfileError = try {
                        JsonParserBuilder().create().fromJson(
                            StringUtils.getString(error.byteResponse),
                            UpdateProfileError::class.java
                        )
                    } catch (exception: JsonSyntaxException) {
                        null
                    }
                    // A 401 whose body has validateOTP true returns SUCCESS. A 401 with an
                    // unparseable body returns UNAUTHORIZED.
                    if (updateProfileError?.validateOTP == true) {
                        RequestOtpUseCase.RequestOtpResult.SUCCESS
                    } else if (error.getResponseCode() == 401) {
                        RequestOtpUseCase.RequestOtpResult.UNAUTHORIZED
                    } else {
                        RequestOtpUseCase.RequestOtpResult.FAILURE
                    }
                }
            }
            else -> {
                // Any CallResult other than Success or Error maps to FAILURE.
                RequestOtpUseCase.RequestOtpResult.FAILURE
            }
        }
    }
}
