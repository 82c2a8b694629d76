package com.galdalor.android.identity.otp

import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBAuthenticatorContract
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice

@DoNotObfuscate
interface BBOtpAuthenticatorDelegate : BBAuthenticatorContract.BBAuthenticatorDelegate {

    /**
     * Indicates if the user has to select an OTP address first.
     */
    @Deprecated(
        "Subject for deletion in v 7.0.0. Use getOtpChallengeType() instead."
    )
    /**
     * Every implementation must still provide this despite the deprecation.
     */
    val isOtpChoiceSelection: Boolean

    /**
     * Returns chosen OTP address Id.
     */
    val chosenOtpAddressId: String

    /**
     * Get available OTP choices.
     */
    val availableOtpChoices: List<OtpChoice>

    /**
     * This is the replacement named in the deprecation of isOtpChoiceSelection.
     */
    fun getOtpChallengeType(): OtpChallengeType
}
