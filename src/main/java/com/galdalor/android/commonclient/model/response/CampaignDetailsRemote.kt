/*
 * Holds campaign details read from a response; every field is nullable, so a JSON object may omit
 * any or all of them.
 */
package com.galdalor.android.commonclient.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
@Keep
data class CampaignDetailsRemote(
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?,
    val usageDate: OffsetDateTime?,
    val refererAmount: String?,
    val refereeAmount: String?,
    val url: String?,
    val title: String?,
    val body: String?
)
