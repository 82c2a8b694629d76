/*
 * Domain model of referral data: code, URL and optional campaign details, all nullable.
 */
package com.zaldedor.mobile.referral.domain.model

data class ReferralInfo(
    val referralCode: String?,
    val referralUrl: String?,
    val campaignDetails: CampaignDetails?,
)
