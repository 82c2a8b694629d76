package com.galdalor.android.identity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Requests the user profile and keeps the producer open until the channel is closed.
 */
class ProfileLoader(
    private val repository: UserProfileSctTcRepository
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        repository.userProfileClient.getProfile(ProfileResultCallback(scope))
        // This suspends until the channel closes, so the callback can still send results after
        // getProfile returns.
        scope.awaitClose { }
    }
}
