/*
 * Holds one benefit as six required string fields, each mapped to a JSON key of the same name.
 */
package com.galdalor.android.benefits_client.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BenefitResponse(

    val benefitId: String,

    val link: String,

    val title: String,

    val description: String,

    val buttonLabel: String,

    val iconReference: String
)
