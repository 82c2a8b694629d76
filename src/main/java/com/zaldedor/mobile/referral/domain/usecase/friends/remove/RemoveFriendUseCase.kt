/*
 * Declares removal of a single referral friend, identified by its info; Success is the only result
 * defined.
 */
package com.zaldedor.mobile.referral.domain.usecase.friends.remove

import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo

interface RemoveFriendUseCase {
    sealed class RemoveFriendInfoResult {
        object Success : RemoveFriendInfoResult()
    }

    suspend fun removeFriend(friend: ReferralFriendInfo): RemoveFriendInfoResult
}
