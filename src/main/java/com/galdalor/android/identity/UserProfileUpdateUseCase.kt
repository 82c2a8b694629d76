/*
 * Saves a user profile by mapping it to the remote model and sending it with a Content-Language
 * header and an optional validation token. The awaited ApiResult is then turned into an
 * UpdateProfileState. A success yields UpdateIgnored, and errors are sorted by HTTP status code.
 * For a 400, the error body is parsed with Moshi; when it asks for OTP validation, the remote
 * profile is serialized to JSON and returned inside UserProfileSaved.
 */
package com.galdalor.android.identity

import clients.call.coroutines.result.extensions.awaitResult

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.galdalor.android.userprofile.client.api.UserProfileClientApi
import com.galdalor.android.userprofile.client.model.remote.UpdateProfileError
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote
import com.squareup.moshi.Moshi
import kotlinx.coroutines.withContext

/**
 * An implementation of [UserProfileSaver].
 */
class UserProfileUpdateUseCase(
    private val dispatcherHandler: DispatcherHandler,
    private val languageHandler: AppLocaleManager,
    private val moshi: Moshi,
    private val userProfileDataMapper: UserProfileMapper,
    private val userProfileClientApi: UserProfileClientApi,
) : UserProfileSaver {

    override suspend fun saveUserProfile(
        userProfileData: UserProfileData,
        validationToken: String?,
    ): UpdateProfileState {
        val userData = userProfileDataMapper.toRemote(userProfileData)
        val headers = mapOf("Content-Language" to languageHandler.localeCode)
        // Any result that is neither Success nor Error reaches the final else branch and maps to
        // UpdateFailed.
        return when (val response = userProfileClientApi.updateProfile(userData, headers, validationToken).awaitResult()) {
            is ApiResult.Success -> {
                UpdateIgnored
            }

            is ApiResult.Error -> {
                when (response.errorResponse.responseCode) {
                    400 -> {
                        // Parsing here and serializing below both run on
                        // dispatcherHandler.dispatcher instead of the caller's context.
                        val errorResponse = withContext(dispatcherHandler.dispatcher) {
                            // Moshi throws on malformed JSON and nothing here catches it, so such
                            // a body makes saveUserProfile throw rather than return a state.
                            moshi.adapter(UpdateProfileError::class.java)
                                .fromJson(response.errorResponse.stringResponse)
                        }

                        // A null parse result, or a validateOTP flag that is absent or false,
                        // leads to UpdateFailed.
                        if (errorResponse?.validateOTP == true) {
                            // The serialized profile is handed back under UPDATE_USECASE_USER_DATA.
                            val payload = withContext(dispatcherHandler.dispatcher) {
                                moshi.adapter(UserProfileDataRemote::class.java).toJson(userData)
                            }

                            // The map holds a single entry, keyed by the companion constant, whose
                            // value is the JSON string built from userData.
                            UserProfileSaved(mapOf(UPDATE_USECASE_USER_DATA to payload))
                        } else {
                            UpdateFailed
                        }
                    }

                    429 -> UpdateTooManyRequests
                    401 -> UpdateUnauthorized
                    else -> UpdateFailed
                }
            }

            else -> UpdateFailed
        }
    }

    companion object {
        const val UPDATE_USECASE_USER_DATA = "UPDATE_USECASE_USER_DATA"
    }
}
