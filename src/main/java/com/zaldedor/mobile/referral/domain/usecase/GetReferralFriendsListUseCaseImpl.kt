/*
 * Turns the repository's friend-list flow into results, emitting Empty for an empty list and
 * Friends carrying the list otherwise.
 */
package com.zaldedor.mobile.referral.domain.usecase

import com.zaldedor.mobile.referral.domain.repository.ReferralFriendsRepository
import com.zaldedor.mobile.referral.domain.usecase.friends.list.GetReferralFriendsListUseCase
import com.zaldedor.mobile.referral.domain.usecase.friends.list.GetReferralFriendsListUseCase.GetReferralFriendsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetReferralFriendsListUseCaseImpl(
    private val referralFriendsRepository: ReferralFriendsRepository
) : GetReferralFriendsListUseCase {

    override fun observeFriends(): Flow<GetReferralFriendsResult> {
        // map runs on every emission, so each change to the stored list produces a new result, but
        // only while a caller collects the returned flow.
        return referralFriendsRepository.getFriends().map { friends ->
            if (friends.isEmpty()) {
                GetReferralFriendsResult.Empty
            } else {
                GetReferralFriendsResult.Friends(friends)
            }
        }
    }
}
