/*
 * One limit entry, an identifier with a BigDecimal amount, sent as an element of the limits list.
 */
package com.galdalor.android.card_management_extension.data.change_credit_limit.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
internal data class CreditLimitDto(
    val id: String,
    val amount: BigDecimal,
)
