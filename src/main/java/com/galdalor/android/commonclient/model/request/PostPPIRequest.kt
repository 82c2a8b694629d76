/*
 * Moshi-serialized request body stating whether the terms and conditions were accepted.
 */
package com.galdalor.android.commonclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public class PostPPIRequest(
    val termsAndConditionAccepted: Boolean
)
