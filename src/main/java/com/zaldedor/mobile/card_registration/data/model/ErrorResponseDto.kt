/*
 * Gson maps this error body, which holds one required errorCode string.
 */
package com.zaldedor.mobile.card_registration.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponseDto(
    @SerializedName("errorCode") val errorCode: String
)
