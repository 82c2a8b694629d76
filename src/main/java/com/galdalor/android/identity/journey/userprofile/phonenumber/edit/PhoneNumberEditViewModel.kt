/*
 * Edits one stored phone number. The number is loaded through the use case into mutable
 * properties, the screen changes them, and the view model then saves or deletes the number,
 * publishing each outcome as an EditState on a StateFlow. Save and delete run their use case call
 * only through executeIfConnected, which sets NoConnection when the device is offline. A
 * successful delete also sends PhoneNumberDeletedEvent on a rendezvous channel. savePhoneNumber
 * sends whatever inputNumber, countryCode and submitting hold, and loadPhoneNumber fills those on
 * success, so loading normally comes first.
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber.edit

import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.ActionCancelled
import com.galdalor.android.identity.ActionFailure
import com.galdalor.android.identity.ActionPending
import com.galdalor.android.identity.ActionUseCase
import com.galdalor.android.identity.CoroutineContextWorker
import com.galdalor.android.identity.EmailField
import com.galdalor.android.identity.EmptyState
import com.galdalor.android.identity.LoadPhoneNumberSuccess
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.PhoneNumberDeletedEvent
import com.galdalor.android.identity.ScreenTrackingViewModel
import com.galdalor.android.identity.isNetworkAvailable
import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.phonenumber.*
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Phone number edit view model.
 *
 * @param useCase the use case.
 * @param configuration the phone number screen configuration.
 * @param payloadSerializer the payload serializer used for screen tracking.
 * @param contextWorker the worker providing the context for the connectivity check.
 * @constructor Create new PhoneNumberEditViewModel.
 */
