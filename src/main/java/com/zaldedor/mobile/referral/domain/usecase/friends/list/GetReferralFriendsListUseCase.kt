/*
 * Declares a stream of the referral friends list; each emission is either a Friends result
 * carrying the list or Empty.
 */
package com.zaldedor.mobile.referral.domain.usecase.friends.list

import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo
import kotlinx.coroutines.flow.Flow

interface GetReferralFriendsListUseCase {
    sealed class GetReferralFriendsResult {
        class Friends(val friends: List<ReferralFriendInfo>) : GetReferralFriendsResult()
        object Empty : GetReferralFriendsResult()
    }

    fun observeFriends(): Flow<GetReferralFriendsResult>
}
