package com.galdalor.android.identity.journey.authentication.terms_and_conditions

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.TermsAndConditionsCallback
import com.galdalor.android.identity.TermsAndConditionsViewInitializer
import com.galdalor.android.identity.TypeNames
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorContract
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorView
import com.galdalor.android.rendering.BBRenderer
import com.galdalor.android.utils.net.response.Response

/**
 * Links the terms and conditions authenticator to in-app code. start() renders the flow, the
 * notify methods pass user choices to the contract, and view events go out to listeners.
 */
class TermsAndConditionsViewEventEmitter(private val authClient: BBIdentityAuthClient, private val context: Context) {

    internal var rendererViewContract: BBTermsAndConditionsAuthenticatorContract? = null

    /**
     * Sends each authenticator view event to every registered listener, in registration order.
     */
    internal val rendererViewCallback = object : BBTermsAndConditionsAuthenticatorView<BBTermsAndConditionsAuthenticatorContract> {
        // Does nothing with the contract or parent; the emitter keeps its own contract reference.
        override fun init(
            contract: BBTermsAndConditionsAuthenticatorContract?,
            parent: ViewGroup?
        ) {
        }

        override fun displayTermsAndConditionHtml(termsAndConditionsHtml: String) {
            listeners.forEach { it.onHtmlLoaded(termsAndConditionsHtml) }
        }

        override fun onAuthenticatorCompleted() {
            listeners.forEach { it.onCompleted() }
        }

        override fun onAuthenticatorFailed(response: Response) {
            listeners.forEach { it.onSubmissionFailed(response) }
        }
    }

    /**
     * Assigned only in start(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authenticator: CustomTermsAndConditionsAuthenticator<*>
    private lateinit var bbRenderer: BBRenderer

    /**
     * Plain mutable list with no locking. Adding or removing a listener while an event is being
     * sent out throws ConcurrentModificationException.
     */
    val listeners = mutableListOf<TermsAndConditionsCallback>()

    /**
     * Becomes true only through notifyCancelled() and is reset by start(). Accepting, declining or
     * finishing leave it unchanged.
     */
    var finished = false
        private set

    /**
     * Executes the provided actions based on whether this instance has an associated contract.
     *
     * @param whenContractPresent A lambda function that represents the action to perform if a contract is present.
     *                          It's of type `() -> Unit`, meaning it takes no parameters and returns no value.
     * @param whenContractMissing A lambda function that represents the action to perform if a contract is NOT present.
     *                          It's also of type `() -> Unit`.
     */
    private fun dispatchByContract(
        whenContractPresent: () -> Unit,
        whenContractMissing: () -> Unit
    ) {
        // Every notify method and stop() go through here. Without a contract, each call only logs
        // a warning instead of reaching the authenticator.
        if (hasContract()) whenContractPresent() else whenContractMissing()
    }

    /**
     * Checks if a contract is currently associated with this instance.
     *
     * @return `true` if a contract is present, `false` otherwise.
     */
    private fun hasContract(): Boolean {
        return rendererViewContract != null
    }

    /**
     * Notifies the authenticator about a user cancellation event.
     *
     * If a contract is present, it marks the flow as finished and calls `userCancelled()`
     * on the contract, notifying it of the cancellation.
     * If a contract is NOT present, it logs a warning message indicating that
     * the authenticator was not initialized before attempting to cancel.
     */
    fun notifyCancelled() {
        // finished is set before userCancelled(), so it already reads true while the contract
        // handles the cancellation.
        dispatchByContract(
            whenContractPresent = {
                finished = true
                rendererViewContract?.userCancelled()
            },
            whenContractMissing = {
                BBLogger.warning(
                    TypeNames.describeType(this),
                    "cancel() called without initialising authenticator."
                )
            }
        )
    }

