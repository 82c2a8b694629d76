package com.galdalor.android.identity.journey.authentication.update_password

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.TypeNames
import com.galdalor.android.identity.UpdatePasswordCallback
import com.galdalor.android.identity.UpdatePasswordViewInitializer
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorContract
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorView
import com.galdalor.android.rendering.BBRenderer
import com.galdalor.android.utils.net.response.Response

/**
 * Drives the update password journey. start() renders it, cancel/finish/submitNewPassword forward
 * user actions to the contract, and view events go to listeners.
 */
class UpdatePasswordEventEmitter(private val authClient: BBIdentityAuthClient, private val context: Context) {
    private var rendererViewContract: BBUpdatePasswordAuthenticatorContract? = null
    /**
     * Sends each view event to every listener in registration order. Changing the list during a
     * dispatch throws ConcurrentModificationException.
     */
    internal val rendererViewCallback = object : BBUpdatePasswordAuthenticatorView<BBUpdatePasswordAuthenticatorContract> {
        override fun init(
            contract: BBUpdatePasswordAuthenticatorContract?,
            parent: ViewGroup?
        ) {
        }

        override fun onAuthenticatorCompleted() {
            listeners.forEach { it.onAuthenticatorCompleted() }
        }

        override fun onAuthenticatorFailed(response: Response) {
            listeners.forEach { it.onAuthenticatorFailed(response) }
        }

        override fun promptForNewPassword() {
            listeners.forEach { it.promptForNewPassword() }
        }
    }

    /**
     * Assigned only in start(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authenticator: CustomUpdatePasswordAuthenticator<BBUpdatePasswordAuthenticatorView<BBUpdatePasswordAuthenticatorContract>>
    private lateinit var bbRenderer: BBRenderer

    val listeners = mutableListOf<UpdatePasswordCallback>()

    /**
     * True only after cancel() has reached the contract; start() resets it to false.
     */
    var finished = false
        private set

    private fun hasContract(): Boolean {
        return rendererViewContract != null
    }

    /**
     * Notifies the authenticator that the user has cancelled the update password flow.
     *
     * If a contract is available, this function calls `userCancelled()` on the contract to signal
     * the cancellation. If no contract is initialized, a warning message is logged to indicate
     * that the authenticator was not properly set up.
     *
     * Before notifying the contract, the flow is marked as finished.
     */
    fun cancel() {
        // Without a contract, finished stays false and the only effect is the warning.
        if (!hasContract()) {
            BBLogger.warning(
                TypeNames.describeType(this),
                "cancel() called without initialising authenticator."
            )
            return
        }
        // Set before userCancelled(), so it already reads true while the contract handles the
        // cancellation.
        finished = true
        rendererViewContract?.userCancelled()
    }

    /**
     * Finishes the current update password authenticator journey.
     *
     * It interacts with the provided contract to trigger the finishing
     * actions defined in it.
     *
     * If a contract is available, `finish()` on the contract is invoked.
     * If no contract is initialized, a warning message is logged to indicate that the
     * authenticator was not properly set up.
     */
    fun finish() {
        if (!hasContract()) {
            BBLogger.warning(
                TypeNames.describeType(this),
                "finish() called without initialising authenticator."
            )
            return
        }
        rendererViewContract?.finish()
    }

    /**
     * Notifies the authenticator that the user has entered a new password.
     *
     * If a contract is available, it calls `newPasswordConfirmed()` on the contract,
     * passing the new password. If no contract is initialized, a warning message is logged.
     *
     * @param newPassword The new password entered by the user.
     */
    fun submitNewPassword(newPassword: String) {
        if (!hasContract()) {
            BBLogger.warning(
                TypeNames.describeType(this),
                "newPasswordEntered() called without initialising authenticator."
            )
            return
        }
        // The password is passed through unchanged; no empty or format check happens here.
        rendererViewContract?.newPasswordConfirmed(newPassword)
    }

    /**
     * Starts the authentication process.
     *
     * This function initializes and starts the authentication flow, rendering the lean
     * authenticator UI for the user.
     */
    fun start() {
        // as? gives null both when no authenticator is registered and when it is another type, so
        // the check below covers both cases.
        val authenticator = authClient.updatePasswordAuthenticator as? CustomUpdatePasswordAuthenticator<BBUpdatePasswordAuthenticatorView<BBUpdatePasswordAuthenticatorContract>>

        // Ensure the authenticator is of the expected type
        checkNotNull(authenticator) {
            "CustomUpdatePasswordAuthenticator should not be null & registered with auth client."
        }

        // The contract is also assigned from this authenticator a few lines below. After start(),
        // every call passes hasContract(), even when no renderable is found.
        this.authenticator = authenticator

        // Initialize the authenticator's view with the custom delegate
        authenticator.viewInitializer = UpdatePasswordViewInitializer(this)

        // The authenticator implements BBUpdatePasswordAuthenticatorContract,
        // so we can assign it directly.
        this.rendererViewContract = this.authenticator

        // Create a new BBRenderer instance
        this.bbRenderer = BBRenderer(context)

        // Reset the finished state
        finished = false

        // Obtain the leanAuthRenderable for the authenticator
        val leanAuthRenderable = authClient.getAuthenticatorRenderable(this.authenticator.javaClass.simpleName)

        // Start the renderer if the leanAuthRenderable is available
        leanAuthRenderable?.let { renderable ->
            val container = FrameLayout(context)
            // With no renderable, nothing renders, yet the contract, the hook and the finished
            // reset have already taken effect.
            bbRenderer.start(renderable, container)
        }
    }

    /**
     * Stops the current update password renderer.
     */
    fun stop() {
        // Ensure that the contract is initialized
        if (!hasContract()) {
            // Log a warning if the renderer is not properly initialized
            BBLogger.warning(
                TypeNames.describeType(this),
                "stopRenderer() called when it was not started."
            )
            return
        }

        // Remove the rendererViewCallback from the view's delegate
        (authenticator.view as? CustomUpdatePasswordAuthenticatorView)?.delegate = null

        // Destroy the renderer
        bbRenderer.destroy()
    }

}
