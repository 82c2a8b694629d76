/*
 * Shows the biometric prompt for a BiometricAuthScreen once its lifecycle is resumed and a 300 ms
 * delay has passed. Results go to a BiometricAuthCallback on the main executor.
 */
package com.galdalor.android.identity

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.identity.journey.authentication.biometric.auth.BiometricAuthScreen
import kotlinx.coroutines.delay

/**
 * Delay before the biometric prompt is shown.
 */
private const val AUTH_DELAY_PERIOD_IN_MILLIS = 300L

internal fun triggerBiometricPrompt(screen: BiometricAuthScreen) = screen.lifecycleScope.launchWhenResumed {
    delay(AUTH_DELAY_PERIOD_IN_MILLIS)
    BiometricAuthCallback(screen).let { callback ->
        BiometricPrompt(
            screen.requireContext() as FragmentActivity,
            ContextCompat.getMainExecutor(screen.requireContext()),
            callback
        ).apply {
            // With a null signature the prompt is built but never shown.
            screen.cryptoSignature?.let {
                authenticate(screen.promptInfo, BiometricPrompt.CryptoObject(it))
            }
        }
    }
}
