package com.galdalor.android.referral.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A data model representing the response to a referral campaign query, as returned by `GET /embedinfo`.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ReferralInfoResponse(
    val marketDomain: String?,
    val market: String?,
    val campaignSlug: String?,
    val customerId: String?,
    val fullName: String?,
    val emailAddress: String?,
    val signature: String?,
)
