/*
 * Removes one friend from the referral list through the repository and always answers Success.
 */
package app.feature.core.referral.data.usecase

import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo
import com.zaldedor.mobile.referral.domain.repository.ReferralFriendsRepository
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveFriendUseCase

internal class RemoveFriendUseCaseImpl(
    private val repository: ReferralFriendsRepository
) : RemoveFriendUseCase {

    override suspend fun removeFriend(friend: ReferralFriendInfo): RemoveFriendUseCase.RemoveFriendInfoResult {
        // With ReferralFriendsRepositoryImpl the friend is matched by equality and only its first
        // occurrence is dropped; an absent friend leaves the list unchanged.
        repository.removeFriend(friend)
        return RemoveFriendUseCase.RemoveFriendInfoResult.Success
    }
}
