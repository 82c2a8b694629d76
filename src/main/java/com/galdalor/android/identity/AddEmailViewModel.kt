package com.galdalor.android.identity

import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.journey.userprofile.email.edit.EmailScreenConfiguration
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddEmailViewModel constructor(
    private val useCase: CardUseCase,
    private val configuration: EmailScreenConfiguration,
    payloadSerializer: PayloadSerializer?,
    private val contextWorker: CoroutineContextWorker,
) : ScreenTrackingViewModel(payloadSerializer, "add_email_address") {

    internal var isSubmitting: Boolean = false
    internal var email: CharSequence = ""
    internal var emailType: String = ""
    internal var emailFormatValid: Boolean = true
    internal var typeSelected: Boolean = true

    /**
     * Unbuffered rendezvous channel: each event reaches one receiver, and a send suspends until a
     * receiver takes it.
     */
    private val errorEvents = Channel<ScreenState>()
    private val uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Idle)
    /**
     * Resolved once with the context held at construction; later context changes are not picked
     * up.
     */
    private val headingText: HeadingText =
        HeadingText(
            configuration.validationExpression.resolve(contextWorker.context).toString()
        )

    internal sealed class ScreenState {
        object Loading: ScreenState()
        object Submitting: ScreenState()
        object Success: ScreenState()
        data class AlertError(
            val messageHeading: DeferredText,
            val messageBody: DeferredText,
        ): ScreenState()
        data class InlineEmailError(
            val message: DeferredText
        ): ScreenState()
        data class InlineEmailTypeError(
            val message: DeferredText
        ): ScreenState()
        object Idle: ScreenState()
        object Unauthorized: ScreenState()
    }

    // Runs the block only while the network is available, otherwise reports the offline state.
    private suspend fun runWhenAuthenticated(block: suspend () -> Unit) {
        if (NetworkUtils2.isNetworkAvailable(contextWorker.context))
        {
            block()
        } else {
            uiState.value = ScreenState.Unauthorized
        }
    }

    fun submitEmail() {
        // Values are copied before launching, so edits made while the coroutine is pending do not
        // change what is sent.
        val email = email
        // An unselected type is sent as "NONE" instead of the stored emailType.
        val type = if (typeSelected) emailType else "NONE"
        val isSubmitting = isSubmitting
        viewModelScope.launch {
            runWhenAuthenticated {
                useCase.addEmail(email, type, isSubmitting)
            }
        }
    }

    internal fun getErrorEventsFlow(): ReceiveChannel<ScreenState> = errorEvents
    internal fun getUiStateFlow(): StateFlow<ScreenState> = uiState

    /**
     * resetToIdle, clearError and dismissMessage have the same effect: each sets the state to
     * Idle.
     */
    fun resetToIdle() {
        uiState.value = ScreenState.Idle
    }

    fun clearError() {
        uiState.value = ScreenState.Idle
    }

    fun dismissMessage() {
        uiState.value = ScreenState.Idle
    }
}
