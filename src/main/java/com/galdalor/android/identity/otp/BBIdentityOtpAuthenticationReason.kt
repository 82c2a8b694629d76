/*
 * Keeps a last-in-first-out stack of OTP authentication reasons: setting pushes, reading peeks at
 * the newest and removing pops it.
 */
package com.galdalor.android.identity.otp

import com.galdalor.android.core.utils.DoNotObfuscate
import java.util.ArrayDeque

@DoNotObfuscate
object BBIdentityOtpAuthenticationReason {

    private val otpAuthenticationReasonStack = ArrayDeque<OtpAuthenticationReason>()

    /**
     * Example: setting REGISTRATION and then FORGOT_PASSWORD reads FORGOT_PASSWORD. After one
     * removal it reads REGISTRATION, and an empty stack reads NONE.
     */
    var otpAuthenticationReason: OtpAuthenticationReason
        get() = otpAuthenticationReasonStack.peekFirst() ?: OtpAuthenticationReason.NONE
        set(value) {
            require(value != OtpAuthenticationReason.NONE) { "Should not be called with NONE" }
            otpAuthenticationReasonStack.push(value)
        }

    /**
     * Removes the most recently set OTP authentication reason, if there is one.
     */
    fun removeOtpAuthenticationReason() {
        if (otpAuthenticationReasonStack.isNotEmpty()) {
            otpAuthenticationReasonStack.removeFirst()
        }
    }
}
