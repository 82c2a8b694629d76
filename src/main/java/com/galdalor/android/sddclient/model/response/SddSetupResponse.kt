/*
 * Holds SDD setup response data; every property is nullable, so a JSON object that lacks any of
 * these keys still deserializes, with that property left null.
 */
package com.galdalor.android.sddclient.model.response

import androidx.annotation.Keep
import com.galdalor.android.sddclient.model.AmountTypeRemote
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
public data class SddSetupResponse(
    val isActive: Boolean?,
    val termsAndConditionsAccepted: Boolean?,
    val activeOwnAccount: SetupActiveOwnAccountRemote?,
    val amountType: AmountTypeRemote?,
    val customAmount: BigDecimal?,
    val ownAccounts: List<SetupSimpleOwnAccountRemote>?,
    val isCustomAmountRecurring: Boolean?,
)
