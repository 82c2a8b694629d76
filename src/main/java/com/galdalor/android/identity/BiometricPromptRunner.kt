/*
 * Shows a biometric prompt bound to a signature for an enrollment screen after a 300 ms wait, then
 * clears the screen's job reference.
 */
package com.galdalor.android.identity

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreen
import java.security.Signature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BiometricPromptRunner(
    private val screen: EnrollBiometricScreen,
    private val callback: BiometricPrompt.AuthenticationCallback,
    private val signature: Signature
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        // Callbacks run on the main thread; requireContext throws if the screen has no context,
        // and the cast fails unless the host is a FragmentActivity.
        val executor = ContextCompat.getMainExecutor(screen.requireContext())
        // The CryptoObject ties a successful authentication to signature, which the callback
        // receives back in its result.
        BiometricPrompt(screen.requireContext() as FragmentActivity, executor, callback)
            .authenticate(screen.promptInfo, BiometricPrompt.CryptoObject(signature))
        screen.job = null
    }
}
