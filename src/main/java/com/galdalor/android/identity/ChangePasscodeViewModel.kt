/*
 * Runs a three-step passcode change: the user types the current passcode, then a new one, then the
 * new one again. Input arrives one digit at a time through onDigitEntered and onDeleteDigit.
 * screenMode picks which of three Passcode buffers receives the input, and every edit publishes a
 * snapshot of that buffer as a ScreenState on a replaying shared flow, while one-off navigation
 * goes out as a ViewEffect over a channel. The ViewModel registers itself with the
 * PasscodeViewEventEmitter at creation and removes itself in onCleared. When both new passcodes
 * match and the network is up, it asks the emitter to change the passcode, and
 * onAuthenticatorFailed maps the response's error code to a reset of a step, an error state or a
 * navigation effect.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeFlowType
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreenMode
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel that controls the passcode change sequence.
 */
internal class ChangePasscodeViewModel(
    private val passcodeLength: Int,
    private val passcodeViewEventEmitter: PasscodeViewEventEmitter,
    private val configuration: IdentityConfiguration,
    private val contextWorker: ContextWorker,
    private val credentialsStorage: StorageComponent,
    private val authenticationUseCase: AuthenticationUseCase
) : ViewModel(), PasscodeViewEventEmitter.PasscodeEventListener {

    /**
     * replay = 1 keeps the last state, so a collector that subscribes late, such as a recreated
     * screen, still receives the current screen at once.
     */
    private val _state = MutableSharedFlow<ScreenState>(replay = 1)
    /**
     * A default Channel is a rendezvous channel: each effect goes to one receiver once, and send
     * waits in its launched coroutine until the UI takes it, so effects sent while nobody collects
     * are held rather than dropped.
     */
    private val _events = Channel<ViewEffect>()

    /**
     * Keeps its digits through the new-passcode steps, because it is sent as the old passcode when
     * the change is finally submitted.
     */
    private val currentPasscode = Passcode(passcodeLength)
    /**
     * first holds the new passcode and second its confirmation; both are compared in CONFIRM_NEW
     * and cleared together whenever the flow returns to an earlier step.
     */
    private val newPasscodes = Passcode(passcodeLength) to Passcode(passcodeLength)
    /**
     * Moves forward only in onDigitEntered and is set back through switchMode; it decides which
     * buffer activePasscode returns.
     */
    private var screenMode = ChangePasscodeScreenMode.CURRENT
    /**
     * Set by the failure codes that end the flow (1014, 1020, 1021, 1028) and never reset, so any
     * later failure is only logged.
     */
    private var failureHandled = false
    /**
     * Lazy, so the mapper is built only when a failure first reaches the else branch, reading
     * passcodeStrings at that moment.
     */
    private val errorMapper = lazy { PasscodeRuleMessageMapper(passcodeStrings, PasscodeFlowType.CHANGE_PASSCODE) }

    /**
     * Registering here means emitter callbacks can reach this ViewModel as soon as it exists;
     * onCleared undoes both steps.
     */
    init {
        with(passcodeViewEventEmitter) {
            eventListeners.add(this@ChangePasscodeViewModel)
            startRenderer()
        }
    }

    /**
     * Exposed as a ReceiveChannel, so the UI can only consume effects, not send them.
     */
    val events: ReceiveChannel<ViewEffect>
        get() = _events

    val state: SharedFlow<ScreenState>
        get() = _state

    /**
     * Passcode texts of the change-passcode flow (new-passcode screen of [IdentityConfiguration]):
     * it holds every error text the flow shows.
     */
    val passcodeStrings: ChangePasscodeNewPasscodeScreenConfiguration
        get() = configuration.changePasscodeScreens.newPasscodeScreenConfiguration

    /**
     * Screen texts for the current mode, built from [IdentityConfiguration].
     */
    val screenConfig: CommonPasscodeScreenConfig
        get() = ChangePasscodeViewStateFactory(configuration).buildState(screenMode)

    /**
     * Every digit edit and every UpdateScreen snapshot goes through this getter, so changing
     * screenMode redirects all later input to another buffer.
     */
    private val activePasscode: Passcode
        get() = when (screenMode) {
            ChangePasscodeScreenMode.CURRENT -> currentPasscode
            ChangePasscodeScreenMode.CREATE_NEW -> newPasscodes.first
            ChangePasscodeScreenMode.CONFIRM_NEW -> newPasscodes.second
        }

    /**
     * Aborts the emitter with the response first, then finishes it.
     */
    fun reportError(error: Response) {
        passcodeViewEventEmitter.abortWithAccountPermDisabledError(error)
        passcodeViewEventEmitter.finish()
    }

    /**
     * Also reached through closeScreen and for code 1021; it cancels before it finishes.
     */
    fun stopEmitter() {
        passcodeViewEventEmitter.cancel()
        passcodeViewEventEmitter.finish()
    }

    fun requestDismiss() {
        emitEffect(ViewEffect.Dismiss)
    }

    /**
     * Adds an entered digit to the active passcode. Once the passcode is filled, it moves from
     * the current passcode to the creation and confirmation of the new one, and finally submits
     * the change when both new passcodes match.
     */
    fun onDigitEntered(letter: Char) {
        // In CONFIRM_NEW the buffer stays filled after submission or after a network error, so any
        // further digits stop here until the flow is reset.
        if (activePasscode.isFilled) {
            BBLogger.debug(logTag, "In ${screenMode.name}. Passcode is already filled")
            return
        }

        activePasscode.append(letter)

        // Emitted before the mode check, so the UI shows the last slot filled before the screen
        // moves on.
        emitUpdateScreen()

        // Example: with passcodeLength 4, the fourth digit in CURRENT fills that buffer and moves
        // to CREATE_NEW, whose empty buffer is then shown.
        if (activePasscode.isFilled) {
            when (screenMode) {
                ChangePasscodeScreenMode.CURRENT -> {
                    // The mode is set directly rather than through switchMode because no buffer
                    // needs clearing; the next update announces the new title.
                    screenMode = ChangePasscodeScreenMode.CREATE_NEW
                    emitUpdateScreen(true)
                }

                ChangePasscodeScreenMode.CREATE_NEW -> {
                    screenMode = ChangePasscodeScreenMode.CONFIRM_NEW
                    emitUpdateScreen(true)
                }

                ChangePasscodeScreenMode.CONFIRM_NEW -> {
                    // Equality here is Passcode's own equals applied to the two new buffers.
                    if (newPasscodes.first == newPasscodes.second) {
                        // Only network availability is checked; when offline, a NetworkError state
                        // is emitted and all three buffers keep their digits.
                        runIfConnected {
                            changePasscode()
                        }
                    } else {
                        // A mismatch clears both new buffers and returns to CREATE_NEW with
                        // passcodeFailedText, while the current passcode is kept.
                        startCreateNewPasscode(listOf(PasscodeInlineError(passcodeError = passcodeStrings.passcodeFailedText)))
                    }
                }
            }
        }
    }

    /**
     * Removes the last digit of the active passcode, if it has any.
     */
    fun onDeleteDigit() {
        // Deleting on an empty buffer is ignored; it never moves the flow back to the previous
        // step.
        if (activePasscode.isEmpty) {
            BBLogger.info(logTag, "Current passcode is already empty")
            return
        }

        activePasscode.deleteLastDigit()
        emitUpdateScreen()
    }

    /**
     * Invoked when the passcode change completes. Finishes the emitter.
     */
    override fun onAuthenticatorCompleted() {
        // Only the emitter is finished here; the Completed effect is sent from the failure path
        // for code 3001.
        BBLogger.warning(logTag, "ChangePasscode onCompleted()")
        passcodeViewEventEmitter.finish()
    }

    /**
     * Keeps the current passcode, so the user does not retype it; used for a mismatch, for code
     * 1006 and for rule violations.
     */
    fun startCreateNewPasscode(passcodeErrors: List<PasscodeInlineError>? = null) {
        newPasscodes.first.deleteAllDigits()
        newPasscodes.second.deleteAllDigits()
        switchMode(ChangePasscodeScreenMode.CREATE_NEW, passcodeErrors)
    }

    /**
     * Clears all three buffers and restarts from CURRENT; used for code 1012.
     */
    fun startCurrentPasscode(passcodeErrors: List<PasscodeInlineError>? = null) {
        newPasscodes.first.deleteAllDigits()
        newPasscodes.second.deleteAllDigits()
        currentPasscode.deleteAllDigits()
        switchMode(ChangePasscodeScreenMode.CURRENT, passcodeErrors)
    }

    /**
     * Reverses init: stops callbacks reaching this instance and stops the renderer.
     */
    override fun onCleared() {
        passcodeViewEventEmitter.eventListeners.remove(this)
        passcodeViewEventEmitter.stopRenderer()
    }

    override fun onAuthenticatorFailed(authenticatorFailure: PasscodeFailure) {
        with(authenticatorFailure) {

            // Logged before the failureHandled check, so failures that arrive after the flow has
            // ended still appear in the log.
            DependencyLogUtils.logResponseError(response, this@ChangePasscodeViewModel.logTag, "Change passcode failed.")

            if (failureHandled) return

            // Any code not listed below falls through to the else branch.
            when (IdentityAuthUtilsKt.getErrorCode(response)) {

                // Returns to the new-passcode step with usedOldPasscodeError shown inline.
                1006 -> startCreateNewPasscode(
                    passcodeErrors = listOf(PasscodeInlineError(passcodeError = passcodeStrings.usedOldPasscodeError))
                )

                // Restarts from the current-passcode step with every buffer cleared.
                1012 -> startCurrentPasscode(
                    passcodeErrors = listOf(
                        IdentityAuthUtilsKt.getAttemptsRemaining(response).let {
                            // Example: 2 attempts remaining shows attemptsLeft = 2; 0 or a missing
                            // count shows incorrectCurrentPasscodeError instead.
                            when {
                                it == null -> PasscodeInlineError(passcodeError = passcodeStrings.incorrectCurrentPasscodeError)
                                it >= 1 -> PasscodeInlineError(attemptsLeft = it)
                                else -> PasscodeInlineError(passcodeError = passcodeStrings.incorrectCurrentPasscodeError)
                            }
                        }
                    )
                )

                // The flag is set first, so failures arriving while the emitter stops are ignored;
                // closeScreen also starts clearing credential storage.
                1014 -> {
                    failureHandled = true
                    closeScreen()
                    emitState(buildDeviceRemovedError())
                }

                // Completion is reported through this failure path; failureHandled stays false
                // here.
                3001 -> emitEffect(ViewEffect.Completed)

                1020 -> {
                    // The log tag here is taken from the failure itself.
                    passcodeStrings.blockedScreenConfiguration
                        .let { blockedScreenConfiguration ->
                            failureHandled = true
                            // Handled like 1014, but the screen leaves through a BlockedScreen
                            // effect carrying the blocked-screen configuration.
                            closeScreen()
                            emitEffect(
                                ViewEffect.BlockedScreen(blockedScreenConfiguration)
                            )
                        }
                }

                1021 -> {
                    failureHandled = true
                    // Stops the emitter without clearing credential storage, unlike closeScreen.
                    stopEmitter()
                    emitState(buildDeviceDisabledError())
                }

                // Does not set failureHandled, so later failures are still handled.
                1027 -> emitState(buildAccountTemporarilyDisabledError())

                // The emitter is not stopped here; the effect carries the raw response to the UI.
                1028 -> {
                    failureHandled = true
                    emitEffect(buildAccountPermanentlyDisabledError(response))
                }

                else -> {
                    // The error message is read as a list of rule violations; a null message
                    // becomes empty.
                    val violations = response.errorMessage.orEmpty()
                    // When the mapper finds violations, each mapped message becomes an inline
                    // error and the flow returns to CREATE_NEW.
                    if (errorMapper.value.hasViolations(violations)) {
                        errorMapper.value.messagesForViolations(violations)
                            .map { PasscodeInlineError(passcodeError = it) }
                            .let { startCreateNewPasscode(it) }
                    } else if (ErrorResponses.isInvalidToken(response)) {
                        // Uses fixed string resources rather than configuration texts, and passes
                        // the response along.
                        emitEffect(buildExpiredTokenError(response))
                    } else {
                        // Fallback: a temporarily disabled user gets the locked-account state, and
                        // anything else gets the unexpected-error state.
                        val state =
                            if (ErrorResponses.isUserTemporarilyDisabled(response)) buildAccountTemporarilyDisabledError()
                            else buildUnexpectedError()

                        emitState(state)
                    }
                }
            }
        }
    }

    // Authentication and registration prompts are not part of the change flow.
    override fun onPasscodeAuthenticationPrompted(authenticationContext: BBIdentityAuthenticationContext?) {}

    /**
     * Kept empty: registration prompts need no handling in this flow.
     */
    override fun onPasscodeRegistrationPrompted(registrationContext: BBIdentityRegistrationContext) {}

    /**
     * Refreshes the screen and announces its title for accessibility.
     */
    override fun onPasscodeChangePrompted() {
        // Re-emits the active buffer with a title announcement, which also shows the first screen
        // once the change prompt arrives.
        emitUpdateScreen(true)
    }

    /**
     * Hands both passcodes to the passcode authenticator that the SDK's passcode change shows (its
     * change request, signed with the device key). The outcome arrives through
     * onAuthenticatorCompleted / onAuthenticatorFailed.
     */
    private fun changePasscode() = viewModelScope.launch {
        // Runs in viewModelScope, so it ends with the ViewModel; the new passcode comes from
        // first, which equals second at this point.
        passcodeViewEventEmitter.changePasscode(
            oldPasscode = String(currentPasscode.toList().toCharArray()),
            newPasscode = String(newPasscodes.first.toList().toCharArray())
        )
    }

    private fun runIfConnected(v: () -> Unit) {
        // The availability check runs inside contextWorker.runWithContext; v runs on the calling
        // thread only when a network is found.
        if (contextWorker.runWithContext { NetworkUtils.isNetworkAvailable(this) }) v() else emitState(buildNetworkError())
    }

    private fun closeScreen() {
        stopEmitter()
        // Clearing runs in its own coroutine, so it may finish after the state or effect that the
        // caller emits next.
        viewModelScope.launch { credentialsStorage.clear() }
    }

    private fun emitEffect(value: ViewEffect) {
        // Launching keeps callers synchronous even though send waits for a receiver.
        viewModelScope.launch {
            _events.send(value)
        }
    }

    private fun emitState(value: ScreenState) {
        // Emitted from a coroutine because emit on a shared flow can suspend while subscribers are
        // slow.
        viewModelScope.launch {
            _state.emit(value)
        }
    }

    private fun switchMode(mode: ChangePasscodeScreenMode, passcodeErrors: List<PasscodeInlineError>? = null) {
        screenMode = mode
        // Every mode switch announces the title and shows any errors passed in; a null list shows
        // none.
        emitUpdateScreen(announceTitleForAccessibility = true, passcodeErrors)
    }

    private fun emitUpdateScreen(
        announceTitleForAccessibility: Boolean = false,
        passcodeErrors: List<PasscodeInlineError>? = null
    ) {
        // Carries activePasscode.copy() rather than the buffer itself, together with the fixed
        // passcodeLength.
        emitState(
            ScreenState.UpdateScreen(
                passcodeLength = passcodeLength,
                passcode = activePasscode.copy(),
                announceTitleForAccessibility = announceTitleForAccessibility,
                passcodeErrors = passcodeErrors
            )
        )
    }

    /**
     * Built from the userDisabled texts; sent as an effect so it is delivered once.
     */
    private fun buildAccountPermanentlyDisabledError(error: Response): ViewEffect.AccountPermanentlyDisabledError {
        return ViewEffect.AccountPermanentlyDisabledError(
            errorDataModel = ErrorDataModel(
                title = configuration.userDisabledErrorTitle,
                subtitle = configuration.userDisabledErrorMessage,
                positiveAction = configuration.userDisabledErrorButtonText
            ),
            error = error
        )
    }

    /**
     * Used both for code 1027 and for a temporarily disabled user detected in the else branch.
     */
    private fun buildAccountTemporarilyDisabledError(): ScreenState.AccountTemporarilyDisabledError {
        return ScreenState.AccountTemporarilyDisabledError(
            errorDataModel = ErrorDataModel(
                title = configuration.userLockedErrorTitle,
                subtitle = configuration.userLockedErrorMessage,
                positiveAction = configuration.userLockedErrorButtonText
            )
        )
    }

    private fun buildDeviceDisabledError(): ScreenState.DeviceDisabledError {
        return ScreenState.DeviceDisabledError(
            errorDataModel = ErrorDataModel(
                title = configuration.deviceDisabledErrorTitle,
                subtitle = configuration.deviceDisabledErrorText,
                positiveAction = configuration.deviceDisabledErrorButtonText
            )
        )
    }

    private fun buildDeviceRemovedError(): ScreenState.DeviceRemovedError {
        return ScreenState.DeviceRemovedError(
            errorDataModel = ErrorDataModel(
                // No configuration holds device-removed texts: the device-disabled ones are shown.
                title = configuration.deviceDisabledErrorTitle,
                subtitle = configuration.deviceDisabledErrorText,
                positiveAction = configuration.deviceDisabledErrorButtonText
            )
        )
    }

    /**
     * Sent as an effect together with the response that was recognised as an invalid token.
     */
    private fun buildExpiredTokenError(error: Response): ViewEffect.ExpiredTokenError {
        return ViewEffect.ExpiredTokenError(
            errorDataModel = ErrorDataModel(
                title = DeferredText.Resource(
                    R.string.identity_authentication_changePasscode_error_expiredToken_title
                ),
                subtitle = DeferredText.Resource(
                    R.string.identity_authentication_changePasscode_error_expiredToken_message
                ),
                positiveAction = DeferredText.Resource(
                    R.string.identity_authentication_changePasscode_error_expiredToken_confirm
                )
            ),
            error = error
        )
    }

    private fun buildNetworkError(): ScreenState.NetworkError {
        return ScreenState.NetworkError(
            errorDataModel = ErrorDataModel(
                title = configuration.noNetworkTitle,
                subtitle = configuration.noNetworkMessage,
                positiveAction = configuration.noNetworkButtonText
            )
        )
    }

    /**
     * Unlike the other builders, this one reads its texts from passcodeStrings.
     */
    private fun buildUnexpectedError(): ScreenState.UnexpectedError {
        return ScreenState.UnexpectedError(
            errorDataModel = ErrorDataModel(
                title = passcodeStrings.unexpectedErrorTitle,
                subtitle = passcodeStrings.unexpectedErrorText,
                positiveAction = passcodeStrings.unexpectedErrorButtonText
            )
        )
    }

    /**
     * One-off events sent over the channel; each is meant to be handled once.
     */
    internal sealed class ViewEffect {
        object Dismiss : ViewEffect()
        object Completed : ViewEffect()
        data class BlockedScreen(val blockedScreenConfiguration: BlockedScreenConfiguration) : ViewEffect()
        data class ExpiredTokenError(val errorDataModel: ErrorDataModel, val error: Response) : ViewEffect()
        data class AccountPermanentlyDisabledError(val errorDataModel: ErrorDataModel, val error: Response) :
            ViewEffect()
    }

    /**
     * States published on the replaying flow; the latest one is what a new collector sees first.
     */
    internal sealed class ScreenState {
        object Idle : ScreenState()
        data class UpdateScreen(
            val passcodeLength: Int,
            val passcode: Passcode,
            val announceTitleForAccessibility: Boolean = false,
            val passcodeErrors: List<PasscodeInlineError>? = null
        ) : ScreenState()

        data class NetworkError(val errorDataModel: ErrorDataModel) : ScreenState()
        data class DeviceDisabledError(val errorDataModel: ErrorDataModel) : ScreenState()
        data class AccountTemporarilyDisabledError(val errorDataModel: ErrorDataModel) : ScreenState()

        /**
         * Emitted for error code 1014, when the device has been removed.
         */
        data class DeviceRemovedError(val errorDataModel: ErrorDataModel) : ScreenState()
        data class UnexpectedError(val errorDataModel: ErrorDataModel) : ScreenState()
    }
}
