/*
 * Holds the benefits list parsed from the /benefits response body.
 */
package com.galdalor.android.benefits_client.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BenefitsResponse(

    val benefits: List<BenefitResponse>
)
