/*
 * Sends a profile update and reduces the server's answer to an UpdateProfileDataResult. The domain
 * model is mapped to its remote form and sent with a Content-Language header. A 400 response whose
 * body parses with validateOTP set to true becomes Updated. That result carries the sent request
 * as JSON under UPDATE_USECASE_USER_DATA, the key UserProfileRequestOtpUseCaseImpl reads to resend
 * it. Every other failure becomes Error or, for 401, Unauthorized.
 */
package com.zaldedor.mobile.userprofile.domain.usecase

import clients.call.coroutines.result.extensions.awaitResult
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.userprofile.domain.mapper.UserProfileDataToRemoteMapper
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.zaldedor.mobile.userprofile.domain.usecase.profile.UpdateUserProfileUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.userprofile.client.api.UserProfileClientApi
import com.galdalor.android.userprofile.client.model.remote.UpdateProfileError
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.withContext

/**
 * [UpdateUserProfileUseCase] implementation that updates user profile data
 */
internal class UpdateUserProfileDataUseCaseImpl(
    private val dispatcherHandler: DispatcherHandler,
    private val languageHandler: LanguageHandler,
    private val moshi: Moshi,
    private val userDataProfileDataToRemoteMapper: UserProfileDataToRemoteMapper,
    private val userProfileClientApi: UserProfileClientApi
) : UpdateUserProfileUseCase {

    override suspend fun updateProfile(userProfileData: UserProfileData): UpdateUserProfileUseCase.UpdateProfileDataResult {
        val userProfileDataRemote = userDataProfileDataToRemoteMapper.mapToRemote(userProfileData)
        // UserProfileRequestOtpUseCaseImpl builds the same header map when it resends the request.
        val headersMap = mapOf("Content-Language" to languageHandler.getLocaleCode())

        // awaitResult suspends until the call completes. A Success body is ignored because only
        // the outcome matters here.
        return when (val result = userProfileClientApi.updateProfile(userProfileDataRemote, headersMap, null).awaitResult()) {
            is CallResult.Success -> {
                UpdateUserProfileUseCase.UpdateProfileDataResult.Success
            }
            is CallResult.Error -> {
                // Only 400 and 401 are told apart, and any other status code maps to Error.
                when (result.errorResponse.responseCode) {
                    400 -> {
                        // Error-body parsing runs on the default dispatcher. A null stringResponse
                        // skips parsing and leaves updateProfileError null.
                        val updateProfileError = withContext(dispatcherHandler.getDefaultDispatcher()) {
                            result.errorResponse.stringResponse?.let {
                                try {
                                    moshi.adapter(UpdateProfileError::class.java).fromJson(it)
                                } catch (jsonDataException: JsonDataException) {
                                    // A body whose JSON does not fit UpdateProfileError is treated
                                    // as having no error details, so the result falls through to
                                    // Error.
                                    null
                                } catch (ioException: IOException) {
                                    // A body that is not valid JSON also counts as "no error details".
                                    null
                                }
                            }
                        }
                        // The `== true` check covers both a null parse result and a false flag.
                        // For example, a parsed body with validateOTP true gives Updated, while an
                        // empty, unparsable or false body gives Error.
                        if (updateProfileError?.validateOTP == true) {
                            val adaptedModel = withContext(dispatcherHandler.getDefaultDispatcher()) {
                                // The remote model that was actually sent is serialised, not the
                                // domain object. This lets the resend skip the mapper.
                                moshi.adapter(UserProfileDataRemote::class.java)
                                    .toJson(userProfileDataRemote)
                            }
                            UpdateUserProfileUseCase.UpdateProfileDataResult.Updated(
                                mapOf(UPDATE_USECASE_USER_DATA to adaptedModel)
                            )
                        } else {
                            UpdateUserProfileUseCase.UpdateProfileDataResult.Error
                        }
                    }
                    // 401 is reported separately so callers can handle an expired session
                    // differently from other failures.
                    401 -> UpdateUserProfileUseCase.UpdateProfileDataResult.Unauthorized
                    else -> UpdateUserProfileUseCase.UpdateProfileDataResult.Error
                }
            }
            else -> UpdateUserProfileUseCase.UpdateProfileDataResult.Error
        }
    }

    companion object {
        /**
         * This map key is shared with UserProfileRequestOtpUseCaseImpl, so renaming it affects
         * both use cases.
         */
        const val UPDATE_USECASE_USER_DATA = "UPDATE_USECASE_USER_DATA"
    }
}
