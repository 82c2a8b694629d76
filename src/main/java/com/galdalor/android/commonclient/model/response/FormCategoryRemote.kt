/*
 * Pairs a required code with its display text, both non-null strings.
 */
package com.galdalor.android.commonclient.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FormCategoryRemote(
    val code: String,
    val display: String
)
