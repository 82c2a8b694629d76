/*
 * Resends a stored profile update as the OTP request step and maps the outcome to a
 * RequestOtpResult. The payload is the JSON that UpdateUserProfileDataUseCaseImpl stores under
 * UPDATE_USECASE_USER_DATA, parsed back into UserProfileDataRemote. A missing key, a null value or
 * JSON that does not fit the model all end in FAILURE without any network call.
 */
package com.zaldedor.mobile.userprofile.domain.usecase

import clients.call.coroutines.result.extensions.awaitResult
import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.otp.OtpJourneyData
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.zaldedor.mobile.userprofile.domain.usecase.UpdateUserProfileDataUseCaseImpl.Companion.UPDATE_USECASE_USER_DATA
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.userprofile.client.api.UserProfileClientApi
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.net.HttpURLConnection

/**
 * Use case that handles requesting OTP on user profile updates
 */
class UserProfileRequestOtpUseCaseImpl(
    private val languageHandler: LanguageHandler,
    private val moshi: Moshi,
    private val userProfileClientApi: UserProfileClientApi
) : RequestOtpUseCase {

    override suspend fun requestOtp(otpJourneyData: OtpJourneyData): RequestOtpUseCase.RequestOtpResult {
        return if (otpJourneyData.additions.containsKey(UPDATE_USECASE_USER_DATA)) {
            // JSON that does not match UserProfileDataRemote becomes null here instead of
            // propagating. That null then leads to FAILURE below.
            val userProfileDataRemoteDataClass = try {
                otpJourneyData.additions[UPDATE_USECASE_USER_DATA]?.let { data ->
                    moshi.adapter(UserProfileDataRemote::class.java).fromJson(data)
                }
            } catch (jsonDataException: JsonDataException) {
                null
            }
            val headersMap = mapOf("Content-Language" to languageHandler.getLocaleCode())

            // When the payload is null, no call is made and the `when` subject is null. It then
            // matches only the else branch, giving FAILURE.
            when (val result = userProfileDataRemoteDataClass?.let {
                userProfileClientApi.updateProfile(it, headersMap, null).awaitResult()
            }) {
                is CallResult.Success ->
                    RequestOtpUseCase.RequestOtpResult.SUCCESS
                is CallResult.Error -> {
                    when {
                        // Unlike the update use case, a 400 body is not inspected here. Only 401
                        // is told apart, and every other error code is FAILURE.
                        result.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED ->
                            RequestOtpUseCase.RequestOtpResult.UNAUTHORIZED
                        else -> RequestOtpUseCase.RequestOtpResult.FAILURE
                    }
                }
                else -> RequestOtpUseCase.RequestOtpResult.FAILURE
            }
        } else {
            // Without the stored payload there is nothing to resend, so the request fails
            // immediately.
            RequestOtpUseCase.RequestOtpResult.FAILURE
        }
    }
}
