/*
 * Wraps a user profile request in a cold Flow that emits true only when the server reports the
 * SctGtcAccepted flag. Every other outcome throws inside the flow, so collectors get an exception
 * and never receive false. The request runs again on each collection.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.userprofile.UserProfileClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Verifies if user accepted sct/gtc
 *
 * Emits true if sct/gtc was already accepted on the server
 * Otherwise, throws an error
 */
class UserProfileSctTcRepository(
    private val userProfileClient: UserProfileClient,
) : ActivationEvent {

    override suspend fun load(): Flow<Boolean> = flow {
        val response = userProfileClient.getUserProfile().suspendCancellable()
        when (response) {
            is ApiResult.Error -> {
                throw IllegalStateException("userProfileClient.getUserProfile failed: ${response.errorResponseValue}")
            }
            is ApiResult.Success -> {
                // A missing key or a null value counts as not accepted, which then fails the check
                // below with IllegalStateException.
                val isSctTcAccepted = response.dataValue.checkedState[SCT_TC_RESPONSE_KEY]?.value ?: false
                check(isSctTcAccepted) { "SCT_TC not accepted, this should never be called Loan THIS" }
                emit(isSctTcAccepted)
            }
            else -> {
                throw IllegalStateException("Unknown  userProfileClient.getUserProfile")
            }
        }
    }

    companion object {
        private const val SCT_TC_RESPONSE_KEY = "SctGtcAccepted"
    }
}
