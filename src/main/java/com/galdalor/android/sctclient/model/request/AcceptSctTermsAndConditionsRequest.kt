/*
 * Holds the single account id sent as the JSON body when accepting SCT terms and conditions.
 */
package com.galdalor.android.sctclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AcceptSctTermsAndConditionsRequest(
    val internalAccountId: String,
)
