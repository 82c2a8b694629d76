/*
 * Gson maps these card details to the JSON keys cc-digits, exp-date and dob, and none of them may
 * be null.
 */
package com.zaldedor.mobile.card_registration.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreditCardInfoDto(
    @SerializedName("cc-digits") val cardNumber: String,
    @SerializedName("exp-date") val expiryDate: String,
    @SerializedName("dob") val dateOfBirth: String
)
