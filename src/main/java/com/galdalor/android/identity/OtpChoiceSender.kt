/*
 * Maps an OTP choice with OtpChoiceMapper and sends it as an OtpResendEvent on eventChannel.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice

internal suspend fun OtpChannelViewModel.sendOtpChoice(choice: OtpChoice) {
        eventChannel.send(OtpResendEvent(OtpChoiceMapper.fromOtpChoice(choice)))
    }
