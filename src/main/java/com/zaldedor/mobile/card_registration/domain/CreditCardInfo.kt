/*
 * Holds card digits, expiry date and date of birth; Gson maps the first two to the hyphenated JSON
 * keys.
 */
package com.zaldedor.mobile.card_registration.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreditCardInfo(
    @SerializedName("cc-digits") val ccDigits: String,
    @SerializedName("exp-date") val expDate: String,
    val dob: String
)
