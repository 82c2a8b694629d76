/*
 * Converts the OTP choices to items and sends them as one OtpChoicesEvent on the view model's
 * event channel.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice

private suspend fun OtpChoiceChannelSend(owner: OtpChoiceViewModel, choices: List<OtpChoice>) {
    owner.eventChannel.send(OtpChoicesEvent(choices.toOtpChoiceItems()))
}
