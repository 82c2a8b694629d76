/*
 * Carries the card id used in the request path and the limits sent as the body.
 */
package com.galdalor.android.card_management_extension.data.change_credit_limit.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class ChangeCreditLimitDto(
    val cardId: String,
    val limits: List<CreditLimitDto>,
)
