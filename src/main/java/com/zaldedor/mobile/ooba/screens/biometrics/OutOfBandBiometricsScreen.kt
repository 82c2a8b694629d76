/*
 * Shows a bottom sheet that hosts the renderable of the single registered biometric prompt
 * authenticator. onCreate finds that authenticator among the identity client's FIDO authenticators
 * and builds the renderer. onCreateView inflates the layout and starts rendering into its root
 * container. onStop stops the renderer and onDestroyView destroys it. Dismissing the sheet cancels
 * a started operation that still has a listener, hides the prompt and finishes the authenticator.
 */
package com.zaldedor.mobile.ooba.screens.biometrics

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldedor.mobile.ooba.databinding.OutOfBandBiometricsScreenBinding
import com.zaldedor.mobile.ooba.view.biometrics.JavaBiometricsAuthenticatorView
import com.galdalor.android.Backbase
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator
import com.galdalor.android.rendering.BBRenderer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Displays a Bottom Sheet Dialog fragment with Biometric prompt.
 */

internal class OutOfBandBiometricsScreen : BottomSheetDialogFragment() {
    private lateinit var binding: OutOfBandBiometricsScreenBinding
    private lateinit var bbRenderer: BBRenderer
    private lateinit var authenticator: BBBiometricPromptAuthenticator<JavaBiometricsAuthenticatorView>
    /**
     * Looked up again on every access; the cast throws if the registered auth client is not a
     * BBIdentityAuthClient.
     */
    private val identityAuthClient get() = Backbase.requireInstance().authClient as BBIdentityAuthClient

    private fun startAuthenticatorRenderer() {
        identityAuthClient.getAuthenticatorRenderable(
            BBBiometricPromptAuthenticator::class.qualifiedName!!,
        )?.also {
            bbRenderer.start(it, binding.rootContainer)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when no matching authenticator is registered or when more than one is, because
        // singleOrNull yields null in both cases.
        authenticator = identityAuthClient.fidoAuthenticators.filterIsInstance<BBBiometricPromptAuthenticator<JavaBiometricsAuthenticatorView>>()
            .singleOrNull() ?: throw IllegalStateException("BBBiometricAuthenticator should not be null & registered with auth client.")
        bbRenderer = BBRenderer(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = OutOfBandBiometricsScreenBinding.inflate(inflater, container, false)
        // Must run after inflation, because the renderer draws into binding.rootContainer; if no
        // renderable is returned, nothing is started.
        startAuthenticatorRenderer()
        return binding.rootContainer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bbRenderer.destroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancellation is reported only for a started operation that has a listener; hiding the
        // prompt and finishing happen on every dismiss.
        if (authenticator.isStarted && authenticator.listener != null) {
            authenticator.biometricOperationCancelled()
        }
        authenticator.view?.hideBiometricsPrompt()
        authenticator.finish()
    }

    override fun onStop() {
        super.onStop()
        bbRenderer.stop()
    }
}
