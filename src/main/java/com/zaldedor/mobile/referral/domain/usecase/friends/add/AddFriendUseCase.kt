/*
 * Declares the contract for adding a referral friend, reporting either success or that the friend
 * already exists.
 */
package com.zaldedor.mobile.referral.domain.usecase.friends.add

import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo

interface AddFriendUseCase {
    sealed class AddFriendInfoResult {
        object AlreadyExist : AddFriendInfoResult()
        object Success : AddFriendInfoResult()
    }

    suspend fun addFriend(friend: ReferralFriendInfo): AddFriendInfoResult
}
