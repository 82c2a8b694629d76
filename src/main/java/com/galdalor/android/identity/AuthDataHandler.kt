/*
 * A ViewModel that decides how a forgot-credentials journey starts from the configured options and
 * reports each result over two zero-capacity channels. start() routes by option set. Both options
 * emit Proceed. Username only opens the authentication screen and maps its results. Password only
 * checks connectivity, then opens update password with tokens from the identity flow state.
 * Outcomes and the update-password target go on dataChannel, and the forgot-credentials target
 * goes on reloadChannel. Because each send suspends until a receiver takes it, most sends are
 * launched as separate coroutines in viewModelScope.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.channels.ReceiveChannel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsConfiguration
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter
import kotlinx.coroutines.launch

internal class AuthDataHandler(
    private val authenticationUseCase: AuthenticationUseCase,
    private val identityNavigationListener: IdentityJourneyNavigator,
    private val inputRequiredEventEmitter: InputRequiredViewEventEmitter,
    private val updatePasswordEventEmitter: UpdatePasswordEventEmitter,
    private val configuration: IdentityConfiguration,
    private val contextWorker: ContextWorker,
    private val identityFlow: IdentityFlow,
) : ViewModel() {

    /**
     * Capacity 0 makes a rendezvous channel: a send suspends until a receiver of dataChannelFlow
     * takes it. Elements are Outcome values or UpdatePasswordActionTarget.instance.
     */
    private val dataChannel = Channel<Any>(0)

    /**
     * Also rendezvous, and only routeForgotCredentials sends to it, carrying
     * ForgotCredentialsActionTarget.instance.
     */
    private val reloadChannel = Channel<Any>(0)

    val reloadChannelFlow: ReceiveChannel<Any>
        get() = reloadChannel

    /**
     * Keeps navigateToForgotUsername from running twice at once: it is set before launching and
     * cleared after the authentication result flow finishes collecting.
     */
    private var started = false

    val dataChannelFlow: ReceiveChannel<Any>
        get() = dataChannel

    /**
     * The values sent on dataChannel; both error variants carry an ErrorDataModel built from
     * configuration texts.
     */
    sealed class Outcome {
        object Proceed : Outcome()
        data class NetworkError(val errorDataModel: ErrorDataModel) : Outcome()
        data class UnexpectedError(val errorDataModel: ErrorDataModel) : Outcome()
        object Dismissed : Outcome()
    }

    fun start() {
        routeByForgotOptions()
    }


    fun navigateToForgotPassword() = viewModelScope.launch {
        runIfConnected {

            // collect handles every state the flow emits, so each emission calls
            // openUpdatePassword again with that state's tokens, until the flow completes or
            // viewModelScope is cancelled.
            identityFlow
                .observeState()
                .collect { state ->
                    identityNavigationListener.openUpdatePassword(
                        pollingToken = state.loginUpdatePassWithCredentials.pollingToken,
                        updatePasswordXsrfToken = state.loginUpdatePassWithCredentials.updatePasswordXsrfToken,
                    ) { result ->
                        when (result) {
                            is UpdatePasswordResult.Cancelled -> {
                                // Network and unexpected-error cancellations send nothing; only a
                                // user cancellation sends Dismissed.
                                when (result.cancelReason) {
                                    UpdatePasswordResult.CancelReason.UNEXPECTED_ERROR,
                                    UpdatePasswordResult.CancelReason.NETWORK_ERROR,
                                    -> Unit

                                    UpdatePasswordResult.CancelReason.USER_ACTION ->
                                        emitActionInScope(Outcome.Dismissed)
                                }
                            }

                            // Sent from a new coroutine, so the target waits for a collector.
                            UpdatePasswordResult.Success ->
                                viewModelScope.launch { dataChannel.send(UpdatePasswordActionTarget.instance) }
                        }
                    }
                }
        }
    }

    fun navigateToForgotUsername() {
        if (started) return
        started = true

        viewModelScope.launch {
            // Each emitted result is mapped: Success to Proceed, MissingClientId to
            // forgot-credentials routing, NetworkError and UnexpectedError both to the
            // forgotCredentials error outcome, and Interrupted to nothing.
            authenticationUseCase.openAuthenticationScreen().collect { result ->
                when (result) {
                    is AuthenticationUseCase.Result.Success -> {
                        emitActionInScope(Outcome.Proceed)
                    }

                    // This call suspends on the reload send when only one option is configured, so
                    // further results wait until a reload receiver takes it.
                    AuthenticationUseCase.Result.MissingClientId ->
                        routeForgotCredentials()

                    AuthenticationUseCase.Result.Interrupted -> Unit // Do nothing
                    AuthenticationUseCase.Result.NetworkError,
                    AuthenticationUseCase.Result.UnexpectedError,
                    -> emitActionInScope(createUnexpectedError())
                }
            }
            // Reached only once the result flow completes, after which a later call may start a
            // new run.
            started = false
        }
    }

    /**
     * Set equality, so order does not matter, but a set holding exactly these two options is
     * required; for example, {FORGOT_USERNAME} alone gives false.
     */
    private fun hasBothForgotOptions(): Boolean = configuration.forgotCredentials.options == setOf(
        ForgotCredentialsConfiguration.Option.FORGOT_USERNAME,
        ForgotCredentialsConfiguration.Option.FORGOT_PASSWORD,
    )

    /**
     * Uses the forgotCredentials title, message and button text, and serves both network and
     * unexpected authentication failures.
     */
    private fun createUnexpectedError() = Outcome.UnexpectedError(
        ErrorDataModel(
            title = configuration.forgotCredentials.title,
            message = configuration.forgotCredentials.message,
            buttonText = configuration.forgotCredentials.buttonText,
        ),
    )

    private fun createNetworkError() = Outcome.NetworkError(
        ErrorDataModel(
            title = configuration.noNetworkTitle,
            message = configuration.noNetworkMessage,
            buttonText = configuration.noNetworkButtonText,
        ),
    )

    /**
     * Connectivity is checked once before running block; when offline, the NetworkError outcome
     * built from the noNetwork texts is emitted and block is skipped.
     */
    private suspend fun runIfConnected(block: suspend () -> Unit) {
        if (contextWorker.context.isNetworkAvailable) {
            block()
        } else {
            emitActionInScope(createNetworkError())
        }
    }

    /**
     * Both options lead to Proceed on dataChannel. Otherwise the target is sent on reloadChannel
     * directly from the calling coroutine rather than a new one.
     */
    private suspend fun routeForgotCredentials() {
        if (hasBothForgotOptions()) {
            emitActionInScope(Outcome.Proceed)
        } else {
            reloadChannel.send(ForgotCredentialsActionTarget.instance)
        }
    }

    /**
     * Launching keeps the caller from suspending on the rendezvous send; each call starts its own
     * coroutine that waits for a receiver.
     */
    private fun emitActionInScope(outcome: Outcome) {
        viewModelScope.launch {
            dataChannel.send(outcome)
        }
    }

    /**
     * The when has no else branch, so any other set, such as an empty one, emits nothing; for
     * example, {FORGOT_PASSWORD} leads to navigateToForgotPassword.
     */
    private fun routeByForgotOptions() {
        when (configuration.forgotCredentials.options) {
            setOf(
                ForgotCredentialsConfiguration.Option.FORGOT_USERNAME,
                ForgotCredentialsConfiguration.Option.FORGOT_PASSWORD,
            ) -> emitActionInScope(Outcome.Proceed)

            setOf(ForgotCredentialsConfiguration.Option.FORGOT_USERNAME) -> navigateToForgotUsername()

            setOf(ForgotCredentialsConfiguration.Option.FORGOT_PASSWORD) -> navigateToForgotPassword()
        }
    }
}
