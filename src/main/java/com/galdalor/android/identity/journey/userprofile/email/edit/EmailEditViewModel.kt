/*
 * Backs a screen that loads, edits, saves and submits one email address, exposing the current
 * EditState as a StateFlow and one-off events through a rendezvous channel. fetchEmail fills the
 * mutable email, emailType and emailEdited fields and publishes LoadingSuccess. submitEmail
 * snapshots those fields and launches ValidateEmailCoroutine with them. saveEmail moves through
 * Loading and a network check, then maps the use case's result onto a state. The hide methods all
 * return the screen to Hidden.
 */
package com.galdalor.android.identity.journey.userprofile.email.edit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.ActionCancelled
import com.galdalor.android.identity.ActionFailure
import com.galdalor.android.identity.ActionPending
import com.galdalor.android.identity.ActionUseCase
import com.galdalor.android.identity.CoroutineContextWorker
import com.galdalor.android.identity.EmailDomainConverter
import com.galdalor.android.identity.EmailField
import com.galdalor.android.identity.EmailUpdateSuccess
import com.galdalor.android.identity.EmptyState
import com.galdalor.android.identity.HeadingText
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.ScreenTrackingViewModel
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * contextHolder supplies the context for both the network check and the resolution of the
 * validation expression.
 */
class EmailEditViewModel(
    internal val useCase: ActionUseCase,
    internal val configuration: EmailScreenConfiguration,
    payloadSerializer: PayloadSerializer?,
    private val contextHolder: CoroutineContextWorker,
) : ScreenTrackingViewModel(payloadSerializer, "edit_email_address") {

    /**
     * The screen holds exactly one of these at a time, and each setter below replaces the previous
     * value outright.
     */
    sealed class EditState {
        data class AlertError(val messageHeading: DeferredText, val messageBody: DeferredText) : EditState()
        data class Success(val successMessage: DeferredText) : EditState()
        data class LoadingSuccess(val emailValue: EmailField) : EditState()
        object NoConnection : EditState()
        object Loading : EditState()
        object Idle : EditState()
        object Hidden : EditState()
        data class LoadingFailure(val messageHeading: DeferredText, val messageBody: DeferredText) : EditState()
        data class InlineEmailError(val message: DeferredText) : EditState()
        object Cancelled : EditState()
        object Dismissed : EditState()
        data class DeleteConfirm(
            val headerText: DeferredText?,
            val bodyText: DeferredText?,
            val confirmText: DeferredText?,
            val cancelText: DeferredText?,
        ) : EditState() {
            /** The screen's names for the dialog's texts. */
            val headerTextValue get() = headerText
            val descriptionTextValue get() = bodyText
            val confirmTextValue get() = confirmText
            val cancelTextValue get() = cancelText
        }
    }

    /** The screen's one-off events: a message to show, back to the personal information, no connection. */
    sealed class EditEvent {
        object NavigateToPersonalInformation : EditEvent()
        object NoInternetConnection : EditEvent()
        data class ShowMessage(val message: DeferredText) : EditEvent()
    }

    /**
     * Written by typing and by a successful fetch, where it is domain-encoded first, and read once
     * by submitEmail.
     */
    var email: CharSequence = ""
    var emailType: String = ""
    /**
     * Taken from the fetched address and passed on as skipVerification when submitting.
     */
    var emailEdited: Boolean = false
    var isSaveEnabled: Boolean = true
    var initialLoad: Boolean = true

    /** The screen's name: the type list shows (a type is asked for). */
    var isEmailInitialLoad: Boolean by this::initialLoad

    /**
     * Capacity 0 makes this a rendezvous channel, so every send suspends until a collector takes
     * the event, and events arrive in send order.
     */
    internal val events = Channel<Any>(0)
    internal val state: MutableStateFlow<EditState> = MutableStateFlow(EditState.Idle)
    /**
     * Resolved once at construction, so contextHolder.context must already be usable when the view
     * model is created.
     */
    internal val emailText = HeadingText(configuration.validationExpression.resolve(contextHolder.context).toString())

    /**
     * eventFlow and eventsFlow read the same channel, and each event reaches only one receiver, so
     * collecting through both splits the events between them.
     */
    val eventFlow: ReceiveChannel<Any> get() = events
    val stateFlow: StateFlow<EditState> get() = state

    /** The screen's names for the events and the states. */
    val eventsFlow: Flow<Any> get() = events.receiveAsFlow()
    val widgetStates: StateFlow<EditState> get() = state

    /** The address as typed (the loaded one, set into the field, comes the same way). */
    fun onEmailTextChanged(text: String) {
        email = text
    }

    /** A change made: its message, then back to the personal information. */
    internal suspend fun sendDone(message: DeferredText) {
        // The message is received before the navigation event, because the second send cannot
        // start until the first has been taken.
        events.send(EditEvent.ShowMessage(message))
        events.send(EditEvent.NavigateToPersonalInformation)
    }

    /**
     * Applies the same domain encoding that fetchEmail uses on the loaded address.
     */
    fun normalizeEmail(email: String): String {
        return EmailDomainConverter.encodeEmailDomain(email)
    }

    // Runs the block only while the network is reachable, otherwise reports the missing connection.
    private suspend fun runIfConnected(block: suspend () -> Unit) {
        val isNetworkAvailable = NetworkUtils2.isNetworkAvailable(contextHolder.context)
        // When offline the block never runs, and only the state changes to NoConnection, with no
        // event sent.
        if (isNetworkAvailable) block.invoke()
        else state.value = EditState.NoConnection
    }

    fun loadInitialState() {
        // Inside apply, titleText, messageText, positiveButtonText and negativeButtonText come
        // from deleteDialogConfiguration and map onto header, body, confirm and cancel.
        configuration.deleteDialogConfiguration.apply {
            state.value = EditState.DeleteConfirm(
                headerText = titleText,
                bodyText = messageText,
                confirmText = positiveButtonText,
                cancelText = negativeButtonText,
            )
        }
    }

    fun fetchEmail(email: String?) {
        viewModelScope.launch {
            // A null address skips the use case entirely and shows the same LoadingFailure as a
            // failed fetch.
            if (email == null) state.value = EditState.LoadingFailure(configuration.requestErrorMessageTextTitle, configuration.requestErrorMessageTextSubtitle)
            else when (val result = useCase.fetch(email)) {
                is EmailUpdateSuccess -> {
                    // The stored address is domain-encoded, so later submits use the encoded form,
                    // while LoadingSuccess still carries the unconverted result.email.
                    this@EmailEditViewModel.email = EmailDomainConverter.encodeEmailDomain(result.email.address)
                    this@EmailEditViewModel.emailType = result.email.type
                    this@EmailEditViewModel.emailEdited = result.email.isEdited
                    state.value = EditState.LoadingSuccess(result.email)
                }

                else -> state.value = EditState.LoadingFailure(configuration.requestErrorMessageTextTitle, configuration.requestErrorMessageTextSubtitle)
            }
        }
    }

    fun hideAlert() {
        state.value = EditState.Hidden
    }

    fun saveEmail(key: String) {
        viewModelScope.launch {
            // Loading is set before the network check, so going offline replaces it with
            // NoConnection.
            state.value = EditState.Loading
            runIfConnected {
                // A result matching none of the branches leaves the state at Loading.
                when (val result = useCase.save(key)) {
                    EmptyState.INSTANCE -> {
                        // Success is published first, then sendDone suspends until the screen has
                        // taken both events.
                        state.value = EditState.Success(configuration.deleteSuccessText)
                        sendDone(configuration.deleteSuccessText)
                    }

                    is ActionFailure -> state.value = EditState.AlertError(configuration.requestErrorMessageTextTitle, configuration.requestErrorMessageTextSubtitle)
                    ActionPending -> state.value = EditState.Hidden
                    ActionCancelled -> state.value = EditState.Cancelled
                    else -> Unit
                }
            }
        }

    }

    /**
     * This and the other hide methods all set Hidden, so the state alone does not tell which
     * overlay was dismissed.
     */
    fun hideDeleteConfirm() {
        state.value = EditState.Hidden
    }

    fun hideLoading() {
        state.value = EditState.Hidden
    }

    fun hideInlineError() {
        state.value = EditState.Hidden
    }

    fun submitEmail(key: String) {
        // The fields are read before launching, so the coroutine gets their values at call time
        // even if typing changes email afterwards.
        val oldEmail = this.email
        val emailType = this.emailType
        val emailEdited = this.emailEdited
        viewModelScope.launch(
            block = ValidateEmailCoroutine(
                viewModel = this@EmailEditViewModel,
                rawEmail = oldEmail,
                key = key,
                type = emailType,
                skipVerification = emailEdited,
            )
        )
    }
}
