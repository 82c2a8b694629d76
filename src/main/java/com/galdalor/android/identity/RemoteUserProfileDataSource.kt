/*
 * Builds a call from the client API with the current language as Content-Language, waits for its
 * callback, and reduces the returned CallResult to one of three outcomes: success with mapped
 * profile data, unauthorized, or failure.
 */
package com.galdalor.android.identity

import com.galdalor.android.clients.common.CallResult
import com.zaldedor.mobile.common.utils.LanguageHandler

import com.galdalor.android.userprofile.client.api.UserProfileClientApi
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote
import kotlin.coroutines.suspendCoroutine

class RemoteUserProfileDataSource(
    private val languageHandler: LanguageHandler,
    private val userProfileClientApi: UserProfileClientApi,
    private val userProfileDataMapper: UserProfileDataMapper,
) : UserProfileDataSource {

    override suspend fun getUserProfile(userId: String?): Any {
        val call = userProfileClientApi.H(mapOf("Content-Language" to languageHandler.getLanguage()), userId)
        // The continuation goes to ResultCallback, so this coroutine stays suspended until that
        // callback resumes it with the call's result.
        val result = suspendCoroutine<CallResult<UserProfileDataRemote>> { continuation ->
            call.enqueue(ResultCallback(continuation))
        }
        // Any result other than Success or an Error with code 401 ends as UserProfileFailure.
        return when (result) {
            is CallResult.Success -> UserProfileSuccess(userProfileDataMapper.map(result.data))
            // 401 is reported separately from other errors
            is CallResult.Error -> if (result.error.responseCode == 401) UserProfileUnauthorized else UserProfileFailure
            else -> UserProfileFailure
        }
    }
}
