package app.feature.core.referral.data.repository

import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo
import com.zaldedor.mobile.referral.domain.repository.ReferralFriendsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the friends the user is about to refer in memory, in the order they were added, until
 * the referrals are sent or the list is cleared. Every change is emitted to the collectors.
 */
internal class ReferralFriendsRepositoryImpl : ReferralFriendsRepository {

    private val friends = MutableStateFlow<List<ReferralFriendInfo>>(emptyList())

    override fun getFriends(): Flow<List<ReferralFriendInfo>> = friends

    override fun addFriend(friend: ReferralFriendInfo) {
        friends.update { it + friend }
    }

    override fun removeFriend(friend: ReferralFriendInfo) {
        friends.update { it - friend }
    }

    override fun clearFriends() {
        friends.value = emptyList()
    }
}
