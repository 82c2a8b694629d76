/*
 * Body for configureSca, serialized to JSON by ScaCodeUpdateRequestJsonAdapter.
 */
package com.galdalor.android.scaclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ScaCodeUpdateRequest(
    val scaCode: String,
    val arrangementId: String,
)
