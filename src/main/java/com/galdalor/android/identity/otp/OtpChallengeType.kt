package com.galdalor.android.identity.otp

import com.galdalor.android.core.utils.DoNotObfuscate

/**
 * The OTP step a delegate asks the view for: choosing an OTP address, verifying the code,
 * selecting a channel, entering the code, or nothing (NONE leaves the view as it is).
 */
@DoNotObfuscate
public enum class OtpChallengeType {
    OTP_CHOICE,
    OTP_VERIFY,
    CHANNEL_SELECTION,
    OTP_ENTRY,
    NONE
}
