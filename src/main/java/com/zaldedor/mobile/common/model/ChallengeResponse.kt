/*
 * Models a challenge reply: challengeType is matched against four exact strings for the flags, and
 * notificationTypeUsed maps to a NotificationType.
 */
package com.zaldedor.mobile.common.model

import androidx.annotation.Keep

@Keep
data class ChallengeResponse(
    val challengeType: String,
    val realm: String,
    val partnerCode: String?,
    val notificationTypeUsed: String?
) {

    /**
     * Only the exact string "Email" gives EMAIL; "Sms", null or any other value gives SMS.
     */
    fun getNotificationType(): NotificationType {
        return when (notificationTypeUsed) {
            "Email" -> NotificationType.EMAIL
            "Sms" -> NotificationType.SMS
            else -> NotificationType.SMS
        }
    }

    val createUserChallenge: Boolean get() = challengeType == "create-user"

    val creditCardChallenge: Boolean get() = challengeType == "cc-validation"

    val basicAuthentication: Boolean get() = challengeType == "basic-authentication"

    val resolveOtpChallenge: Boolean get() = challengeType == "otp-validation"
}
