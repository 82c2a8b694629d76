/*
 * Holds the single required string "kind", which is serialized as the body of a CSD token request.
 */
package com.galdalor.android.card_management_extension_idemia.data.csd_token.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal class GetCsdTokenRequest(
    val kind: String,
)
