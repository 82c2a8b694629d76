/*
 * Copies each field of a remote campaign details response one-to-one into the domain
 * CampaignDetails, with no conversion or defaults.
 */
package com.zaldedor.mobile.referral.domain.mapper

import com.zaldedor.mobile.referral.domain.model.CampaignDetails
import com.galdalor.android.commonclient.model.response.CampaignDetailsRemote

class CampaignDetailsRemoteMapper {
    /**
     * Nullable values pass through unchanged, so any field missing remotely stays null in the
     * domain model.
     */
    fun toDomain(remote: CampaignDetailsRemote) = CampaignDetails(
        startDate = remote.startDate,
        endDate = remote.endDate,
        usageDate = remote.usageDate,
        refererAmount = remote.refererAmount,
        refereeAmount = remote.refereeAmount,
        url = remote.url,
        title = remote.title,
        body = remote.body
    )
}
