/*
 * Holds one OTP delivery channel as Gson reads it from challenge JSON, with its id, type and value
 * all marked as required fields.
 */
package com.galdalor.android.identity.otp.challenge

import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.utils.JsonRequired
import com.google.gson.annotations.SerializedName

@DoNotObfuscate
data class OtpChannel(
    @SerializedName("id")
    @JsonRequired
    val id: String,
    @SerializedName("type")
    @JsonRequired
    val type: String,
    @SerializedName("value")
    @JsonRequired
    val value: String,
)
