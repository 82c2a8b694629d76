/*
 * Reads events from the screen's view model and swaps in a different fragment for each kind:
 * channel updates, resend events and entry events, each built from the event's OTP configuration.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.otp.OtpScreen

class OtpEventCollectorContinuation(private val screen: OtpScreen) {

    internal suspend fun collectEvents() {
        for (event in screen.accessViewModel.events) {
            // Events of any other type match no branch and leave the current fragment in place.
            when (event) {
                is OtpChannelsUpdate -> screen.accessReplaceFragment(
                    OtpChannelsScreen.newInstance(event.otpConfiguration)
                )
                is OtpResendEvent -> screen.accessReplaceFragment(
                    OtpChoiceScreen.newInstance(event.otpConfiguration)
                )
                is OtpEntryEvent -> screen.accessReplaceFragment(
                    OtpEntryScreen.newInstance(event.otpConfiguration)
                )
            }
        }
    }
}
