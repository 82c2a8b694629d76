/*
 * Sends a message together with every stored referral friend to the remote API, then clears the
 * stored friends only when the call succeeds. Friends are read once from the repository and
 * converted by the remote mapper. The call's result is then mapped to Unauthorized, ServerError or
 * Success.
 */
package com.zaldedor.mobile.referral.domain.usecase

import com.zaldedor.mobile.referral.domain.mapper.ReferralFriendsRemoteMapper
import com.zaldedor.mobile.referral.domain.repository.ReferralFriendsRepository
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveAllFriendsUseCase
import com.zaldedor.mobile.referral.domain.usecase.send.SendReferralsUseCase
import com.zaldedor.mobile.referral.domain.usecase.send.SendReferralsUseCase.SendReferralsResult
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.commonclient.api.CommonClientApi
import core.network.call.result.mapping.mapCallResult
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.first

internal class SendReferralsUseCaseImpl(
    private val commonClientApi: CommonClientApi,
    private val referralFriendsRepository: ReferralFriendsRepository,
    private val friendsRemoteMapper: ReferralFriendsRemoteMapper,
    private val removeAllFriendsUseCase: RemoveAllFriendsUseCase
) : SendReferralsUseCase {

    override suspend fun send(message: String): SendReferralsResult {
        // first() takes the list as it stands now, so friends added after this point are not part
        // of the request.
        val friends = referralFriendsRepository.getFriends().first()
        val call = commonClientApi.sendReferrals(
            message,
            friends.map { friendsRemoteMapper.toRemote(it) }
        )
        // A 401 code yields Unauthorized and any other error yields ServerError; both error paths
        // leave the stored friends untouched.
        return when (val result: CallResult<*> = call.mapCallResult()) {
            is CallResult.Error -> {
                if (result.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    SendReferralsResult.Unauthorized
                } else {
                    SendReferralsResult.ServerError
                }
            }
            is CallResult.Success -> {
                removeAllFriendsUseCase.removeAllFriends()
                SendReferralsResult.Success
            }
            else -> SendReferralsResult.Success
        }
    }
}
