/*
 * Bridges an out-of-band authentication session between the identity auth client and a set of
 * SessionDetailsViewListener objects. startRenderer must run first: it takes the client's
 * registered authenticator, gives it an AuthenticatorListener built from that authenticator and
 * this emitter, and starts a BBRenderer on the renderable named after the authenticator's class.
 * Authenticator events reach the listeners through the private authSessionView. The user's answers
 * go back through approve, decline, cancel, cancelWithError and finish to whatever contract
 * setAuthenticatorContract last stored. stopRenderer clears the custom view's delegate and
 * destroys the renderer.
 */
package com.galdalor.android.identity.journey.oob_authentication

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.AuthenticatorListener
import com.galdalor.android.identity.SessionDetailsViewListener
import com.galdalor.android.identity.TypeNames
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionContract
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionView
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails
import com.galdalor.android.rendering.BBRenderer
import com.galdalor.android.utils.net.response.Response

class SessionDetailsViewEventEmitter(
    private val authClient: BBIdentityAuthClient, private val context: Context
) {

    /**
     * Callers add and remove listeners directly; each authenticator event goes to every listener
     * that is in the set when the event arrives.
     */
    val listeners = mutableSetOf<SessionDetailsViewListener>()

    private val authSessionView = object :
        BBOutOfBandAuthSessionView<BBOutOfBandAuthSessionContract> {
        override fun init(contract: BBOutOfBandAuthSessionContract?, group: ViewGroup?) = Unit
        // Each callback iterates a copy made by toList(), so a listener that changes the set
        // during its callback does not disturb the loop. Completion calls unregisterListener on
        // each listener rather than a success callback.
        override fun onAuthenticatorCompleted() = listeners.toList().forEach { it.unregisterListener() }
        override fun onAuthenticatorFailed(response: Response) = listeners.toList().forEach { it.onError(response) }
        override fun promptUserForDecision(sessionDetails: BBOutOfBandAuthSessionDetails) = listeners.toList().forEach { it.onSessionDetails(sessionDetails) }
    }

    /**
     * Null until setAuthenticatorContract receives a contract; while it is null, the five action
     * methods below only log a warning and return.
     */
    private var authenticatorContract: BBOutOfBandAuthSessionContract? = null

    private fun hasContract(): Boolean = authenticatorContract != null

    fun approve() {
        if (!hasContract()) {
            BBLogger.warning(TypeNames.describeType(this), "approve() called before starting renderer.")
            return
        }
        authenticatorContract?.approve()
    }

    fun cancel() {
        if (!hasContract()) {
            BBLogger.warning(TypeNames.describeType(this), "cancel() called before starting renderer.")
            return
        }
        authenticatorContract?.cancel()
    }

    fun cancelWithError(response: Response) {
        if (!hasContract()) {
            BBLogger.warning(TypeNames.describeType(this), "cancelWithError(response) called before starting renderer.")
            return
        }
        authenticatorContract?.cancelWithError(response)
    }

    fun decline() {
        if (!hasContract()) {
            BBLogger.warning(TypeNames.describeType(this), "decline() called before starting renderer.")
            return
        }
        authenticatorContract?.decline()
    }

    fun finish() {
        if (!hasContract()) {
            BBLogger.warning(TypeNames.describeType(this), "finish() called before starting renderer.")
            return
        }
        authenticatorContract?.finish()
    }

    //Custom renderer specific initialisation
    private lateinit var authenticator: CustomOutOfBandAuthSessionAuthenticator<*>
    private lateinit var bbRenderer: BBRenderer

    /**
     * Throws IllegalStateException when the client's authenticator is missing or is not a
     * CustomOutOfBandAuthSessionAuthenticator, so that authenticator must be registered before
     * this call.
     */
    fun startRenderer() {

        //Initialises CustomOutOfBandAuthSessionAuthenticator
        authenticator =
            authClient.outOfBandAuthSessionAuthenticator as? CustomOutOfBandAuthSessionAuthenticator<*> ?: throw IllegalStateException(
                "OutOfBandAuthSessionAuthenticator should not be null & registered with auth client."
            )
        authenticator.listener = AuthenticatorListener(authenticator, this)


        bbRenderer = BBRenderer(context)
        val authenticatorName = authenticator::class.java.simpleName
        // Renderables are looked up by the authenticator's simple class name. When none is found,
        // start is skipped, but bbRenderer is still assigned, so stopRenderer will still destroy
        // it.
        val renderable = authClient.getAuthenticatorRenderable(authenticatorName)
        renderable?.let {
            // The renderer is given a new FrameLayout that nothing here attaches to a visible
            // layout.
            bbRenderer.start(it, FrameLayout(context))
        }

    }

    fun stopRenderer() {
        // The lateinit check turns a call made before startRenderer into a logged no-op instead of
        // an UninitializedPropertyAccessException.
        if (!::bbRenderer.isInitialized) {
            BBLogger.warning(TypeNames.describeType(this), "stopRenderer() called before starting renderer.")
            return
        }
        (authenticator.view as? CustomOutOfBandAuthSessionView<BBOutOfBandAuthSessionContract>)?.delegateView = null
        // The authenticator view's delegateView is cleared just before this only when that view is
        // a CustomOutOfBandAuthSessionView; other view types are left unchanged.
        bbRenderer.destroy()
    }

    //Sets the contract used by approve(), cancel(), cancelWithError(), decline() and finish()
    internal fun setAuthenticatorContract(contract: BBOutOfBandAuthSessionContract?) {
        authenticatorContract = contract
    }

    //Returns the authenticator set up by startRenderer()
    internal fun getAuthenticator(): CustomOutOfBandAuthSessionAuthenticator<*> {
        // Throws UninitializedPropertyAccessException if startRenderer has not yet assigned the
        // authenticator.
        return authenticator
    }

    //Returns the view that forwards authenticator events to the listeners
    internal fun getAuthenticatorView(): BBOutOfBandAuthSessionView<*> {
        return authSessionView
    }

}
