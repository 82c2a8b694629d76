/*
 * Holds the OTP entry state parsed by Gson: the channel used, the attempts and resends left, the
 * resend delay and the OTP length. All of these are marked required, and error is the only
 * optional field, defaulting to null.
 */
package com.galdalor.android.identity.otp.challenge

import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.utils.JsonRequired
import com.google.gson.annotations.SerializedName

@DoNotObfuscate
data class OtpEntryDetails(
        @SerializedName("channel")
        @JsonRequired
        val otpChannel: OtpChannel,
    @SerializedName("attemptsRemaining")
    @JsonRequired
        val attemptsRemaining: Int,
    @SerializedName("resendsRemaining")
    @JsonRequired
        val resendsRemaining: Int,
    @SerializedName("resendDelay")
    @JsonRequired
        val resendDelay: Int,
    @SerializedName("otpLength")
    @JsonRequired
        val otpLength: Int,
    @SerializedName("error")
        val error: String? = null
)
