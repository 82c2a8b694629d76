/*
 * Gson maps these credentials: username uses an annotated key, while password uses its field name.
 */
package com.zaldedor.mobile.card_registration.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserCredentialsDto(
    @SerializedName("username") val userName: String,
    val password: String
)
