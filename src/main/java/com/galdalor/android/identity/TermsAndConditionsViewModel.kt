/*
 * Drives the terms-and-conditions screen: it registers itself as a callback on the terms emitter
 * and turns that emitter's callbacks (HTML loaded, completion, submission failure) into
 * ScreenState values, which it pushes through a rendezvous channel that the screen reads from
 * events. User actions go the other way, as notify calls on the emitter, and retry and reload are
 * gated on a network check that emits NetworkError when offline. startListening has to run before
 * any callback can arrive, and onCleared unregisters the view model before notifying decline.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

internal class TermsAndConditionsViewModel(
    private val configuration: IdentityConfiguration,
    private val termsAndConditionsEventEmitter: TermsAndConditionsViewEventEmitter,
    private val contextWorker: ContextWorker,
    private val updatePasswordEventEmitter: UpdatePasswordEventEmitter
) : ViewModel(), TermsAndConditionsCallback {

    /**
     * An open abstract base, not a sealed one, so a when over it needs an else branch; each error
     * variant carries the texts for its alert.
     */
    abstract class ScreenState {
        object Started : ScreenState()
        object Declined : ScreenState()
        object Accepted : ScreenState()

        data class ExpiredTokenError(
            val errorDataModel: ErrorDataModel
        ) : ScreenState()

        data class UnexpectedError(
            val errorDataModel: ErrorDataModel
        ) : ScreenState()

        data class NetworkError(
            val errorDataModel: ErrorDataModel
        ) : ScreenState()

        data class UserTemporarilyDisabledError(
            val errorDataModel: ErrorDataModel
        ) : ScreenState()

        data class FetchHtmlError(
            val errorDataModel: ErrorDataModel
        ) : ScreenState()
    }

    /**
     * With a rendezvous channel, send suspends until the screen receives, so nothing is buffered;
     * a pending send is dropped when viewModelScope is cancelled on clearing.
     */
    private val eventChannel = Channel<ScreenState>(Channel.RENDEZVOUS)

    val events: ReceiveChannel<ScreenState>
        get() = eventChannel

    /**
     * Started goes out first, and the view model joins the listeners before start() runs, so
     * callbacks fired while starting reach it.
     */
    fun startListening() {
        emitState(ScreenState.Started)
        with(termsAndConditionsEventEmitter) {
            listeners.add(this@TermsAndConditionsViewModel)
            start()
        }
    }

    /**
     * Emits Started again only when the network is available, otherwise NetworkError.
     */
    fun onRetry() = retryIfConnected {
        emitState(ScreenState.Started)
    }

    /**
     * Asks the emitter to refresh, under the same network check as onRetry.
     */
    fun onReload() = retryIfConnected {
        termsAndConditionsEventEmitter.notifyRefreshed()
    }

    /**
     * The accept button: the authenticator is told the terms are accepted; it saves them and
     * replays the sign-in (onCompleted, or onSubmissionFailed).
     */
    fun onContinueClicked() {
        termsAndConditionsEventEmitter.notifyAccepted()
    }

    /**
     * Cancels and refreshes the terms emitter and finishes the update-password emitter, and only
     * then tells the screen Accepted.
     */
    fun onTermsAccepted() {
        with(termsAndConditionsEventEmitter) {
            notifyCancelled()
            notifyRefreshed()
        }
        with(updatePasswordEventEmitter) {
            finish()
        }
        emitState(ScreenState.Accepted)
    }

    /**
     * Declined is notified on clearing; once the authenticator has finished (accepted or closed)
     * the emitter holds no contract and only logs it. The listener is removed first, so this view
     * model does not receive it.
     */
    override fun onCleared() {
        super.onCleared()
        with(termsAndConditionsEventEmitter) {
            listeners.remove(this@TermsAndConditionsViewModel)
            notifyDeclined()
        }
    }

    /**
     * Wraps the loaded HTML in a DisplayTermsAndConditions state for the screen.
     */
    override fun onHtmlLoaded(termsAndConditionsHtml: String) {
        emitState(DisplayTermsAndConditions(termsAndConditionsHtml))
    }

    /**
     * Unlike onTermsAccepted, this emits no state: after logging, it only finishes the
     * update-password flow and refreshes the terms emitter.
     */
    override fun onCompleted() {
        BBLogger.debug(describeType(), "Terms and conditions completed")
        with(updatePasswordEventEmitter) {
            finish()
        }
        with(termsAndConditionsEventEmitter) {
            notifyRefreshed()
        }
    }

    /**
     * The checks run in order: a temporarily disabled user comes first, then code 8001 gives
     * FetchHtmlError, then an invalid token gives ExpiredTokenError, and anything else gives
     * UnexpectedError. For example, a response with code 8001 that is not a disabled-user response
     * emits FetchHtmlError even if its token is also invalid.
     */
    override fun onSubmissionFailed(response: Response) {
        DependencyLogUtils.logResponseError(response, describeType(), "Terms and conditions submission failed.")
        if (ErrorResponses.isUserTemporarilyDisabled(response)) {
            emitState(createUserDisabledState())
        } else when (response.responseCode) {
            8001 -> emitState(createFetchHtmlErrorState())
            else -> {
                if (ErrorResponses.isInvalidToken(response)) {
                    emitState(createExpiredTokenState())
                } else {
                    emitState(createUnexpectedErrorState())
                }
            }
        }
    }

    private fun createExpiredTokenState(): ScreenState.ExpiredTokenError {
        val strings = getStrings()
        return ScreenState.ExpiredTokenError(
            ErrorDataModel(
                title = strings.expiredTokenErrorTitle,
                subtitle = strings.expiredTokenErrorMessage,
                positiveAction = strings.expiredTokenErrorButtonText
            )
        )
    }

    private fun createUnexpectedErrorState(): ScreenState.UnexpectedError {
        val strings = getStrings()
        return ScreenState.UnexpectedError(
            ErrorDataModel(
                title = strings.unexpectedErrorTitle,
                subtitle = strings.unexpectedErrorMessage,
                positiveAction = strings.unexpectedErrorButtonText
            )
        )
    }

    /**
     * Network texts come from the top-level configuration, not from the terms screen strings that
     * the other builders use.
     */
    private fun createNetworkErrorState(): ScreenState.NetworkError =
        ScreenState.NetworkError(
            ErrorDataModel(
                title = configuration.noNetworkTitle,
                subtitle = configuration.noNetworkMessage,
                positiveAction = configuration.noNetworkButtonText
            )
        )

    /**
     * The only error state built here with a negative action, which carries the secondary message.
     */
    private fun createFetchHtmlErrorState(): ScreenState.FetchHtmlError {
        val strings = getStrings()
        return ScreenState.FetchHtmlError(
            ErrorDataModel(
                title = strings.fetchHtmlErrorTitle,
                subtitle = strings.fetchHtmlErrorMessage,
                positiveAction = strings.fetchHtmlErrorButtonText,
                negativeAction = strings.fetchHtmlErrorSecondaryMessage
            )
        )
    }

    /**
     * Texts come straight from the configuration, like the network error and unlike the builders
     * that use getStrings.
     */
    private fun createUserDisabledState(): ScreenState.UserTemporarilyDisabledError =
        ScreenState.UserTemporarilyDisabledError(
            ErrorDataModel(
                // The user-locked texts are the configuration's "user temporarily disabled" alert.
                title = configuration.userLockedErrorTitle,
                subtitle = configuration.userLockedErrorMessage,
                positiveAction = configuration.userLockedErrorButtonText
            )
        )

    /**
     * Each state is sent from its own coroutine, so callers never suspend even though the channel
     * holds every send until the screen receives.
     */
    private fun emitState(state: ScreenState) {
        viewModelScope.launch {
            eventChannel.send(state)
        }
    }

    /**
     * The availability check runs inside contextWorker.runWithContext, whose receiver is handed to
     * NetworkUtils.isNetworkAvailable; the result picks between the action and a NetworkError
     * state.
     */
    private fun retryIfConnected(onConnected: () -> Unit) {
        if (contextWorker.runWithContext { NetworkUtils.isNetworkAvailable(this) }) {
            onConnected()
        } else {
            emitState(createNetworkErrorState())
        }
    }

    /**
     * Reads the configuration's terms screen texts again on each call; the error builders call it
     * every time they build a state.
     */
    fun getStrings(): TermsAndConditionsScreenConfiguration = configuration.termsAndConditionsScreen
}
