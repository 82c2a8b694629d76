/*
 * Bridges the OTP authenticator registered on BBIdentityAuthClient to app listeners. startRenderer
 * must run first: it casts the client's authenticator to CustomOtpAuthenticator, hooks each view
 * it creates so the view's delegate becomes rendererViewCallback, and renders the authenticator's
 * renderable. Prompts then flow from the renderer through that callback to the two listener sets.
 * The action methods send channels, choices, values, resend, cancel and finish back through the
 * authenticator's contract, and each one logs a warning and does nothing until the contract is
 * assigned.
 */
package com.galdalor.android.identity.journey.authentication.otp

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.otp.BBOtpAuthenticatorContract
import com.galdalor.android.identity.otp.BBOtpAuthenticatorView
import com.galdalor.android.identity.otp.challenge.OtpChannel
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails
import com.galdalor.android.identity.otp.challenge.authentication.dto.BBIdentityOtpContext
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice
import com.galdalor.android.rendering.BBRenderer
import com.galdalor.android.utils.net.response.Response

internal class OtpViewEventEmitter(
    private val authClient: BBIdentityAuthClient,
    private val context: Context
) {

    private lateinit var authenticator: CustomOtpAuthenticator<BBOtpAuthenticatorView<BBOtpAuthenticatorContract>>
    private lateinit var bbRenderer: BBRenderer
    private lateinit var rendererViewContract: BBOtpAuthenticatorContract
    /**
     * Sets, so adding the same listener twice has no effect; callers add and remove listeners
     * through getListeners and getEntryListeners.
     */
    private val listeners: MutableSet<OtpEventListener> = mutableSetOf()
    private val entryListeners: MutableSet<OtpEntryListener> = mutableSetOf()

    /**
     * Becomes true once startRenderer assigns the contract and stays true after stopRenderer,
     * which does not reset it.
     */
    private val isInitialized: Boolean
        get() = this::rendererViewContract.isInitialized

    // Forwards the renderer's view callbacks to the registered listeners.
    private val rendererViewCallback =
        object : BBOtpAuthenticatorView<BBOtpAuthenticatorContract> {
            // The contract and insert point are ignored; the emitter already holds the
            // authenticator as its contract.
            override fun init(contract: BBOtpAuthenticatorContract?, insertPoint: ViewGroup?) {
            }

            override fun promptForOtpChannelSelection(
                channelList: MutableList<OtpChannel>,
                otpContext: BBIdentityOtpContext
            ) {
                // Channel selection, choice, failure and completion go to listeners; entry and
                // value prompts go to entryListeners.
                listeners.forEach { it.onOtpChannelSelectionRequested(channels = channelList) }
            }

            override fun promptForOtpEntry(
                otpEntryDetails: OtpEntryDetails,
                otpContext: BBIdentityOtpContext
            ) {
                entryListeners.forEach { it.onOtpEntryRequested(otpEntryDetails) }
            }

            override fun promptForOtpValue(otpChoice: OtpChoice) {
                entryListeners.forEach { it.promptForOtpValue(choice = otpChoice) }
            }

            override fun promptForOtpChoice(choiceList: MutableList<OtpChoice>) {
                listeners.forEach {
                    it.promptForOtpChoice(choices = choiceList)
                }
            }

            override fun onAuthenticatorFailed(response: Response) {
                listeners.forEach { it.onAuthenticationFailed(response) }
            }

            override fun onAuthenticatorCompleted() {
                listeners.forEach { it.onAuthenticationCompleted() }
            }
        }

    /**
     * Before startRenderer this logs a warning and returns; the same guard opens every action
     * method below.
     */
    fun selectOtpChannel(otpChannel: OtpChannel) {
        if (!isInitialized) {
            BBLogger.warning(
                describeType(this), "onOtpChannelSelected() called without initialising authenticator."
            )
            return
        }
        rendererViewContract.onOtpChannelSelected(otpChannel)
    }

    fun selectOtpChoice(otpChoice: OtpChoice) {
        if (!isInitialized) {
            BBLogger.warning(
                describeType(this), "onOtpChoiceSelected() called without initialising authenticator."
            )
            return
        }
        rendererViewContract.onOtpChoiceSelected(otpChoice)
    }

    fun resendOtp() {
        if (!isInitialized) {
            BBLogger.warning(
                describeType(this), "onOtpResendRequested() called without initialising authenticator."
            )
            return
        }
        rendererViewContract.onOtpResendRequested()
    }

    fun enterOtpValue(value: String) {
        if (!isInitialized) {
            BBLogger.warning(
                describeType(this), "onOtpValueEntered() called without initialising authenticator."
            )
            return
        }
        rendererViewContract.onOtpValueEntered(value)
    }

    fun cancel() {
        if (!isInitialized) {
            BBLogger.warning(
                describeType(this), "cancel() called without initialising authenticator."
            )
            return
        }
        rendererViewContract.onUserCancelled()
    }

    fun finish() {
        if (!isInitialized) {
            BBLogger.warning(
                describeType(this), "finish() called without initialising authenticator."
            )
            return
        }
        rendererViewContract.finish()
    }

    fun startRenderer() {
        // Fails with IllegalStateException when the client's authenticator is missing or is not a
        // CustomOtpAuthenticator.
        authenticator = authClient.otpAuthenticator as? CustomOtpAuthenticator<BBOtpAuthenticatorView<BBOtpAuthenticatorContract>>
            ?: error("CustomOtpAuthenticatorView should not be null & registered with auth client.")
        authenticator.apply {
            // Set before rendering so any view the authenticator creates afterwards gets
            // rendererViewCallback as its delegate; the cast throws ClassCastException for any
            // other view type.
            onViewInitialized = {
                (it as CustomOtpAuthenticatorView).delegate = rendererViewCallback
            }
            // The authenticator itself is the contract the action methods call; assigning it makes
            // isInitialized true, even if nothing is rendered below.
            rendererViewContract = this
        }
        bbRenderer = BBRenderer(context)
        // The renderable is looked up by the authenticator's simple class name, e.g.
        // "CustomOtpAuthenticator" when it is not subclassed; when none is found, nothing is
        // rendered. Rendering goes into a new FrameLayout that has no parent.
        with(authClient.getAuthenticatorRenderable(authenticator::class.java.simpleName)) {
            if (this != null) {
                bbRenderer.start(
                    this,
                    FrameLayout(context)
                )
            }
        }
    }

    /**
     * Clears the view's delegate first so that later callbacks are dropped, then destroys the
     * renderer.
     */
    fun stopRenderer() {
        if (!isInitialized) {
            BBLogger.warning(
                describeType(this), "stopRenderer() called when it was not started."
            )
            return
        }
        (authenticator.view as? CustomOtpAuthenticatorView)?.delegate = null
        bbRenderer.destroy()
    }

    /**
     * Returns the live set, not a copy, so the caller's changes decide who receives the next
     * callback.
     */
    fun getListeners(): MutableSet<OtpEventListener> {
        return listeners
    }

    fun getEntryListeners(): MutableSet<OtpEntryListener> {
        return entryListeners
    }

    /**
     * Receives selection prompts and the final outcome; each method matches one renderer callback.
     */
    interface OtpEventListener {
        fun onAuthenticationFailed(response: Response)
        fun onAuthenticationCompleted()
        fun onOtpChannelSelectionRequested(channels: MutableList<OtpChannel>)
        fun promptForOtpChoice(choices: MutableList<OtpChoice>)
    }

    /**
     * Receives the prompts that ask for an OTP value to be entered.
     */
    interface OtpEntryListener {
        fun onOtpEntryRequested(details: OtpEntryDetails)
        fun promptForOtpValue(choice: OtpChoice)
    }
}
