package com.galdalor.android.identity.otp

import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBAuthenticatorContract
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice

/**
 * These are callbacks out of the OTP flow, one for each user action. onOtpResendRequested may
 * arrive several times in one flow.
 */
@DoNotObfuscate
interface BBOtpAuthenticatorListener : BBAuthenticatorContract.BBAuthenticatorListener {

    /**
     * Called when a user selects an OTP choice.
     */
    fun onOtpChoiceSelected(choice: OtpChoice)

    /**
     * Called when the user requests the OTP to be resent. This method can be called multiple times.
     */
    fun onOtpResendRequested()

    /**
     * Called when a user enters an OTP value.
     */
    fun onOtpValueEntered(otpValue: String)

    /**
     * Called when the user cancels the OTP entry.
     */
    fun onOtpCancelledByUser()
}
