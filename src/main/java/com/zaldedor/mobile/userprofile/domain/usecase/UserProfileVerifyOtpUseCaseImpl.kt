package com.zaldedor.mobile.userprofile.domain.usecase

import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.otp.OtpJourneyData
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.userprofile.client.api.UserProfileClientApi
import com.galdalor.android.userprofile.client.model.remote.UpdateProfileError
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import clients.call.coroutines.result.extensions.awaitResult
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Implementation of Verify OTP use case. It uses User Profile Service to send the OTP Code and confirm the action. Arguments will be used
 * as variable for making the update user
 */
class UserProfileVerifyOtpUseCaseImpl(
    private val dispatcherHandler: DispatcherHandler,
    private val languageHandler: LanguageHandler,
    private val moshi: Moshi,
    private val userProfileClientApi: UserProfileClientApi
) : VerifyOtpUseCase {

    /**
     * Each collection emits exactly one result and then completes. The flow is cold, so collecting
     * it again sends the request again.
     */
    override fun verifyOtp(otp: String, otpJourneyArgs: OtpJourneyData): Flow<VerifyOtpUseCase.VerifyOtpResult> {
        return flow {
            val headers = mutableMapOf<String, String>()
            headers["Content-Language"] = languageHandler.getLocaleCode()
            headers["OTP"] = otp
            if (!otpJourneyArgs.additions.containsKey("UPDATE_USECASE_USER_DATA") ||
                otpJourneyArgs.additions["UPDATE_USECASE_USER_DATA"] == null
            ) {
                // If we do not have the user data on the OTP Journey args, we cannot continue, so error.
                emit(VerifyOtpUseCase.VerifyOtpResult.FAILURE)
                return@flow
            }
            val userProfileDataRemote = try {
                moshi.adapter(UserProfileDataRemote::class.java)
                    .fromJson(otpJourneyArgs.additions["UPDATE_USECASE_USER_DATA"] as String)
            } catch (e: JsonDataException) {
                // A malformed payload and a JSON null both end as FAILURE without calling the
                // server.
                null
            } ?: run {
                // If we cannot convert the user data, we cannot continue, so error.
                emit(VerifyOtpUseCase.VerifyOtpResult.FAILURE)
                return@flow
            }
            // The OTP and locale travel only as headers. The body is the profile data decoded from
            // the journey additions.
            val callResult = userProfileClientApi.updateProfile(userProfileDataRemote, headers, null).awaitResult()
            when (callResult) {
                is CallResult.Success -> emit(VerifyOtpUseCase.VerifyOtpResult.SUCCESS)
                is CallResult.Error -> when (callResult.errorResponse.responseCode) {
                    // 401 is kept separate from INVALID so callers can distinguish a session
                    // problem from a wrong code.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> emit(VerifyOtpUseCase.VerifyOtpResult.UNAUTHORIZED)
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        // Only a 400 body is decoded, on the default dispatcher. An absent body, a
                        // JsonDataException or a body that is not JSON, empty or cut off (an IOException)
                        // yields null, which falls through to FAILURE.
                        val errorResponse = withContext(dispatcherHandler.getDefaultDispatcher()) {
                            try {
                                callResult.errorResponse.stringResponse?.let {
                                    moshi.adapter(UpdateProfileError::class.java)
                                        .fromJson(it)
                                }
                            } catch (e: JsonDataException) {
                                null
                            } catch (e: IOException) {
                                null
                            }
                        }
                        // INVALID is reported only when the server explicitly flags the OTP. A
                        // missing or false flag means FAILURE.
                        if (errorResponse?.invalidOtp == true) {
                            emit(VerifyOtpUseCase.VerifyOtpResult.INVALID)
                        } else {
                            emit(VerifyOtpUseCase.VerifyOtpResult.FAILURE)
                        }
                    }
                    else -> emit(VerifyOtpUseCase.VerifyOtpResult.FAILURE)
                }
                else -> emit(VerifyOtpUseCase.VerifyOtpResult.FAILURE)
            }
        }
    }
}
