/*
 * Carries a challenge type plus an optional notification type, partner code and realm.
 */
package com.zaldedor.mobile.common.domain.model.otp

import androidx.annotation.Keep

@Keep
data class OtpChallenge (
    val challengeType: String,
    val notificationTypeUsed: String?,
    val partnerCode: String?,
    val realm: String?,
)
