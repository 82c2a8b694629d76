package com.galdalor.android.identity.otp.challenge.authentication.dto

import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.otp.OtpAuthenticationReason

/**
 * Carries only the reason for which an OTP authentication is requested.
 */
@DoNotObfuscate
data class BBIdentityOtpContext(
    val otpAuthenticationReason: OtpAuthenticationReason
)
