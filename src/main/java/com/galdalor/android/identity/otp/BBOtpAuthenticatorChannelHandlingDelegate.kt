package com.galdalor.android.identity.otp

import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.otp.challenge.OtpChannel
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice

@DoNotObfuscate
interface BBOtpAuthenticatorChannelHandlingDelegate : BBOtpAuthenticatorDelegate {

    /**
     * Get the available OTP channels.
     */
    val availableOtpChannels: List<OtpChannel>

    /**
     * Get available OTP choices.
     */
    override val availableOtpChoices: List<OtpChoice>

    /**
     * Returns chosen OTP address Id.
     */
    override val chosenOtpAddressId: String

    /**
     * Returns additional OTP entry details.
     *
     * @return an object with all additional otp information, or null if no such information is accessible.
     */
    val otpEntryDetails: OtpEntryDetails?

    /**
     * Indicates if the user has to select an OTP address first.
     */
    override val isOtpChoiceSelection: Boolean
}
