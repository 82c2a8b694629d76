/*
 * Four-field payment body serialized by ProcessPaymentRequestJsonAdapter; @Keep stops code
 * shrinking from removing it.
 */
package com.galdalor.android.scaclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProcessPaymentRequest(
    val id: String,
    val amount: String,
    val currency: String,
    val status: String,
)
