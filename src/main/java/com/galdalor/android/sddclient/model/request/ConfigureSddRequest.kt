/*
 * Carries the fields sent to configure an SDD: three required strings, plus optional acceptance
 * flags, custom amount, recurrence and file reference.
 */
package com.galdalor.android.sddclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
public data class ConfigureSddRequest(
    val internalAccountId: String,
    val ownAccountId: String,
    val amountType: String,
    val termsAndConditionAccepted: Boolean?,
    val mandateSigned: Boolean?,
    val customAmount: BigDecimal?,
    val customRecurrence: Boolean?,
    val fileReference: String?
)
