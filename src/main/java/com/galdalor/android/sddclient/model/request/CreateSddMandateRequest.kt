/*
 * Holds the two non-null account ids sent when creating an SDD mandate.
 */
package com.galdalor.android.sddclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class CreateSddMandateRequest(
    val internalAccountId: String,
    val ownAccountId: String,
)
