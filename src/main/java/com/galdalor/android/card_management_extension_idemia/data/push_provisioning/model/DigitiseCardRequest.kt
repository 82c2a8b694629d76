/*
 * Request body with one wallet string, the same shape as CardReferenceRequest.
 */
package com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class DigitiseCardRequest(
    val wallet: String
)
