/*
 * Declares removal of every referral friend; the only result defined is Success.
 */
package com.zaldedor.mobile.referral.domain.usecase.friends.remove

interface RemoveAllFriendsUseCase {
    sealed class RemoveAllFriendsResult {
        object Success : RemoveAllFriendsResult()
    }

    suspend fun removeAllFriends(): RemoveAllFriendsResult
}
