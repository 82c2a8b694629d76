package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.start.StartDestination
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the biometric enrollment the journey was opened for (its FIDO-enroll-biometric launch
 * action): without usable biometrics the device's enrollment settings open first, and the
 * launcher's result decides on return; with them, a user without a passcode creates one first,
 * otherwise the action callback runs.
 */
internal class BiometricStatusCollector(
    private val screen: StartDestination,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stays pending while the enrolment runs (the journey's sign-in exit waits for it); the enrolment consumes it.
        if (JourneyLaunchHandler.LaunchAction.ENROLL_BIOMETRIC !in JourneyLaunchHandler.pendingActions) return
        if (!DeviceExtensionsKt.isBiometricAvailable(screen.requireContext())) {
            screen.biometricLauncher.launch(screen.settingsIntent())
        } else if (!screen.identityViewModel.hasCredentials()) {
            screen.identityViewModel.launchCustomPasscodeAuth()
        } else {
            screen.runActionCallback()
        }
    }
}
