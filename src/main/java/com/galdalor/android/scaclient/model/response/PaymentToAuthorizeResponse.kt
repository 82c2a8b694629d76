/*
 * Holds the ten values of one payment response decoded from JSON; seven are required, while
 * description, cardType and callbackUrl are nullable and may be absent.
 */
package com.galdalor.android.scaclient.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class PaymentToAuthorizeResponse(
    val amount: String,
    val currency: String,
    val description: String?,
    val expiry: Long,
    val id: String,
    val maskedAccount: String,
    val merchant: String,
    val transactionTimeStamp: Long,
    val cardType: String?,
    val callbackUrl: String?
)
