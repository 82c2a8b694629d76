package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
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

    sealed class ScreenState {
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
     * With a rendezvous channel, each send waits until the view receives it, so no state is
     * dropped while nothing is collecting.
     */
    private val eventChannel = Channel<ScreenState>(Channel.RENDEZVOUS)

    val events: ReceiveChannel<ScreenState>
        get() = eventChannel

    /**
     * The listener is registered before start(), so callbacks raised during start reach this view
     * model.
     */
    fun startListening() {
        emitState(ScreenState.Started)
        with(termsAndConditionsEventEmitter) {
            listeners.add(this@TermsAndConditionsViewModel)
            start()
        }
    }

    /**
     * Both retries check connectivity first. When offline they emit NetworkError instead of
     * running the action.
     */
    fun onRetry() = retryIfConnected {
        emitState(ScreenState.Started)
    }

    fun onReload() = retryIfConnected {
        termsAndConditionsEventEmitter.notifyRefreshed()
    }

    /**
     * The terms emitter is told cancelled and then refreshed, and update-password is told
     * finished, before Accepted is emitted.
     */
    fun onTermsAccepted() {
        with(termsAndConditionsEventEmitter) {
            notifyCancelled()
            notifyRefreshed()
        }
        with(updatePasswordEventEmitter) {
            notifyFinished()
        }
        emitState(ScreenState.Accepted)
    }

    /**
     * Declined is always notified on clearing, even after acceptance. The listener is removed
     * first, so this view model does not receive it.
     */
    override fun onCleared() {
        super.onCleared()
        with(termsAndConditionsEventEmitter) {
            listeners.remove(this@TermsAndConditionsViewModel)
            notifyDeclined()
        }
    }

    override fun onHtmlLoaded(termsAndConditionsHtml: String) {
        emitState(DisplayTermsAndConditions(termsAndConditionsHtml))
    }

    override fun onCompleted() {
        BBLogger.debug(tag(), "Terms and conditions completed")
        with(updatePasswordEventEmitter) {
            notifyFinished()
        }
        with(termsAndConditionsEventEmitter) {
            notifyRefreshed()
        }
    }

    /**
     * The order of checks matters. A temporarily disabled user wins over any code, and code 8001
     * wins over the invalid-token check. Anything else becomes UnexpectedError.
     */
    override fun onSubmissionFailed(response: Response) {
        Logger2.logResponseError(response, tag(), "Terms and conditions submission failed.")
        if (response.isUserTemporarilyDisabled()) {
            emitState(createUserDisabledState())
        } else when (response.code) {
            8001 -> emitState(createFetchHtmlErrorState())
            else -> {
                if (response.isInvalidToken()) {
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
                image = strings.expiredTokenErrorImage,
                message = strings.expiredTokenErrorMessage,
                buttonText = strings.expiredTokenErrorButtonText
            )
        )
    }

    private fun createUnexpectedErrorState(): ScreenState.UnexpectedError {
        val strings = getStrings()
        return ScreenState.UnexpectedError(
            ErrorDataModel(
                image = strings.unexpectedErrorImage,
                message = strings.unexpectedErrorMessage,
                buttonText = strings.unexpectedErrorButtonText
            )
        )
    }

    /**
     * Network and user-disabled errors read their texts straight from the configuration. The other
     * errors use termsAndConditionsStrings.
     */
    private fun createNetworkErrorState(): ScreenState.NetworkError =
        ScreenState.NetworkError(
            ErrorDataModel(
                image = configuration.networkErrorImage,
                message = configuration.networkErrorMessage,
                buttonText = configuration.networkErrorButtonText
            )
        )

    private fun createFetchHtmlErrorState(): ScreenState.FetchHtmlError {
        val strings = getStrings()
        return ScreenState.FetchHtmlError(
            ErrorDataModel(
                image = strings.fetchHtmlErrorImage,
                message = strings.fetchHtmlErrorMessage,
                buttonText = strings.fetchHtmlErrorButtonText,
                secondaryMessage = strings.fetchHtmlErrorSecondaryMessage
            )
        )
    }

    private fun createUserDisabledState(): ScreenState.UserTemporarilyDisabledError =
        ScreenState.UserTemporarilyDisabledError(
            ErrorDataModel(
                image = configuration.userTemporarilyDisabledErrorImage,
                message = configuration.userTemporarilyDisabledErrorMessage,
                buttonText = configuration.userTemporarilyDisabledErrorButtonText
            )
        )

    /**
     * Each state is sent from its own coroutine, so callers never suspend. A pending send is
     * cancelled with viewModelScope when the view model is cleared.
     */
    private fun emitState(state: ScreenState) {
        viewModelScope.launch {
            eventChannel.send(state)
        }
    }

    private fun retryIfConnected(onConnected: () -> Unit) {
        if (DeviceUtils.isNetworkAvailable(contextWorker.context)) {
            onConnected()
        } else {
            emitState(createNetworkErrorState())
        }
    }

    fun getStrings(): ScreenStrings = configuration.termsAndConditionsStrings
}
