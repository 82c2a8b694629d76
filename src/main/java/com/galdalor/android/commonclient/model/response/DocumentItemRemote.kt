/*
 * Holds one document's id and type, both required and non-null in JSON.
 */
package com.galdalor.android.commonclient.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DocumentItemRemote(
    val documentId: String,
    val documentType: String
)
