/*
 * Runs a two-step passcode setup. Digits fill a first passcode, then, after a short pause, a
 * second one for confirmation. A match sends the passcode as a string to the event emitter, and a
 * mismatch clears both and shows an error. Each screen state goes out on a shared flow that
 * replays the latest one, launched in viewModelScope. The view model registers with the emitter
 * and the navigator in init and unregisters in onCleared; authenticator failures come back through
 * onAuthenticatorFailed, which maps error codes to a reset, a finish or an error screen.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeFlowType
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreenMode
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredText
import java.net.HttpURLConnection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class CreatePasscodeViewModel(
    private val passcodeLength: Int,
    private val configuration: IdentityConfiguration,
    private val identityNavigationListener: IdentityJourneyNavigator,
    private val contextWorker: ContextWorker,
    private val passcodeViewEventEmitter: PasscodeViewEventEmitter,
) : ViewModel(), StepCallbacks, PasscodeViewEventEmitter.PasscodeEventListener {

    companion object {
        /**
         * Pause between filling the first entry and switching to the confirm step, so the filled
         * first entry is emitted before the mode changes.
         */
        const val DELAY_MS = 200L
        /**
         * Returned by mapErrorCode in place of 1003 when the root cause is missing or is not HTTP
         * 400, and then handled by buildFailureState.
         */
        private const val INTERNAL_FIDO_REGISTRATION_ERROR = 90000
    }

    @Suppress("DEPRECATION")
    private val passcodePair = Passcode(passcodeLength) to Passcode(passcodeLength)
    @ExperimentalCoroutinesApi
    private val _events = MutableSharedFlow<ViewState>(replay = 1)
    internal val events: SharedFlow<ViewState>
        get() = _events
    private var screenMode = CreatePasscodeScreenMode.CREATE
    private val screenMapper = CreatePasscodeScreenMapper(configuration, contextWorker)
    /**
     * Built on first use, which happens only when a failure maps to 1003.
     */
    private val errorMessageResolver = lazy { PasscodeRuleMessageMapper(createScreenConfiguration(), PasscodeFlowType.REGISTRATION) }

    init {
        // The listener is added before the renderer starts, and refreshState then emits the first,
        // empty passcode state.
        passcodeViewEventEmitter.eventListeners.add(this)
        passcodeViewEventEmitter.startRenderer()
        identityNavigationListener.addJourneyEventsListener(this)
        refreshState()
    }

    internal abstract class ViewState {
        internal data class NetworkError(val errorDataModel: ErrorDataModel) : ViewState()
        internal object Dismissed : ViewState()
    }

    /**
     * Any mode other than CREATE, including CONFIRM, edits the second entry.
     */
    private fun currentPasscode() = when (screenMode) {
        CreatePasscodeScreenMode.CREATE -> passcodePair.first
        else -> passcodePair.second
    }

    private fun getErrorMessageResolver() = errorMessageResolver.value

    private fun createNetworkErrorState(): ViewState {
        return ViewState.NetworkError(
            ErrorDataModel(
                title = configuration.noNetworkTitle,
                subtitle = configuration.noNetworkMessage,
                positiveAction = configuration.noNetworkButtonText
            )
        )
    }

    private fun runWhenConnected(action: () -> Unit) {
        if (contextWorker.runWithContext { NetworkUtils.isNetworkAvailable(this) }) {
            action()
        } else {
            emitViewState(createNetworkErrorState())
        }
    }

    /**
     * Equality counts only when both entries are complete.
     */
    private fun isPasscodeMatching() =
            passcodePair.first.isFilled && passcodePair.second.isFilled && passcodePair.first == passcodePair.second

    fun resetToCreateMode() {
        resetPasscodes()
        refreshState(announce = true)
    }

    /**
     * Also returns to CREATE, so the next digits go into the first entry again.
     */
    private fun resetPasscodes() {
        passcodePair.first.deleteAllDigits()
        passcodePair.second.deleteAllDigits()
        screenMode = CreatePasscodeScreenMode.CREATE
    }

    /**
     * Shows the progress, then hands the passcode to the authenticator (the body of the first commit's
     * LoadingStateAction: Dismissed, then the current passcode to the emitter).
     */
    private fun submitPasscode() = runWhenConnected {
        emitViewState(ViewState.Dismissed)
        val passcode = currentPasscode()
        // Builds the string by reading the passcode one index at a time, from 0 to length - 1.
        passcodeViewEventEmitter.passcodeEntered(String(CharArray(passcode.length) { passcode[it] }))
    }

    private fun emitViewState(state: ViewState) {
        // Callers return at once; the emission runs in viewModelScope and ends when the view model
        // is cleared.
        viewModelScope.launch {
            _events.emit(state)
        }
    }

    /**
     * Both entries match: shows the progress, then hands the confirmed passcode to the authenticator,
     * which registers it.
     */
    private fun submitConfirmation() = runWhenConnected {
        viewModelScope.launch {
            emitViewState(ViewState.Dismissed)
            val passcode = currentPasscode()
            passcodeViewEventEmitter.passcodeEntered(String(CharArray(passcode.length) { passcode[it] }))
        }
    }

    private fun mapErrorCode(response: Response): Int {
        // Example: 1003 with a 400 root cause stays 1003, which means rule violations. With no
        // root cause, or a root cause of 409, it becomes 90000.
        if (IdentityAuthUtilsKt.getErrorCode(response) == 1003) {
            with(response.rootCause) {
                if (this?.let { IdentityAuthUtilsKt.getErrorCode(it) } != HttpURLConnection.HTTP_BAD_REQUEST) {
                    return INTERNAL_FIDO_REGISTRATION_ERROR // An internal custom error code
                }
            }
        }
        return IdentityAuthUtilsKt.getErrorCode(response)
    }

    private fun buildFailureState(response: Response): ViewState =
        if (contextWorker.runWithContext { NetworkUtils.isNetworkAvailable(this) }) {
            FidoRegistrationError(
                ErrorDataModel(
                    title = DeferredText.Resource(R.string.identity_authentication_createPasscode_unexpectedError_title),
                    subtitle = DeferredText.Resource(R.string.identity_authentication_createPasscode_unexpectedError_message),
                    positiveAction = DeferredText.Resource(R.string.identity_authentication_createPasscode_unexpectedError_button),
                ),
                // allowConflictToBeTreatedAsSuccess: a 409 root cause (already registered); otherwise the passcode resets.
                response.rootCause?.let { IdentityAuthUtilsKt.getErrorCode(it) } == HttpURLConnection.HTTP_CONFLICT
            )
        } else {
            buildGenericErrorState(response)
        }

    private fun buildGenericErrorState(response: Response): ViewState {
        // Logs the code and the description before building the generic screen from the passcode
        // screen configuration.
        BBLogger.warning(describeType, "Passcode error (${IdentityAuthUtilsKt.getErrorCode(response)}) ${IdentityAuthUtilsKt.getErrorDescription(response)}")
        return ErrorViewState(
            ErrorDataModel(
                title = createScreenConfiguration().unexpectedErrorTitle,
                subtitle = createScreenConfiguration().unexpectedErrorText,
                positiveAction = createScreenConfiguration().unexpectedErrorButtonText,
            )
        )
    }

    private fun refreshState(
        announce: Boolean = false,
        errors: List<DeferredText>? = null,
    ) {
        emitViewState(
            PasscodeUpdateScreen(
                passcodeLength = passcodeLength,
                passcode = currentPasscode().copy(),
                isAnnounceForAccessibility = announce,
                passcodeErrors = errors
            )
        )
    }

    /**
     * momentary timer, where once the passcode is filled
     * passcode will be in confirm state
     */
    fun appendDigit(digit: Char) {
        // Extra digits are ignored once the current entry is full. This also covers the DELAY_MS
        // pause, while the mode is still CREATE.
        if (currentPasscode().isFilled) {
            BBLogger.warning(describeType, "Current passcode is already filled")
            return
        }
        currentPasscode().append(digit)
        refreshState()

        // Example with length 4: the fourth digit fills the first entry while the second is empty,
        // so after 200 ms the mode switches to CONFIRM and the later digits go into the second
        // entry.
        if (passcodePair.first.isFilled && passcodePair.second.isEmpty) {
            viewModelScope.launch {
                delay(DELAY_MS)
                screenMode = CreatePasscodeScreenMode.CONFIRM
                refreshState()
            }
        }

        // True only after the confirmation is full. A match submits; a mismatch clears both,
        // returns to CREATE and shows passcodeFailedText.
        if (passcodePair.first.isFilled && passcodePair.second.isFilled) {
            if (isPasscodeMatching()) {
                submitConfirmation()
            } else {
                resetPasscodes()
                refreshState(errors = listOf(createScreenConfiguration().passcodeFailedText))
            }
        }
    }

    fun onContinue() {
        // Reads the reset button setting with the worker's context.
        val isResetEnabled = createScreenConfiguration().showResetButton.isEnabled(contextWorker.runWithContext { this })
        when (screenMode) {
            CreatePasscodeScreenMode.CREATE -> submitPasscode()
            // In confirm mode, a disabled reset button sends the user back to create mode, and an
            // enabled one submits the passcode.
            CreatePasscodeScreenMode.CONFIRM ->
                if (!isResetEnabled) {
                    resetToCreateMode()
                } else {
                    submitPasscode()
                }
            else -> Unit
        }
    }

    fun deleteDigit() {
        // Deleting from an empty entry only logs and changes nothing.
        if (currentPasscode().isEmpty) {
            BBLogger.info(describeType, "Current passcode is already empty")
            return
        }
        currentPasscode().deleteLastDigit()
        refreshState()
    }

    fun onBiometricChanged(isChecked: Boolean) {
        runWhenConnected {
            // Passes the switch state and the current entry to the screen. Without a network, the
            // no-network error is shown instead.
            emitViewState(CreateAuthenticator(isChecked, currentPasscode()))
        }
    }

    fun createScreenConfiguration(): CreatePasscodeScreenConfiguration {
        return configuration.passcodeScreen
    }

    /**
     * The screen's texts and buttons for the current step (create or confirm).
     */
    fun screenStrings(): CommonPasscodeScreenConfig = screenMapper.map(screenMode)

    /**
     * Successful registration ends the flow through the emitter.
     */
    override fun onAuthenticatorCompleted() {
        passcodeViewEventEmitter.finish()
    }

    override fun onAuthenticatorFailed(error: PasscodeFailure) {
        DependencyLogUtils.logResponseError(error.response, describeType, "Create passcode failed.")
        // 1003 resets with rule messages, 3001 does nothing, 1007 finishes, 90000 shows the
        // registration failure, and any other code shows the generic error.
        when (mapErrorCode(error.response)) {
            1003 -> {
                // A null errorMessage becomes an empty string before it is mapped to rule
                // messages.
                val passcodeErrors = getErrorMessageResolver().messagesForViolations(error.response.errorMessage.orEmpty())
                resetPasscodes()
                refreshState(
                    announce = true,
                    errors = passcodeErrors
                )
            }
            3001 -> {
                Unit
            }
            1007 -> {
                passcodeViewEventEmitter.finish()
            }
            INTERNAL_FIDO_REGISTRATION_ERROR -> {
                emitViewState(buildFailureState(error.response))
            }
            else -> {
                emitViewState(buildGenericErrorState(error.response))
            }
        }
    }

    override fun onPasscodeAuthenticationPrompted(context: BBIdentityAuthenticationContext?) {
    }

    // Registration and change prompts are answered by the screen's own flow; nothing to do here.
    override fun onPasscodeRegistrationPrompted(registrationContext: BBIdentityRegistrationContext) {
    }

    override fun onPasscodeChangePrompted() {
    }

    override fun onStepChanged(step: Step) {
    }

    override fun onStepShown() {
    }

    /**
     * Dismissing this step goes back to the username step.
     */
    override fun onStepDismissed() = identityNavigationListener.returnToUsername()

    /**
     * Reverses the registrations made in init, so the emitter and the navigator stop calling this
     * instance.
     */
    public override fun onCleared() {
        passcodeViewEventEmitter.eventListeners.remove(this)
        passcodeViewEventEmitter.stopRenderer()
        identityNavigationListener.removeJourneyEventsListener(this)
    }
}
