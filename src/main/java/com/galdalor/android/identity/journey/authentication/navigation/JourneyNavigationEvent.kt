/*
 * Signals to journey listeners that a biometric or passcode authenticator is shown.
 */
package com.galdalor.android.identity.journey.authentication.navigation

sealed class JourneyNavigationEvent {
    object BiometricEvent : JourneyNavigationEvent()
    object PasscodeEvent : JourneyNavigationEvent()
}
