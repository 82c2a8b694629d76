/*
 * Declares the store of referral friends: a Flow emitting the current list, plus calls that add,
 * remove or clear entries.
 */
package com.zaldedor.mobile.referral.domain.repository

import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo
import kotlinx.coroutines.flow.Flow

internal interface ReferralFriendsRepository {

    fun getFriends(): Flow<List<ReferralFriendInfo>>

    fun addFriend(friend: ReferralFriendInfo)

    fun removeFriend(friend: ReferralFriendInfo)

    fun clearFriends()
}
