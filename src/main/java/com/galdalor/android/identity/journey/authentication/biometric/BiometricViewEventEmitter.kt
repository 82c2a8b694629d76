/*
 * Connects a biometric authenticator's view events to app listeners and passes user decisions back
 * to that authenticator. startRenderer picks the CustomBiometricAuthenticator registered with the
 * auth client and hooks its view creation. The hook sends the view's events to the private
 * authenticatorView and keeps the view's contract. It then renders the authenticator into a newly
 * created FrameLayout. Events reach every listener in insertion order. The control methods call
 * the kept contract and only log a warning until a view has supplied one, so startRenderer must
 * run first.
 */
package com.galdalor.android.identity.journey.authentication.biometric

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.biometric.BiometricPrompt
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BiometricEventListener
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.fido.biometric.BBBiometricAuthenticatorContract
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticatorView
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import com.galdalor.android.identity.getErrorCode
import com.galdalor.android.identity.getErrorDescription
import com.galdalor.android.rendering.BBRenderer
import com.galdalor.android.utils.net.response.Response
import java.security.Signature

internal class BiometricViewEventEmitter(
    private val authClient: BBIdentityAuthClient,
    private val context: Context
) {

    /**
     * Notified in insertion order on every event; a listener must not add or remove entries while
     * being notified, or the iteration throws ConcurrentModificationException.
     */
    val listeners = mutableListOf<BiometricEventListener>()
    private lateinit var bbRenderer: BBRenderer
    /**
     * Set by startRenderer; stopRenderer reads its view to clear the delegate.
     */
    private lateinit var authenticator: CustomBiometricAuthenticator<BBBiometricPromptAuthenticatorView>

    /**
     * Assigned only from the view callback, so being initialized shows a view was created; nothing
     * resets it, so it stays set after stopRenderer.
     */
    private lateinit var authenticatorContract: BBBiometricAuthenticatorContract

    /**
     * Cleared at each startRenderer and set when the authenticator reports completion; failures
     * leave it unchanged.
     */
    private var authenticationCompleted = false

    // returns true if authenticationCompleted
    fun isAuthenticationCompleted() = authenticationCompleted

    /**
     * Receives the events relayed by CustomBiometricAuthenticatorView and passes each one on to
     * all listeners.
     */
    private val authenticatorView: BBBiometricPromptAuthenticatorView = object : BBBiometricPromptAuthenticatorView {
        override fun biometricsInvalidated() {
            listeners.forEach {
                it.onBiometricsInvalidated()
            }
        }

        // No-op because the relaying view already stores the contract it receives in init.
        override fun init(contract: BBBiometricAuthenticatorContract?, group: ViewGroup?) {}

        override fun onAuthenticatorCompleted() {
            // Recorded before notifying, so a listener calling isAuthenticationCompleted already
            // sees true.
            authenticationCompleted = true
            listeners.forEach {
                it.onAuthenticatorCompleted()
            }
        }

        override fun onAuthenticatorFailed(response: Response) {
            // Listeners get the error code and description pulled from the response, not the
            // response itself.
            BBLogger.warning(describeType(),"Biometric error (${response.getErrorCode()}) ${response.getErrorDescription()}")
            listeners.forEach {
                it.onAuthenticatorFailed(response.getErrorCode(), response.getErrorDescription())
            }
        }

        // Registration prompts are dropped here, so listeners never hear of them.
        override fun promptForBiometricRegistration(registrationContext: BBIdentityRegistrationContext) {
            // nothing to do
        }

        // Listeners get the prompt callback and signature; this emitter shows no prompt itself.
        override fun waitingForAuthentication(
            callback: BiometricPrompt.AuthenticationCallback,
            signature: Signature,
            context: BBIdentityAuthenticationContext
        ) {
            listeners.forEach {
                it.waitingForAuthentication(callback, signature, context)
            }
        }
    }

    /**
     * True once a created view has supplied its contract; every control method below uses this as
     * its guard.
     */
    private fun hasAuthenticatorContract() = ::authenticatorContract.isInitialized

    /**
     * Each control method forwards one decision to the contract, or only logs a warning if no
     * contract has been captured yet.
     */
    fun abortFlow() {
        if (!hasAuthenticatorContract()) {
            BBLogger.warning(describeType(), "abortFlow() called before starting renderer.")
            return
        }

        authenticatorContract.abortFlow()
    }

    fun biometricOperationCancelled() {
        if (!hasAuthenticatorContract()) {
            BBLogger.warning(describeType(), "biometricOperationCancelled() called before starting renderer.")
            return
        }

        authenticatorContract.biometricOperationCancelled()
    }

    fun biometricUsageDenied() {
        if (!hasAuthenticatorContract()) {
            BBLogger.warning(describeType(), "biometricUsageDenied() called before starting renderer.")
            return
        }

        authenticatorContract.biometricUsageDenied()
    }

    fun biometricUsageGranted() {
        if (!hasAuthenticatorContract()) {
            BBLogger.warning(describeType(), "biometricUsageGranted() called before starting renderer.")
            return
        }

        authenticatorContract.biometricUsageGranted()
    }

    fun finish() {
        if (!hasAuthenticatorContract()) {
            BBLogger.warning(describeType(), "finish() called before starting renderer.")
            return
        }

        authenticatorContract.finish()
    }

    fun retry() {
        if (!hasAuthenticatorContract()) {
            BBLogger.warning(describeType(), "retry() called before starting renderer.")
            return
        }

        authenticatorContract.retry()
    }

    /**
     * Asks the listening screen to start biometric authentication where it is.
     */
    fun requestBiometricAuthentication() {
        // Uses neither the renderer nor the contract, so it works before startRenderer.
        listeners.forEach {
            it.onBiometricAuthenticationRequested()
        }
    }

    fun startRenderer() {
        // Reset so a new run does not report a completion left over from an earlier run.
        authenticationCompleted = false

        // The type argument is erased at runtime, so this matches the first
        // CustomBiometricAuthenticator with any view type; if none is registered it throws
        // IllegalStateException.
        authenticator = authClient.fidoAuthenticators
            .filterIsInstance<CustomBiometricAuthenticator<BBBiometricPromptAuthenticatorView>>()
            .firstOrNull()
            ?: throw IllegalStateException("BiometricAuthenticator should not be null & registered with auth client.")

        // Connects the created view to this emitter and keeps its contract
        authenticator.viewCallback = { view ->
            (view as CustomBiometricAuthenticatorView).delegate = authenticatorView
            view.authenticatorContract?.let { authenticatorContract = it }
        }
        bbRenderer = BBRenderer(context)
        // The lookup key is the runtime class's simple name; a plain CustomBiometricAuthenticator
        // instance gives the key "CustomBiometricAuthenticator".
        val authenticatorRenderable = authenticator::class.java.simpleName
            .let { authClient.getAuthenticatorRenderable(it) }
        // With no renderable nothing is rendered and no view is created, so the contract stays
        // unset and the control methods keep only logging.
        authenticatorRenderable?.let { renderable ->
            bbRenderer.start(renderable, FrameLayout(context))
        }
    }

    /**
     * Guarded on the contract because the contract can only be set after startRenderer has
     * assigned authenticator.
     */
    fun stopRenderer() {
        if (!hasAuthenticatorContract()) {
            BBLogger.warning(describeType(), "stopRenderer() called before starting renderer.")
            return
        }

        (authenticator.view as CustomBiometricAuthenticatorView).delegate = null
        // The delegate is detached before destroying, so events raised during teardown no longer
        // reach listeners.
        bbRenderer.destroy()
    }
}
