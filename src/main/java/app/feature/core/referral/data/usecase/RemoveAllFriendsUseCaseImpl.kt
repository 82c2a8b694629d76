/*
 * Empties the referral friends list through the repository in one call and always answers Success,
 * since clearFriends returns nothing that could report a failure.
 */
package app.feature.core.referral.data.usecase

import com.zaldedor.mobile.referral.domain.repository.ReferralFriendsRepository
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveAllFriendsUseCase

internal class RemoveAllFriendsUseCaseImpl(
    private val repository: ReferralFriendsRepository
) : RemoveAllFriendsUseCase {

    override suspend fun removeAllFriends(): RemoveAllFriendsUseCase.RemoveAllFriendsResult {
        repository.clearFriends()
        return RemoveAllFriendsUseCase.RemoveAllFriendsResult.Success
    }
}
