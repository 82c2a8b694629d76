/*
 * Error body from a profile update; each flag is true only for one exact challengeType string.
 */
package com.galdalor.android.userprofile.client.model.remote

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateProfileError(val challengeType: String) {

    val validateOTP: Boolean
        get() = challengeType == "validateOTP"

    val invalidOtp: Boolean
        get() = challengeType == "invalidOTP"
}
