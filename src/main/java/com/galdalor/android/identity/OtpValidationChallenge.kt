/*
 * Describes an OTP validation challenge by its notification type, tagged with a constant type
 * string.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.model.NotificationType

data class OtpValidationChallenge(val notificationType: NotificationType) : Challenge() {
    companion object {
        const val challengeType = "otp-validation"
    }
}
