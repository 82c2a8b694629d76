/*
 * Adds a referral friend only when no stored friend shares its email, reporting AlreadyExist for a
 * duplicate and Success otherwise.
 */
package com.zaldedor.mobile.referral.domain.usecase

import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo
import com.zaldedor.mobile.referral.domain.repository.ReferralFriendsRepository
import com.zaldedor.mobile.referral.domain.usecase.friends.add.AddFriendUseCase
import com.zaldedor.mobile.referral.domain.usecase.friends.add.AddFriendUseCase.AddFriendInfoResult
import kotlinx.coroutines.flow.first

internal class AddFriendUseCaseImpl(
    private val referralFriendsRepository: ReferralFriendsRepository
) : AddFriendUseCase {

    override suspend fun addFriend(friend: ReferralFriendInfo): AddFriendInfoResult {
        // first() takes only the current list, so the check runs once against that snapshot.
        val friends = referralFriendsRepository.getFriends().first()
        // Duplicates are matched by email alone, so a friend with a stored email is rejected even
        // if its other fields differ.
        val friendAlreadyExists = friends.firstOrNull { it.email == friend.email } != null
        return if (friendAlreadyExists) {
            AddFriendInfoResult.AlreadyExist
        } else {
            referralFriendsRepository.addFriend(friend)
            AddFriendInfoResult.Success
        }
    }
}
