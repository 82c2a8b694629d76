/*
 * Holds a referral code, URL and campaign details, each nullable, parsed from JSON by Moshi.
 */
package com.galdalor.android.commonclient.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ReferralInfoResponse(
    val referralCode: String?,
    val referralUrl: String?,
    val campaignDetails: CampaignDetailsRemote?
)
