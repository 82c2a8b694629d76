/*
 * Maps a referred friend's non-null name and email from the domain model into the request model
 * for the remote client, field for field.
 */
package com.zaldedor.mobile.referral.domain.mapper

import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo
import com.galdalor.android.commonclient.model.request.ReferralFriendInfoRemote

class ReferralFriendsRemoteMapper {

    fun toRemote(domain: ReferralFriendInfo) = ReferralFriendInfoRemote(
        firstName = domain.firstName,
        lastName = domain.lastName,
        email = domain.email
    )
}