internal class PhoneNumberEditViewModel(
    private val useCase: ActionUseCase,
    private val configuration: PhoneNumberScreenConfiguration,
    payloadSerializer: PayloadSerializer?,
    private val contextWorker: CoroutineContextWorker,
) : ScreenTrackingViewModel(payloadSerializer, "edit_phone_number") {

    /**
     * Starts at Initial. A StateFlow drops a value equal to its current one, so setting the Idle
     * object again while already Idle emits nothing new.
     */
    private val mutableState = MutableStateFlow<EditState>(EditState.Initial)
    val state: StateFlow<EditState>
        get() = mutableState

    /**
     * With RENDEZVOUS, send suspends until a collector receives the event, so the delete coroutine
     * waits for the screen, or until viewModelScope is cancelled.
     */
    private val eventChannel = Channel<Any>(Channel.RENDEZVOUS)
    val events: ReceiveChannel<Any>
        get() = eventChannel

    /**
     * This flag and numberValid are checked only by savePhoneNumber; deletion ignores both, and
     * both start true.
     */
    private var canEdit = true

    private var numberValid = true

    var inputNumber: CharSequence = ""

    var countryCode: String = ""

    /**
     * Holds the loaded number's isPrimary flag and is passed as the primary argument to
     * updatePhoneNumber.
     */
    var submitting = false

    fun setCanEdit(canEdit: Boolean) {
        this.canEdit = canEdit
    }

    fun setNumberValid(numberValid: Boolean) {
        this.numberValid = numberValid
    }

    /**
     * Load the configuration for the edit phone number screen.
     */
    fun loadConfiguration() {
        // This local shadows the constructor property, so only the delete confirmation texts are
        // read here; showing the dialog replaces whatever state was current.
        val configuration = configuration.deleteConfirmation
        mutableState.value = EditState.DeleteConfirm(
            headerText = configuration.titleText,
            bodyText = configuration.messageText,
            confirmText = configuration.positiveButtonText,
            cancelText = configuration.negativeButtonText,
        )
    }

    /**
     * Load the phone number.
     *
     * @param phoneNumberId the phone number identifier.
     */
    fun loadPhoneNumber(phoneNumberId: String?) {
        viewModelScope.launch {
            // A null id fails at once, without calling the use case.
            if (phoneNumberId == null) {
                mutableState.value = EditState.LoadingFailure(
                    messageHeading = configuration.errorTitle,
                    messageBody = configuration.errorMessage,
                )
            } else {
                // Any result other than LoadPhoneNumberSuccess is shown as LoadingFailure with the
                // generic error texts.
                when (val action = useCase.getPhoneNumber(phoneNumberId)) {
                    is LoadPhoneNumberSuccess -> {
                        inputNumber = action.userPhoneNumber.number
                        // countryCode is taken from the number's type field.
                        countryCode = action.userPhoneNumber.type
                        submitting = action.userPhoneNumber.isPrimary
                        mutableState.value = EditState.LoadingSuccess(action.userPhoneNumber)
                    }
                    else -> {
                        mutableState.value = EditState.LoadingFailure(
                            messageHeading = configuration.errorTitle,
                            messageBody = configuration.errorMessage,
                        )
                    }
                }
            }
        }
    }

    /**
     * Save the phone number.
     *
     * @param key the phone number identifier.
     */
    fun savePhoneNumber(key: String) {
        // The current input is captured before the coroutine starts.
        val number = inputNumber
        val code = countryCode
        val primary = submitting
        viewModelScope.launch {
            // The flags are read when the coroutine runs, not at call time. If either is false,
            // the method returns without showing Loading and the state stays unchanged.
            if (!canEdit || !numberValid) return@launch
            // Loading is set before the connectivity check, so an offline save goes from Loading
            // to NoConnection.
            mutableState.value = EditState.Loading
            executeIfConnected {
                // Only ActionFailure counts as an error; every other result, whatever its type,
                // produces Success.
                if (useCase.updatePhoneNumber(key, number, code, primary) is ActionFailure) {
                    mutableState.value = EditState.AlertError(
                        messageHeading = configuration.errorTitle,
                        messageBody = configuration.errorMessage,
                    )
                } else {
                    mutableState.value = EditState.Success(configuration.updateSuccessMessage)
                }
            }
        }
    }

    /**
     * Delete the phone number.
     *
     * @param key The phone number id.
     */
    fun deletePhoneNumber(key: String) {
        viewModelScope.launch {
            mutableState.value = EditState.Loading
            executeIfConnected {
                // A result that matches no branch leaves the state at Loading.
                when (val action = useCase.deletePhoneNumber(key)) {
                    EmptyState.INSTANCE -> {
                        mutableState.value = EditState.Success(configuration.deleteSuccessMessage)
                        // Success is set before the send, so the screen sees it even while the
                        // send waits for a receiver.
                        eventChannel.send(PhoneNumberDeletedEvent)
                    }
                    is ActionFailure -> mutableState.value = EditState.AlertError(
                        messageHeading = configuration.errorTitle,
                        messageBody = configuration.errorMessage,
                    )
                    ActionPending -> {
                        // A pending delete re-enables the screen by returning to Idle.
                        mutableState.value = EditState.Idle
                    }
                    ActionCancelled -> {
                        // A cancelled delete sets Empty, not Idle.
                        mutableState.value = EditState.Empty
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Dismiss inline error message.
     */
    fun dismissInlineNumberError() {
        // Each dismiss method, and resetState, sets the same Idle state, so the screen can hide
        // any dialog or message this way.
        mutableState.value = EditState.Idle
    }

    /**
     * Dismiss error message.
     */
    fun dismissError() {
        mutableState.value = EditState.Idle
    }

    /**
     * Dismiss the dialog and enable screen interactions.
     */
    fun dismissDialog() {
        mutableState.value = EditState.Idle
    }

    /**
     * Dismiss success.
     */
    fun dismissSuccess() {
        mutableState.value = EditState.Idle
    }

    /** The delete dialog dismissed without deleting: the screen's name for the reset to Idle. */
    fun resetState() {
        mutableState.value = EditState.Idle
    }

    private suspend fun executeIfConnected(block: suspend () -> Unit) {
        // The check uses the context supplied by contextWorker. block runs in the caller's
        // coroutine, so its state changes follow the Loading set just before it.
        if (contextWorker.context.isNetworkAvailable()) {
            block()
        } else {
            mutableState.value = EditState.NoConnection
        }
    }

    /**
     * Objects compare by identity and data classes by value. Because of this, the StateFlow skips
     * a value equal to the current one, for example a second Success that carries the same
     * message.
     */
    sealed class EditState {
        object Initial : EditState()
        object Empty : EditState()
        object Dismissed : EditState()

        /**
         * Every text is nullable here, unlike the DeferredText fields of the error and success
         * states.
         */
        data class DeleteConfirm(
            val headerText: DeferredText?,
            val bodyText: DeferredText?,
            val confirmText: DeferredText?,
            val cancelText: DeferredText?,
        ) : EditState() {
            /** The screen's names for the dialog's texts. */
            val headerTextValue get() = headerText
            val bodyTextValue get() = bodyText
            val confirmTextValue get() = confirmText
            val cancelTextValue get() = cancelText
        }

        object Loading : EditState()
        object Idle : EditState()
        object NoConnection : EditState()

        data class LoadingSuccess(val userPhoneNumber: EmailField) : EditState() {
            /** The screen's name for the number loaded. */
            val userPhoneNumberValue get() = userPhoneNumber
        }
        /**
         * Holds the same two texts as AlertError, but is set only by loadPhoneNumber, while
         * AlertError is set by save and delete.
         */
        data class LoadingFailure(val messageHeading: DeferredText, val messageBody: DeferredText) : EditState()
        data class InlineNumberError(val message: DeferredText) : EditState()
        data class Success(val successMessage: DeferredText) : EditState()
        data class AlertError(val messageHeading: DeferredText, val messageBody: DeferredText) : EditState()
    }
}
