/*
 * Builds the domain ReferralInfo from a remote response. The code and URL are copied directly, and
 * nested campaign details go to CampaignDetailsRemoteMapper.
 */
package com.zaldedor.mobile.referral.domain.mapper

import com.zaldedor.mobile.referral.domain.model.ReferralInfo
import com.galdalor.android.commonclient.model.response.ReferralInfoResponse

class ReferralInfoResponseMapper(
    private val campaignDetailsRemoteMapper: CampaignDetailsRemoteMapper
) {
    fun toDomain(remote: ReferralInfoResponse) = ReferralInfo(
        referralCode = remote.referralCode,
        referralUrl = remote.referralUrl,
        campaignDetails = remote.campaignDetails?.let {
            // Called only when the response has campaign details; otherwise campaignDetails stays
            // null.
            campaignDetailsRemoteMapper.toDomain(it)
        }
    )
}
