/*
 * Connects a passcode authenticator registered on the auth client with the app's passcode screens.
 * startRenderer finds the authenticator, keeps it as the view contract, installs a
 * PasscodeViewChangeHandler on it and starts rendering its renderable. Callbacks that reach the
 * inner view object are passed on to eventListeners, or to promptListeners for new-passcode
 * prompts. Input methods such as passcodeEntered or changePasscode reach the contract only after
 * startRenderer has run; before that they log a warning and return. The inProgress flag is set by
 * markInProgress and cleared by failures, clearInProgress, startRenderer and the passcode-entry
 * methods.
 */
package com.galdalor.android.identity.journey.authentication.passcode

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.PasscodeFailure
import com.galdalor.android.identity.PasscodePromptListener
import com.galdalor.android.identity.PasscodeViewChangeHandler
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorContract
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView
import com.galdalor.android.rendering.BBRenderer
import com.galdalor.android.utils.net.response.Response

/**
 * context is used to build the renderer and the FrameLayout container it draws into.
 */
internal class PasscodeViewEventEmitter(
    private val authClient: BBIdentityAuthClient,
    private val context: Context
) {

    /**
     * Receives flow-level events; the prompts to enter or re-enter a new passcode go to
     * PasscodePromptListener instead.
     */
    interface PasscodeEventListener {
        /**
         * authenticationContext is null when requestPasscodeAuthentication raises the prompt
         * rather than the authenticator.
         */
        fun onPasscodeAuthenticationPrompted(authenticationContext: BBIdentityAuthenticationContext?)
        fun onPasscodeRegistrationPrompted(registrationContext: BBIdentityRegistrationContext)
        fun onPasscodeChangePrompted()
        fun onAuthenticatorCompleted()
        fun onAuthenticatorFailed(authenticatorFailure: PasscodeFailure)
    }

    /**
     * Both lists are walked in insertion order on every callback, so a listener added twice is
     * notified twice.
     */
    val promptListeners = mutableListOf<PasscodePromptListener>()
    val eventListeners = mutableListOf<PasscodeEventListener>()

    /**
     * Nothing is drawn here, so init does nothing; the object only relays callbacks.
     */
    private val view = object : BBPasscodeAuthenticatorView {
        override fun init(viewContract: BBPasscodeAuthenticatorContract?, containerLayout: ViewGroup?) {}

        override fun onAuthenticatorCompleted() {
            for (listener in eventListeners) {
                listener.onAuthenticatorCompleted()
            }
        }

        override fun onAuthenticatorFailed(error: Response) {
            // inProgress is cleared before listeners run, so a listener that checks isInProgress
            // sees false; each listener gets its own PasscodeFailure wrapping the same Response.
            inProgress = false
            for (listener in eventListeners) {
                listener.onAuthenticatorFailed(PasscodeFailure(error))
            }
        }

        override fun promptForNewPasscode() {
            for (listener in promptListeners) {
                listener.onNewPasscodeRequested()
            }
        }

        override fun promptForPasscodeAuthentication(authenticationContext: BBIdentityAuthenticationContext) {
            for (listener in eventListeners) {
                listener.onPasscodeAuthenticationPrompted(authenticationContext)
            }
        }

        override fun promptForPasscodeChange() {
            for (listener in eventListeners) {
                listener.onPasscodeChangePrompted()
            }
        }

        override fun promptForPasscodeRegistration(registrationContext: BBIdentityRegistrationContext) {
            for (listener in eventListeners) {
                listener.onPasscodeRegistrationPrompted(registrationContext)
            }
        }

        override fun promptForReEnterNewPasscode() {
            for (listener in promptListeners) {
                listener.onReEnterNewPasscodeRequested()
            }
        }

    }

    /**
     * Assigned in startRenderer together with viewContract, so the isInitialised check also guards
     * stopRenderer's reads of authenticator and renderer.
     */
    internal lateinit var authenticator: CustomPasscodeAuthenticator<BBPasscodeAuthenticatorView>
    private lateinit var viewContract: BBPasscodeAuthenticatorContract
    private lateinit var renderer: BBRenderer
    private var inProgress = false

    /**
     * viewContract is assigned only in startRenderer, so this stays false until that call succeeds
     * and never turns false again.
     */
    private val isInitialised: Boolean
        get() = ::viewContract.isInitialized

    internal fun isInProgress() = inProgress

    /**
     * The view that relays the authenticator's callbacks to the listeners; the authenticator's
     * own view forwards to it.
     */
    internal val delegate: BBPasscodeAuthenticatorView
        get() = view

    /**
     * Asks the listening screen to prompt for the passcode where it is.
     */
    fun requestPasscodeAuthentication() {
        for (listener in eventListeners) {
            listener.onPasscodeAuthenticationPrompted(null)
        }
    }

    fun startRenderer() {
        // Takes the first matching authenticator; the type argument is erased at run time, so the
        // match is on CustomPasscodeAuthenticator alone. If none is registered, it throws and
        // nothing below is assigned.
        authenticator = authClient.fidoAuthenticators.filterIsInstance<CustomPasscodeAuthenticator<BBPasscodeAuthenticatorView>>().firstOrNull()
            ?: throw IllegalStateException("PasscodeAuthenticator should not be null & registered with auth client.")

        // Resets the flag so a restarted flow does not keep an earlier one.
        inProgress = false
        viewContract = authenticator
        authenticator.viewListener = PasscodeViewChangeHandler(this@PasscodeViewEventEmitter)
        renderer = BBRenderer(context)

        // The renderable is looked up by the authenticator's run-time simple class name; if none
        // is found, nothing is rendered, but the contract and listener are already set, so the
        // forwarding methods still work.
        val renderable =
            authClient.getAuthenticatorRenderable(authenticator::class.java.simpleName)

        renderable?.let {
            // The container is a new FrameLayout that is not attached to any view hierarchy here.
            renderer.start(it, FrameLayout(context))
        }
    }

    fun stopRenderer() {
        if (!isInitialised) {
            BBLogger.warning(
                describeType(this),
                "stopRenderer() called when it was not started."
            )
            return
        }
        (authenticator.view as? CustomPasscodeAuthenticatorView)?.delegate = null
        renderer.destroy()
    }

    fun changePasscode(oldPasscode: String, newPasscode: String) {
        // The flag is cleared even when the call then returns early because startRenderer has not
        // run.
        inProgress = false
        if (!isInitialised) {
            BBLogger.warning(
                describeType(this),
                "changePasscode() called without initialising authenticator."
            )
            return
        }
        viewContract.changePasscode(oldPasscode, newPasscode)
    }

    fun cancel() {
        if (!isInitialised) {
            BBLogger.warning(describeType(this),
                "cancel() called without initialising authenticator.")
            return
        }
        viewContract.cancel()
    }

    fun finish() {
        if (!isInitialised) {
            BBLogger.warning(describeType(this),
                "finish() called without initialising authenticator.")
            return
        }
        viewContract.finish()
    }

    /**
     * Passes the error to abortFlowWithError; inProgress is left as it is.
     */
    fun abortWithAccountPermDisabledError(error: Response) {
        if (!isInitialised) {
            BBLogger.warning(describeType(this),
                "abortWithAccountPermDisabledError() called without initialising authenticator.")
            return
        }
        viewContract.abortFlowWithError(error)
    }

    internal fun passcodeEntered(passcode: String) {
        inProgress = false
        if (!isInitialised) {
            BBLogger.warning(describeType(this),
                "passcodeEntered() called without initialising authenticator.")
            return
        }
        viewContract.passcodeEntered(passcode)
    }

    /**
     * blockUser is passed through unchanged, and inProgress is not touched.
     */
    internal fun passcodeRetry(blockUser: Boolean) {
        if (!isInitialised) {
            BBLogger.warning(describeType(this),
                "passcodeRetry() called without initialising authenticator.")
            return
        }
        viewContract.passcodeRetry(blockUser)
    }

    /**
     * The CharArray is passed on as is; this class neither copies it nor clears it.
     */
    internal fun newPasscodeEntered(passcode: CharArray) {
        inProgress = false
        if (!isInitialised) {
            BBLogger.warning(describeType(this),
                "newPasscodeEntered() called without initialising authenticator.")
            return
        }
        viewContract.newPasscodeEntered(passcode)
    }

    internal fun newPasscodeReEntered(passcode: CharArray) {
        inProgress = false
        if (!isInitialised) {
            BBLogger.warning(describeType(this),
                "newPasscodeReEntered() called without initialising authenticator.")
            return
        }
        viewContract.newPasscodeReEntered(passcode)
    }

    /**
     * Only callers set the flag; in this class it is read only through isInProgress.
     */
    fun markInProgress() {
        inProgress = true
    }

    fun clearInProgress() {
        inProgress = false
    }

}
