/*
 * Domain model of a referral campaign: three dates, referer and referee amounts held as strings, a
 * URL, a title and a body, all nullable.
 */
package com.zaldedor.mobile.referral.domain.model

import java.time.OffsetDateTime

data class CampaignDetails(
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?,
    val usageDate: OffsetDateTime?,
    val refererAmount: String?,
    val refereeAmount: String?,
    val url: String?,
    val title: String?,
    val body: String?
)
