/*
 * Drives an input-required authentication flow and turns its view events into calls on registered
 * listeners. start fetches the custom authenticator from the auth client, installs a binder as its
 * view callback, and renders its renderable. attachAuthenticator then stores the contract that
 * submit, cancel and finish forward to. Until a contract is attached, those calls and stopRenderer
 * log a warning and do nothing.
 */
package com.galdalor.android.identity.journey.authentication.input_required

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.InputRequiredViewBinder
import com.galdalor.android.identity.ResponseListener3
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorContract
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorView
import com.galdalor.android.rendering.BBRenderer
import com.galdalor.android.utils.net.response.Response

class InputRequiredViewEventEmitter(private val authClient: BBIdentityAuthClient, private val context: Context) {

    private val listeners: MutableList<ResponseListener3> = mutableListOf()
    internal lateinit var authenticator: CustomInputRequiredAuthenticator<*>
    private lateinit var bbRenderer: BBRenderer

    /**
     * Set by cancel and reset by start, so a restarted flow does not report an earlier cancel.
     */
    var isCancelled = false
        private set
    lateinit var authenticatorContract: BBInputRequiredAuthenticatorContract

    /**
     * Fans every event out to all listeners in list order: completion calls onEmpty, failure calls
     * onResponse and a prompt calls onItems.
     */
    internal val authenticatorView = object : BBInputRequiredAuthenticatorView<BBInputRequiredAuthenticatorContract> {
        // Ignores its arguments; the contract reaches the emitter only through
        // attachAuthenticator.
        override fun init(contract: BBInputRequiredAuthenticatorContract?, group: ViewGroup?) {

        }

        override fun onAuthenticatorCompleted() {
            listeners.forEach { it.onEmpty() }
        }

        override fun onAuthenticatorFailed(response: Response) = listeners.forEach {
            it.onResponse(response)
        }

        override fun promptUserForInput(inputs: MutableList<String>) = listeners.forEach {
            it.onItems(inputs)
        }
    }

    private fun isAuthenticatorContractSet() = this::authenticatorContract.isInitialized

    fun submit(result: Map<String, String>) {
        if (!isAuthenticatorContractSet()) {
            BBLogger.warning(describeType(this), "submit() called before starting renderer.")
            return
        }
        authenticatorContract.submit(result)
    }

    fun cancel() {
        if (!isAuthenticatorContractSet()) {
            BBLogger.warning(describeType(this), "cancel() called before starting renderer.")
            return
        }
        isCancelled = true
        authenticatorContract.cancel()
    }

    fun finish() {
        if (!this::authenticatorContract.isInitialized) {
            BBLogger.warning(describeType(this), "finish() called before starting renderer.")
            return
        }
        authenticatorContract.finish()
    }

    fun stopRenderer() {
        if (!this::authenticatorContract.isInitialized) {
            BBLogger.warning(describeType(this), "stopRenderer() called before starting renderer.")
            return
        }
        (authenticator.view as CustomInputRequiredAuthenticatorView).delegate = null
        bbRenderer.destroy()
    }

    fun start() {
        val inputRequiredAuthenticator = authClient.inputRequiredAuthenticator
        // Fails with IllegalStateException unless the client holds a
        // CustomInputRequiredAuthenticator; the check also smart-casts it for the assignments
        // below.
        check(inputRequiredAuthenticator != null && inputRequiredAuthenticator is CustomInputRequiredAuthenticator<*>) {
            "CustomInputRequiredAuthenticator should not be null & registered with auth client."
        }
        this.authenticator = inputRequiredAuthenticator
        // Installed before the renderer starts, so initializeView hands the built view to the
        // binder.
        inputRequiredAuthenticator.initCallback =
                InputRequiredViewBinder(
                    inputRequiredAuthenticator,
                    this
                )
        bbRenderer = BBRenderer(context)
        isCancelled = false
        // Looked up by the authenticator's simple class name; when none is found, nothing is
        // rendered and no error is raised.
        var renderable = authClient.getAuthenticatorRenderable(authenticator::class.java.simpleName)
        renderable?.let {
            bbRenderer.start(it, FrameLayout(context))
        }
    }

    /**
     * The authenticator doubles as the contract; once it is set, submit, cancel and finish reach it.
     */
    internal fun attachAuthenticator(authenticator: CustomInputRequiredAuthenticator<*>) {
        authenticatorContract = authenticator
    }

    /**
     * Returns the live list, so callers add and remove listeners by changing it directly.
     */
    fun getListeners(): MutableList<ResponseListener3> = listeners

}
