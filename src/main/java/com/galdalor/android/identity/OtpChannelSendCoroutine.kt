/*
 * Sends the mapped OTP channel choices to eventChannel as one Selection event.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.otp.challenge.OtpChannel

internal suspend fun OtpChannelViewModel.sendChannels(channels: List<OtpChannel>) {
    eventChannel.send(Selection(OtpChoiceMapper.fromOtpChannels(channels)))
}
