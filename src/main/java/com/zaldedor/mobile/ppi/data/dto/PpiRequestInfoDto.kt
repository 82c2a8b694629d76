/*
 * Body sent by PpiClient.subscribe; the two waiver fields may be null, the others are required.
 */
package com.zaldedor.mobile.ppi.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class PpiRequestInfoDto(
	val tcClickTime: String,
	val termsAndConditionAccepted: Boolean,
	val waiverClickTime: String?,
	val waiverAccepted: Boolean?
)
