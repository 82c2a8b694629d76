/*
 * Response body with two required strings: a card reference id and a user authorization value.
 */
package com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class DigitiseCardResponse(
    val cardReferenceId: String,
    val userAuthorization: String
)
