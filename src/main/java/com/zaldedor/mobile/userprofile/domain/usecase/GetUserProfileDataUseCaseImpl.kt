/*
 * Fetches the user's profile data in the current locale's language and turns it into a domain
 * result. getUserProfile builds the call, suspends on suspendCoroutine until the enqueued listener
 * answers, and wraps the answer in a CallResult. It then maps that result: success goes through
 * the mapper, a 401 becomes Unauthorized, and everything else becomes Error.
 */
package com.zaldedor.mobile.userprofile.domain.usecase

import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.userprofile.domain.mapper.UserProfileDataRemoteMapper
import com.zaldedor.mobile.userprofile.domain.usecase.profile.GetUserProfileUseCase
import com.zaldedor.mobile.userprofile.domain.usecase.profile.GetUserProfileUseCase.GetProfileDataResult
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.userprofile.client.api.UserProfileClientApi
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class GetUserProfileDataUseCaseImpl(
    private val languageHandler: LanguageHandler,
    private val userProfileClientApi: UserProfileClientApi,
    private val userProfileDataRemoteMapper: UserProfileDataRemoteMapper,
) : GetUserProfileUseCase {

    override suspend fun getUserProfile(): GetProfileDataResult {
        // The Content-Language header carries the locale code from languageHandler, and the second
        // argument is passed as null.
        val call = userProfileClientApi.fetchProfile(
            mapOf("Content-Language" to languageHandler.getLocaleCode()),
            null
        )
        val response = suspendCoroutine<CallResult<UserProfileDataRemote>> { continuation ->
            call.enqueue(object : ResponseListener<UserProfileDataRemote> {
                override fun onSuccess(payload: UserProfileDataRemote) {
                    val dataClass = UserProfileDataRemote::class.java
                    val resultClass = payload.javaClass
                    // Accepts the payload only if its runtime class is UserProfileDataRemote or a
                    // subclass of it.
                    if (dataClass.isAssignableFrom(resultClass)) {
                        continuation.resume(CallResult.Success(payload as UserProfileDataRemote))
                    } else {
                        // A payload of another class is turned into an error Response that uses
                        // the GENERAL_TARGETING_ERROR code and names both classes. It is then
                        // mapped by responseCode like any other error.
                        val errorResponse = Response().apply {
                            responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                            errorMessage =
                                "Expected $dataClass but got $resultClass"
                        }
                        continuation.resume(CallResult.Error(errorResponse))
                    }
                }

                override fun onError(errorResponse: Response) {
                    // A server error is passed through unchanged, so its responseCode decides the
                    // mapping below.
                    continuation.resume(CallResult.Error(errorResponse))
                }
            })
        }

        return when (response) {
            is CallResult.Success -> GetProfileDataResult.Success(userProfileDataRemoteMapper.mapToDomain(response.data))
            is CallResult.Error -> when (response.errorResponse.responseCode) {
                // Only code 401 gives Unauthorized. For example, 403 or 500 both lead to Error.
                401 -> GetProfileDataResult.Unauthorized
                else -> GetProfileDataResult.Error
            }

            else -> GetProfileDataResult.Error
        }
    }
}
