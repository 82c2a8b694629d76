/*
 * Holds two required strings, a card reference id and a user authorization, mapped from JSON.
 */
package com.galdalor.android.card_management_extension_idemia.data.csd_token.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal class GetCsdTokenResponse(
    val cardReferenceId: String,
    val userAuthorization: String,
)
