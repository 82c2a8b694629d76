package com.galdalor.android.identity.otp

import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.otp.challenge.OtpChannel
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice

/**
 * Adds onOtpChannelSelected to BBOtpAuthenticatorListener. The other callbacks are declared again
 * with unchanged signatures, so one implementation serves both interfaces.
 */
@DoNotObfuscate
interface BBOtpAuthenticatorChannelHandlingListener : BBOtpAuthenticatorListener {

    /**
     * Called when user selects OTP channel.
     *
     * @param channel Chosen [OtpChannel]
     */
    fun onOtpChannelSelected(channel: OtpChannel)

    /**
     * Called when a user selects an OTP choice.
     *
     * @param choice Chosen [OtpChoice]
     */
    override fun onOtpChoiceSelected(choice: OtpChoice)

    /**
     * Called when the user requests the OTP to be resent. This method can be called multiple times.
     */
    override fun onOtpResendRequested()

    /**
     * Called when a user enters an OTP value.
     *
     * @param otpValue OTP Entered by user during the flow.
     */
    override fun onOtpValueEntered(otpValue: String)

    /**
     * Called when the user cancels the OTP entry.
     */
    override fun onOtpCancelledByUser()
}