    /**
     * Finishes the authenticator flow.
     *
     * Similar to `notifyCancelled()`, this function uses a higher-order function to
     * handle cases where a contract is present or absent.
     *
     * If a contract exists, it calls `finish()` on the contract.
     * If a contract does not exist, it logs a warning message.
     */
    fun notifyRefreshed() {
        dispatchByContract(
            whenContractPresent = {
                rendererViewContract?.finish()
                // The finished authenticator has no listener left: later calls (the view model's
                // decline when it is cleared) find no contract and are only logged.
                rendererViewContract = null
            },
            whenContractMissing = {
                BBLogger.warning(TypeNames.describeType(this), "finish() called without initialising authenticator.")
            }
        )
    }

    /**
     * Notifies the core engine about the accepted terms and conditions.
     */
    fun notifyAccepted() {
        dispatchByContract(
            whenContractMissing = {
                BBLogger.warning(
                    TypeNames.describeType(this),
                    "agreeAndContinue() called without initialising authenticator."
                )
            },
            whenContractPresent = {
                rendererViewContract?.termsAndConditionsAccepted()
            }
        )
    }

    /**
     * Notifies the core SDK about the declined terms and conditions.
     */
    fun notifyDeclined() {
        dispatchByContract(
            whenContractPresent = { rendererViewContract?.termsAndConditionsDeclined() },
            whenContractMissing = {
                BBLogger.warning(TypeNames.describeType(this), "declineAndCancel() called without initialising authenticator.")
            }
        )
    }

    /**
     * Notifies the core engine that the user moved to the previous page.
     */
    fun notifyPrevious() {
        dispatchByContract(
            whenContractMissing = {
                BBLogger.warning(
                    TypeNames.describeType(this),
                    "pageChanged() called without initialising authenticator."
                )
            },
            whenContractPresent = {
                // The terms and conditions contract has no page-change call, so the step back
                // is only logged.
                BBLogger.debug(TypeNames.describeType(this), "pageChanged(Previous): no contract call for it.")
            }
        )
    }

    /**
     * Stops the current terms and conditions renderer.
     */
    fun stop() {
        // The delegate is cleared before the renderer is destroyed, so late view events no longer
        // reach listeners. The cast throws ClassCastException if the authenticator's view is
        // another type.
        dispatchByContract(
            whenContractPresent = {
                // Remove the rendererViewCallback from the view's delegate
                (authenticator.view as CustomTermsAndConditionsAuthenticatorView).delegate = null
                bbRenderer.destroy()
            },
            whenContractMissing = {
                BBLogger.warning(
                    TypeNames.describeType(this),
                    "stopRenderer() called when it was not started."
                )
            }
        )
    }

    /**
     * The view hook only affects views created after it is set, so it is installed before
     * bbRenderer.start().
     */
    fun start() {
        val authenticator = authClient.termsAndConditionsAuthenticator
        // A missing authenticator and one of another type both fail this is-check and throw
        // IllegalStateException.
        check(authenticator is CustomTermsAndConditionsAuthenticator<*>) {
            "CustomTermsAndConditionsAuthenticator should not be null & registered with auth client."
        }
        this.authenticator = authenticator as CustomTermsAndConditionsAuthenticator<*>

        // Wire the rendered view to this emitter.
        (authenticator as CustomTermsAndConditionsAuthenticator<BBTermsAndConditionsAuthenticatorView<BBTermsAndConditionsAuthenticatorContract>>).viewInitializer = TermsAndConditionsViewInitializer(authenticator, this)

        // Create a new BBRenderer instance
        this.bbRenderer = BBRenderer(context)

        // Set the terms and conditions layout to unfinished
        finished = false

        // Pull the renderable from the auth client
        val leanAuthRenderable = authClient.getAuthenticatorRenderable(authenticator.javaClass.simpleName)

        // Start the renderer
        if (leanAuthRenderable != null) {
            // With no renderable, nothing is rendered and no error is raised, but the new renderer
            // and the finished reset still apply. The container is not added to any view hierarchy
            // here.
            val cont = FrameLayout(context)
            bbRenderer.start(leanAuthRenderable, cont)
        }
    }
}
