/*
 * Gson maps this challenge payload: challengeType is required and the other fields may be null.
 * @Keep stops the shrinker from removing or renaming the class.
 */
package com.zaldedor.mobile.card_registration.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChallengeDto(
    @SerializedName("challengeType") val challengeType: String,
    @SerializedName("notificationTypeUsed") val notificationTypeUsed: String?,
    @SerializedName("partner-code") val partnerCode: String?,
    @SerializedName("realm") val realm: String?
)
