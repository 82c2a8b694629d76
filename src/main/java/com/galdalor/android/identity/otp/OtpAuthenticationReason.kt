package com.galdalor.android.identity.otp

import com.galdalor.android.core.utils.DoNotObfuscate

/**
 * Reasons for which the OTP authentication flow is triggered.
 */
@DoNotObfuscate
enum class OtpAuthenticationReason {
    REGISTRATION,
    FORGOT_PASSCODE,
    FORGOT_PASSWORD,
    /**
     * NONE only stands for no reason being set. BBIdentityOtpAuthenticationReason refuses to store
     * it.
     */
    NONE
}
