/*
 * Drives an add-email screen. The setters and updateEmail record the typed address, its type and
 * the flags. submitEmail checks them, asks the use case to add the address, and sends the outcome
 * into one channel. observeEvents turns that channel into screen events. A separate ScreenState
 * StateFlow is set in this code only to Idle, by the three reset methods. The input flow carries
 * each edit of the text.
 */
package com.galdalor.android.identity

import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.journey.userprofile.email.edit.EmailScreenConfiguration
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreenEvent
import com.galdalor.android.identity.journey.userprofile.email.InvalidEmailFormatException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddEmailViewModel constructor(
    private val useCase: ActionUseCase,
    private val configuration: EmailScreenConfiguration,
    payloadSerializer: PayloadSerializer?,
    private val contextWorker: CoroutineContextWorker,
) : ScreenTrackingViewModel(payloadSerializer, "add_email_address") {

    internal var isSubmitting: Boolean = false
    internal var email: CharSequence = ""
    internal var emailType: String = ""
    internal var emailFormatValid: Boolean = true
    internal var typeSelected: Boolean = true

    private val errorEvents = Channel<ScreenState>()
    private val uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Idle)
    /**
     * Resolved once at construction, so the validation expression is read only then; isValid is
     * later applied to the domain-encoded address.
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
            // Sent when there is no network; observeEvents turns it into the no-internet dialog.
            errorEvents.send(ScreenState.Unauthorized)
        }
    }

    fun submitEmail() {
        // The fields are copied before launching, so setter calls made after this point do not
        // alter the submit already under way.
        val email = email
        // With no type asked for, the literal "NONE" is sent instead of whatever emailType holds.
        val type = if (typeSelected) emailType else "NONE"
        val isSubmitting = isSubmitting
        viewModelScope.launch {
            // the screen's checks: an address, a type where one is asked for, then the address's form
            val encoded = try { EmailDomainConverter.INSTANCE.encodeEmailDomain(email, '@') } catch (e: InvalidEmailFormatException) { null }
            // The first matching branch wins: an empty address with an empty required type reports
            // the address error, not the type error.
            val refused = when {
                email.isEmpty() -> ScreenState.InlineEmailError(configuration.inlineEmailErrorText)
                typeSelected && emailType.isEmpty() -> ScreenState.InlineEmailTypeError(configuration.inlineEmailTypeErrorText)
                // encoded is null when encodeEmailDomain throws InvalidEmailFormatException, and
                // that case shares the invalid-format message.
                encoded == null || !headingText.isValid(encoded) -> ScreenState.InlineEmailError(configuration.inlineInvalidEmailErrorText)
                else -> null
            }
            // A refusal is sent as an event and ends the coroutine, so the use case is never
            // called.
            if (refused != null) return@launch errorEvents.send(refused)
            runWhenAuthenticated {
                // encoded!! cannot fail here, since a null encoding was refused above.
                errorEvents.send(when (useCase.addEmail(encoded!!, type, isSubmitting)) {
                    // Only EmptyState.INSTANCE counts as success; any other result becomes the
                    // request-error alert.
                    EmptyState.INSTANCE -> ScreenState.Success
                    else -> ScreenState.AlertError(configuration.requestErrorMessageTextTitle, configuration.requestErrorMessageTextSubtitle)
                })
            }
        }
    }

    /** The address as typed: its text, and the error shown when it is emptied. */
    data class EmailInput(val email: CharSequence, val fromTextChanged: Boolean, val emailFormatErrorText: CharSequence?)

    private val input = MutableStateFlow(EmailInput("", false, null))

    fun observeState(): Flow<EmailInput> = input

    fun updateEmail(text: CharSequence) {
        email = text
        // Each edit emits fromTextChanged = true with the empty-address message already resolved,
        // so the screen can show it once the field is cleared.
        input.value = EmailInput(text.toString(), true, configuration.inlineEmailErrorText.resolve(contextWorker.context))
    }

    /** The screen's events for the submit's outcome: added, offline, refused by its checks or by the bank. */
    fun observeEvents(): Flow<AddEmailScreenEvent> = errorEvents.receiveAsFlow().mapNotNull {
        // mapNotNull drops the states with no event (Loading, Submitting, Idle).
        when (it) {
            ScreenState.Success -> AddEmailScreenEvent.PopBackStack
            ScreenState.Unauthorized -> AddEmailScreenEvent.ErrorDialog.NoInternet
            is ScreenState.AlertError -> AddEmailScreenEvent.ErrorDialog.General
            is ScreenState.InlineEmailError -> AddEmailScreenEvent.ErrorDialog.InvalidTypeFormat
            is ScreenState.InlineEmailTypeError -> AddEmailScreenEvent.ErrorDialog.InvalidAttribute
            else -> null
        }
    }

    fun setEmailType(type: String) { emailType = type }

    fun setSubmitting(primary: Boolean) { isSubmitting = primary }

    fun setEmailFormatValid(valid: Boolean) { emailFormatValid = valid }

    fun setTypeSelected(selected: Boolean) { typeSelected = selected }

    /**
     * This is the same channel observeEvents reads; a channel hands each element to one receiver,
     * so two collectors would split the events.
     */
    internal fun getErrorEventsFlow(): ReceiveChannel<ScreenState> = errorEvents
    internal fun getUiStateFlow(): StateFlow<ScreenState> = uiState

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
