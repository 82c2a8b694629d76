/*
 * Holds the add phone number form's input in plain mutable fields and turns a submit into a series
 * of State values on stateFlow, plus a one-off Added event on events. The screen writes the
 * number, type and primary flag through the setter-style methods, then calls submit or
 * addPhoneNumber. Submit reads the input, validates it in a coroutine on viewModelScope, moves to
 * Submitting, and calls the use case only when the availability check passes. It passes
 * add_phone_number to its ScreenTrackingViewModel base.
 */
package com.galdalor.android.identity

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PhoneNumberViewModel(
    private val useCase: ActionUseCase,
    private val configuration: PhoneNumberScreenConfiguration,
    payloadSerializer: PayloadSerializer?,
    private val contextWorker: CoroutineContextWorker
) : ScreenTrackingViewModel(payloadSerializer, "add_phone_number") {
    var phoneNumber: CharSequence = ""
    var countryCode: String = ""
    var submitting: Boolean = false
    var autoFocus: Boolean = true
    var hasCountry: Boolean = true

    /**
     * Capacity 0 makes this a rendezvous channel: send in submit suspends until the screen
     * receives from events, so Added is not buffered while nobody is collecting.
     */
    private val eventChannel = Channel<Event>(0)
    val events: ReceiveChannel<Event>
        get() {
            return eventChannel
        }

    /**
     * Starts at Idle; as a StateFlow it keeps only the latest value and skips a set equal to the
     * current one, so setting Idle twice emits once.
     */
    private val state = MutableStateFlow<State>(State.Idle)
    val stateFlow: StateFlow<State>
        get() {
            return state
        }

    fun submit() {
        // Number and primary flag are read before launch, so edits made while the coroutine runs
        // do not change this request; with hasCountry false the type sent is NONE whatever
        // countryCode holds.
        val query = phoneNumber
        val phoneNumberType = if (hasCountry) countryCode else "NONE"
        // submitting holds whatever setPrimary last stored and goes out as the third argument of
        // addPhoneNumber.
        val session = submitting
        viewModelScope.launch {
            // the screen's checks: a number, and a type where one is asked for
            when {
                // A blank number is checked first, so a blank number with an empty countryCode
                // reports only InlineNumberError.
                query.isBlank() -> return@launch run { state.value = State.InlineNumberError(configuration.inlinePhoneNumberErrorText) }
                hasCountry && countryCode.isEmpty() -> return@launch run { state.value = State.InlineNumberTypeError(configuration.inlinePhoneNumberTypeErrorText) }
            }
            // Set before the availability check, so an unavailable result replaces Submitting with
            // Unavailable.
            state.value = State.Submitting
            runIfAvailable {
                // Only EmptyState.INSTANCE counts as success; any other returned value becomes an
                // AlertError with the configured title and subtitle.
                when (useCase.addPhoneNumber(query, phoneNumberType, session)) {
                    EmptyState.INSTANCE -> {
                        state.value = State.Completed
                        eventChannel.send(Event.Added)
                    }
                    else -> state.value = State.AlertError(configuration.requestErrorMessageTextTitle, configuration.requestErrorMessageTextSubtitle)
                }
            }
        }
    }

    /** What the screen does once: leave with the number added. */
    sealed class Event {
        object Added : Event()
    }

    private fun isAvailable(context: Context) = NetworkUtils2.isNetworkAvailable(context)

    /** The add screen's names: submit, the type picked, the primary toggle and the number as typed. */
    fun addPhoneNumber() = submit()

    fun selectPhoneType(type: String) { countryCode = type }

    fun setPrimary(primary: Boolean) { submitting = primary }

    fun resetValidation() = clearError()

    fun onPhoneNumberChanged(text: CharSequence) { phoneNumber = text }

    // Runs the block only when the check passes, otherwise reports the state as unavailable.
    private suspend fun runIfAvailable(block: suspend () -> Unit) {
        // The Context comes from contextWorker on each call, so availability is checked afresh for
        // every submit.
        if (isAvailable(contextWorker.context)) {
            block()
        } else {
            state.value = State.Unavailable
        }
    }

    fun resetState() {
        state.value = State.Idle
    }

    fun dismissAlert() {
        state.value = State.Idle
    }

    /**
     * resetState, dismissAlert and clearError all set Idle; resetValidation delegates here.
     */
    fun clearError() {
        state.value = State.Idle
    }

    sealed class State {
        internal data class InlineNumberTypeError(val message: DeferredText) : State()

        internal data class InlineNumberError(val message: DeferredText) : State()

        internal data class AlertError(val messageHeading: DeferredText, val messageBody: DeferredText) : State()

        internal object Verified : State()
        internal object Submitting : State()
        internal object Unavailable : State()
        internal object Idle : State()
        internal object Completed : State()
    }
}

/** The add phone number screen's name for its view model. */
typealias AddPhoneNumberViewModel = PhoneNumberViewModel
