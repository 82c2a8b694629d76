package com.galdalor.android.identity.otp

import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBAuthenticatorContract
import com.galdalor.android.identity.BBDismissableAuthenticator
import com.galdalor.android.identity.otp.challenge.OtpChannel
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice

/**
 * Calls the view makes into the authenticator. An entry ends with either onOtpValueEntered or
 * onUserCancelled, never both. onOtpResendRequested may repeat. Cancellation here is
 * onUserCancelled, while listeners receive onOtpCancelledByUser.
 */
@DoNotObfuscate
interface BBOtpAuthenticatorContract : BBAuthenticatorContract, BBDismissableAuthenticator {

    /**
     * Must be invoked when the user requests the OTP to be resent. This method can be called multiple times.
     */
    fun onOtpResendRequested()

    /**
     * Must be invoked when the user has selected an OTP channel.
     */
    fun onOtpChannelSelected(channel: OtpChannel)

    /**
     * Called when a user selects an OTP choice.
     *
     * @param otpChoice Chosen OTP choice
     */
    fun onOtpChoiceSelected(otpChoice: OtpChoice)

    /**
     * Must be invoked, if the user has entered OTP. Should be NOT invoked, if the user has cancelled the authentication
     * flow. In this case, [onUserCancelled] must be invoked instead.
     *
     * @param otpValue Entered OTP
     */
    fun onOtpValueEntered(otpValue: String)

    /**
     * Must be invoked, if the user has cancelled the authentication flow.
     */
    fun onUserCancelled()
}
