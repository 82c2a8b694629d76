package com.galdalor.android.identity

import com.galdalor.android.identity.otp.challenge.OtpEntryDetails

/**
 * Dispatches event that notifies [OtpChannelViewModel] about the OTP entry details.
 *
 * @param entryDetails An entry details to notify about.
 */
suspend fun OtpChannelViewModel.sendOtpEntryDetails(entryDetails: OtpEntryDetails) {
    // The details become an entry state first. send suspends until the channel accepts the event.
    eventChannel.send(OtpEntryEvent(OtpChoiceMapper.toEntryState(entryDetails)))
}
