/*
 * Holds the new-password form and runs the change-password submission, publishing each step as one
 * State2 value on a StateFlow. The screen writes newPassword, confirmedPassword and
 * currentPassword, then calls startCollectingState. That method checks the inputs locally, then
 * checks the network through runGuarded, then calls ContentSource2.changePassword. Each outcome
 * replaces the current uiState value, so observers see only the latest state. The show* methods
 * let the screen push field-clearing and dialog states onto the same flow, and dialog states take
 * their texts from ChangePasswordScreenConfiguration.
 */
package com.galdalor.android.identity.journey.userprofile.password.newPassword

import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.ActionFailure
import com.galdalor.android.identity.ContentSource2
import com.galdalor.android.identity.CoroutineContextWorker
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.ScreenTrackingViewModel
import com.galdalor.android.identity.journey.userprofile.password.ChangePasswordScreenConfiguration
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The screen key "new_password" and the tracker, which may be null, are handed to
 * ScreenTrackingViewModel unchanged.
 */
class EnterNewPasswordViewModel(
    private val useCase: ContentSource2,
    private val configuration: ChangePasswordScreenConfiguration,
    private val contextWorker: CoroutineContextWorker,
    tracker: PayloadSerializer?,
) : ScreenTrackingViewModel(tracker, "new_password") {

    /**
     * Carried by Idle to tell the screen which errors to clear: ALL is the starting value, and
     * CLOSE_DIALOG is set once a message dialog has been confirmed.
     */
    enum class ErrorCloseType {
        NEW_PASSWORD, CONFIRMED_PASSWORD, CLOSE_DIALOG, ALL
    }

    /**
     * Only one state is current at a time, and the three dialog states expose their texts through
     * DialogTexts.
     */
    sealed class State2 {
        data class Idle(
            val passwordType: ErrorCloseType
        ): State2()
        object Loading : State2()
        object Cancelled2: State2()
        object Dismissed : State2()

        data class InlineFieldError(
            val passwordError: ErrorType
        ) : State2()

        /**
         * Built both for the no-internet dialog and for a failed changePassword; neither sets
         * cancelText, so it stays at its null default.
         */
        data class NewPasswordDialogError(
            override val headerText: DeferredText?,
            override val bodyText: DeferredText?,
            override val confirmText: DeferredText?,
            override val cancelText: DeferredText? = null
        ) : State2(), DialogTexts

        data class CurrentPasswordDialogError(
            override val headerText: DeferredText?,
            override val bodyText: DeferredText?,
            override val confirmText: DeferredText?,
            override val cancelText: DeferredText? = null
        ) : State2(), DialogTexts

        /**
         * Unlike the other dialog states, cancelText has no default here, so the negative button
         * text must always be passed in.
         */
        data class CloseChangePasswordFlow(
            override val headerText: DeferredText?,
            override val bodyText: DeferredText?,
            override val confirmText: DeferredText?,
            override val cancelText: DeferredText?
        ) : State2(), DialogTexts
    }

    interface DialogTexts {
        val headerText: DeferredText?
        val bodyText: DeferredText?
        val confirmText: DeferredText?
        val cancelText: DeferredText?
    }

    /**
     * Starts as Idle(ALL), and state exposes it read-only, so only this class can change the
     * value.
     */
    private val uiState = MutableStateFlow<State2>(State2.Idle(ErrorCloseType.ALL))
    val state: StateFlow<State2>
        get() = uiState
    /**
     * These three fields are read when the launched coroutine runs its checks, so the screen must
     * set them before calling startCollectingState.
     */
    var newPassword = ""
    var confirmedPassword = ""
    var currentPassword = ""

    // Runs the action only when the network is available, otherwise shows the no-internet dialog.
    private suspend fun runGuarded(action: suspend () -> Unit) {
        // When offline, action never runs, so Loading is not set and changePassword is not called.
        if (NetworkUtils2.isNetworkAvailable(contextWorker.context)) {
            action()
        } else {
            uiState.value = State2.NewPasswordDialogError(
                headerText = configuration.noInternetDialogConfiguration.titleText,
                bodyText = configuration.noInternetDialogConfiguration.messageText,
                confirmText = configuration.noInternetDialogConfiguration.positiveButtonText
            )
        }
    }

    fun showNewPasswordError() {
        uiState.value = State2.Idle(ErrorCloseType.NEW_PASSWORD)
    }

    fun showConfirmedPasswordError() {
        uiState.value = State2.Idle(ErrorCloseType.CONFIRMED_PASSWORD)
    }

    fun showCloseDialog() {
        uiState.value = State2.Idle(ErrorCloseType.CLOSE_DIALOG)
    }
    fun showCloseChangePasswordFlow() {
        uiState.value = State2.CloseChangePasswordFlow(
            headerText = configuration.closeChangePasswordDialogConfiguration.titleText,
            bodyText = configuration.closeChangePasswordDialogConfiguration.messageText,
            confirmText = configuration.closeChangePasswordDialogConfiguration.positiveButtonText,
            cancelText = configuration.closeChangePasswordDialogConfiguration.negativeButtonText
        )
    }

    /**
     * Submits the form: input errors are reported without touching the network, and otherwise the
     * change request runs in viewModelScope.
     */
    fun startCollectingState() {
        viewModelScope.launch {
            // The branches are checked in order: "" and "" gives BOTH_PASSWORD_EMPTY, "" and "abc"
            // gives NEW_PASSWORD_EMPTY, and "abc" and "abd" gives NO_MATCH.
            val passwordError = when {
                newPassword.isEmpty() && confirmedPassword.isEmpty() -> ErrorType.BOTH_PASSWORD_EMPTY
                newPassword.isEmpty() -> ErrorType.NEW_PASSWORD_EMPTY
                confirmedPassword.isEmpty() -> ErrorType.CONFIRMED_PASSWORD_EMPTY
                newPassword != confirmedPassword -> ErrorType.NO_MATCH
                else -> null
            }
            // An input error ends the coroutine here, before any network check or call.
            if (passwordError != null) {
                uiState.value = State2.InlineFieldError(passwordError)
                return@launch
            }
            runGuarded {
                // Loading is set inside the guard, so the button shows loading only when the
                // request is actually sent.
                uiState.value = State2.Loading
                val result = useCase.changePassword(currentPassword, newPassword)
                // Dismissed is set only after changePassword returns, so the screen resets only on
                // completion. A change the bank refuses (a new password that breaks its rules) shows
                // the validation error dialog and keeps the screen.
                uiState.value = if (result is ActionFailure) State2.NewPasswordDialogError(
                    headerText = configuration.validationErrorDialogConfiguration.titleText,
                    bodyText = configuration.validationErrorDialogConfiguration.messageText,
                    confirmText = configuration.validationErrorDialogConfiguration.positiveButtonText
                ) else State2.Dismissed
            }
        }
    }
    /**
     * BOTH_PASSWORD_EMPTY wins over the single-field errors only because its branch comes first in
     * startCollectingState.
     */
    enum class ErrorType {
        NO_MATCH, NEW_PASSWORD_EMPTY, CONFIRMED_PASSWORD_EMPTY, BOTH_PASSWORD_EMPTY
    }
}
