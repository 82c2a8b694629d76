/*
 * Drives the forgot-passcode flow's new-passcode entry: digits typed by the user fill one of two
 * passcodes, and the mode chooses which one. Filled entries go to the passcode event emitter, but
 * only while a network is available. The emitter's callbacks switch the mode, close the flow or
 * report failures, which are turned into screen states. Each state goes out through a shared flow
 * that replays the latest one. The constructor registers this object with both emitters, and
 * onCleared must undo that.
 */
package com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.CommonPasscodeScreenConfig
import com.galdalor.android.identity.DependencyLogUtils
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.ForgotPasscodeNewPasscodeScreenConfiguration
import com.galdalor.android.identity.IdentityAuthUtilsKt
import com.galdalor.android.identity.IdentityConfiguration
import com.galdalor.android.identity.NetworkUtils
import com.galdalor.android.identity.PasscodeFailure
import com.galdalor.android.identity.PasscodePromptListener
import com.galdalor.android.identity.PasscodeRuleMessageMapper
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.otp.challenge.OtpChannel
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeFlowType
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for handling CreateNewPasscodeScreen
 * Used to render UI changes and handle user's actions
 */
internal class CreateNewPasscodeViewModel(
    private val passcodeLength: Int,
    private val configuration: IdentityConfiguration,
    private val viewEventEmitter: PasscodeViewEventEmitter,
    private val otpViewEventEmitter: OtpViewEventEmitter,
    private val contextWorker: ContextWorker,
) : ViewModel(), PasscodePromptListener,
    PasscodeViewEventEmitter.PasscodeEventListener,
    OtpViewEventEmitter.OtpEventListener {

    // abstract, not sealed: UnexpectedErrorState is a Java subclass.
    abstract class CreateNewPasscodeState {
        object Cancel : CreateNewPasscodeState()

        object Dismiss : CreateNewPasscodeState()

        data class NetworkError(val errorDataModel: ErrorDataModel) : CreateNewPasscodeState()
    }

    /**
     * A replay of 1 gives a collector that starts late, such as a recreated view, the most recent
     * state straight away.
     */
    private val replayFlow = MutableSharedFlow<CreateNewPasscodeState>(1)
    /**
     * The first passcode holds the create entry and the second holds the confirm entry, each sized
     * to passcodeLength.
     */
    private val passcodePair = Passcode(passcodeLength) to Passcode(passcodeLength)
    private var mode = Mode.CREATE
    /**
     * Built on first use, so the screen configuration is read only when a rule violation first
     * needs mapping.
     */
    private val messageMapper: PasscodeRuleMessageMapper by lazy {
        PasscodeRuleMessageMapper(createScreenConfiguration(), PasscodeFlowType.FORGOT_PASSCODE)
    }

    /**
     * Only promptForPasscodeCreation and promptForPasscodeConfirmation change this value, and it
     * picks both the target passcode and the title and description texts.
     */
    enum class Mode { CREATE, CONFIRM }

    /**
     * Observe the UI state.
     */
    val events: SharedFlow<CreateNewPasscodeState>
        get() = replayFlow

    /**
     * Each registration made here has a matching removal in onCleared, and startRenderer is paired
     * with stopRenderer.
     */
    init {
        with(viewEventEmitter) {
            promptListeners.add(this@CreateNewPasscodeViewModel)
            eventListeners.add(this@CreateNewPasscodeViewModel)
            startRenderer()
        }
        otpViewEventEmitter.getListeners().add(this@CreateNewPasscodeViewModel)
    }

    /**
     * Reached through onAuthenticatorCompleted; the emitter is finished before the Cancel state is
     * sent.
     */
    fun onClose() {
        viewEventEmitter.finish()
        // The new passcode is taken: the screen closes, and the sign-in's result leads on.
        sendState(CreateNewPasscodeState.Cancel)
    }

    /**
     * Sends a state with clearError = true, so an error left from the create step does not carry
     * over into confirmation.
     */
    fun promptForPasscodeConfirmation() {
        mode = Mode.CONFIRM
        updatePasscodeState(true)
    }

    /**
     * Cancels the OTP emitter and sends Dismiss, the same as onFailure does.
     */
    fun onCancelled() {
        abort()
    }

    /**
     * Only switches the mode; digits already in the first passcode stay until something clears
     * them.
     */
    fun promptForPasscodeCreation() {
        mode = Mode.CREATE
        updatePasscodeState(true)
    }

    override fun onNewPasscodeRequested() = promptForPasscodeCreation()

    override fun onReEnterNewPasscodeRequested() = promptForPasscodeConfirmation()

    /**
     * Prompts for authentication, registration, change and OTP are not used by this screen and do
     * nothing.
     */
    override fun onPasscodeAuthenticationPrompted(authenticationContext: BBIdentityAuthenticationContext?) = Unit

    override fun onPasscodeRegistrationPrompted(registrationContext: BBIdentityRegistrationContext) = Unit

    override fun onPasscodeChangePrompted() = Unit

    override fun onAuthenticatorCompleted() = onClose()

    /**
     * Failures reported by the authenticator are mapped to screen states by error code.
     */
    override fun onAuthenticatorFailed(authenticatorFailure: PasscodeFailure) = onPasscodeFailure(authenticatorFailure)

    /**
     * Any authentication failure aborts, whatever the response holds.
     */
    override fun onAuthenticationFailed(response: Response) = onFailure(response)

    override fun onAuthenticationCompleted() = Unit

    override fun onOtpChannelSelectionRequested(channels: MutableList<OtpChannel>) = Unit

    override fun promptForOtpChoice(choices: MutableList<OtpChoice>) = Unit

    /**
     * The error code read from the response decides the outcome. Code 3001 changes nothing. Code
     * 7002 clears the current step and shows the configured failed text. Code 7003 clears the
     * current step and shows one text for each rule the server reported as broken. Every other
     * code sends the unexpected-error state.
     */
    fun onPasscodeFailure(passcodeFailure: PasscodeFailure) {
        DependencyLogUtils.logResponseError(passcodeFailure.response, describeType(), "Create new passcode failed.")
        when (IdentityAuthUtilsKt.getErrorCode(passcodeFailure.response)) {
            3001 -> Unit // noOp
            // The error is shown only when warnIfNull returns a text, so a missing
            // passcodeFailedText clears the digits without showing any message.
            7002 -> {
                clearPasscodes()
                DependencyLogUtils.warnIfNull(
                    createScreenConfiguration().passcodeFailedText,
                    describeType(),
                    "passcodeFailedText",
                )?.let { updatePasscodeState(errors = listOf(it)) }
            }
            7003 -> {
                // The server's violation message is turned into texts before the digits are
                // cleared, and the later state carries both changes together.
                val errors = messageMapper.messagesForViolations(passcodeFailure.response.errorMessage ?: "")
                clearPasscodes()
                updatePasscodeState(errors = errors)
            }
            else -> sendState(createForgotPasscodeState())
        }
    }

    /**
     * The response is ignored, and every failure ends in Dismiss.
     */
    fun onFailure(response: Response) {
        abort()
    }

    /**
     * Declared public, so code outside the framework can also call it.
     */
    public override fun onCleared() {
        super.onCleared()
        viewEventEmitter.run {
            promptListeners.remove(this@CreateNewPasscodeViewModel)
            eventListeners.remove(this@CreateNewPasscodeViewModel)
            stopRenderer()
        }
        otpViewEventEmitter.getListeners().remove(this@CreateNewPasscodeViewModel)
    }

    /**
     * In CREATE mode this is the first passcode; in CONFIRM mode it is the second.
     */
    private fun currentPasscode() = if (mode == Mode.CREATE) passcodePair.first else passcodePair.second

    private fun isBothFilled(passcodes: Pair<Passcode, Passcode>) =
        passcodes.first.isFilled && passcodes.second.isFilled

    /**
     * Cancels and then finishes the emitter. Unlike abort, it sends no state to the screen.
     */
    fun cancel() {
        viewEventEmitter.cancel()
        viewEventEmitter.finish()
    }

    /**
     * Take a passcode length of 4. The fourth digit in CREATE mode fills the first entry while the
     * second is still empty, so newPasscodeEntered is sent. The fourth digit in CONFIRM mode fills
     * both entries, so newPasscodeReEntered is sent. A fifth digit is rejected with a warning.
     */
    fun appendDigit(char: Char) {
        if (currentPasscode().isFilled) {
            BBLogger.warning(describeType(), "Current passcode is already filled")
            return
        }
        // Add the digit to the current mutable passcode
        currentPasscode().append(char)
        // Update the view state
        updatePasscodeState()
        // When first passcode is Full and second one is empty -> Validate only the first
        if (passcodePair.first.isFilled && passcodePair.second.isEmpty) {
            // When offline, a network-error state is sent instead, and the filled digits stay in
            // place.
            runWhenConnected { viewEventEmitter.newPasscodeEntered(currentPasscode().toDigits()) }
        }
        // Check Passcodes -> Validate only if both passcode is filled
        if (isBothFilled(passcodePair)) {
            // The digits sent here come from the current passcode, which in CONFIRM mode is the
            // second one.
            runWhenConnected { viewEventEmitter.newPasscodeReEntered(currentPasscode().toDigits()) }
        }
    }

    /**
     * Deleting from an empty entry only logs the attempt, and no state is sent.
     */
    fun deleteLastDigit() {
        if (currentPasscode().isEmpty) {
            BBLogger.info(describeType(), "Current passcode is already empty")
            return
        }
        currentPasscode().deleteLastDigit()
        updatePasscodeState()
    }

    /**
     * Only the current step's entry is cleared, because clearPasscodes is limited to the current
     * mode.
     */
    fun deleteAllDigits() {
        clearPasscodes()
        updatePasscodeState()
    }

    // One configuration holds the texts of both modes (createTitle/confirmTitle...).
    fun createScreenConfiguration(): ForgotPasscodeNewPasscodeScreenConfiguration {
        // A single configuration holds the texts for both modes, as well as the error and dialog
        // texts.
        return configuration.forgotPasscodeScreens.newPasscodeScreenConfiguration
    }

    /**
     * The texts of the current step (create or confirm) in the common passcode screen's form. The
     * dismiss button opens the troubleshoot dialog (see NewPasscodeScreen.onDismiss).
     */
    val screenConfig: CommonPasscodeScreenConfig
        get() = createScreenConfiguration().let {
            // Only the title and the description depend on the mode. The dismiss button is always
            // shown, and the setting for multiple rule errors comes from the top-level
            // configuration, not from the screen configuration.
            CommonPasscodeScreenConfig(
                background = it.background,
                textColor = it.textColor,
                titleText = if (mode == Mode.CREATE) it.createTitle else it.confirmTitle,
                descriptionText = if (mode == Mode.CREATE) it.createDescription else it.confirmDescription,
                deleteButtonContentDescription = it.deleteButtonContentDescription,
                tipText = it.tipText,
                troubleshootButtonText = it.troubleshootButtonText,
                showDismissButton = BooleanValueSource.Constant(true),
                showMultiplePasscodeRuleErrors = configuration.showMultiplePasscodeRuleErrors,
                troubleshootDialogTitle = it.troubleshootDialogTitle,
                troubleshootDialogMessage = it.troubleshootDialogMessage,
                troubleshootDialogPositiveButtonText = it.troubleshootDialogPositiveButtonText,
                troubleshootDialogCancelButtonText = it.troubleshootDialogCancelButtonText,
                passcodePolicyErrorTitle = it.passcodePolicyErrorTitle,
                errorIcon = it.passcodeErrorIcon,
                passcodeTooManyRepeatingNumbersError = it.passcodeTooManyRepeatingNumbersError,
                passcodeTooManyConsecutiveNumbersError = it.passcodeTooManyConsecutiveNumbersError,
                passcodeFailedText = it.passcodeFailedText,
                unexpectedErrorTitle = it.unexpectedErrorTitle,
                unexpectedErrorText = it.unexpectedErrorText,
                unexpectedErrorButtonText = it.unexpectedErrorButtonText,
            )
        }

    /**
     * The error dialog's retry: the entry of the current step starts again.
     */
    fun retry() {
        // Clears only the current step, so a retry during confirmation keeps the first entry.
        clearPasscodes()
        updatePasscodeState(clearError = true)
    }

    // The authenticator takes the digits as a CharArray.
    private fun Passcode.toDigits() = CharArray(length) { this[it] }

    /**
     * The two checks exclude each other, so exactly one of the two passcodes is cleared.
     */
    private fun clearPasscodes() {
        if (mode == Mode.CREATE) passcodePair.first.deleteAllDigits()
        if (mode == Mode.CONFIRM) passcodePair.second.deleteAllDigits()
    }

    /**
     * Creates the state for an unexpected error.
     */
    private fun createForgotPasscodeState(): CreateNewPasscodeState {
        // The title, text and button of the unexpected error come from the new-passcode screen
        // configuration.
        val screen = createScreenConfiguration()
        return UnexpectedErrorState(
            ErrorDataModel(
                screen.unexpectedErrorTitle,
                screen.unexpectedErrorText,
                screen.unexpectedErrorButtonText,
            )
        )
    }

    /**
     * Unlike the unexpected error, the no-network texts are read from the top-level configuration.
     */
    private fun createNetworkErrorState(): CreateNewPasscodeState.NetworkError {
        val model = ErrorDataModel(
            configuration.noNetworkTitle,
            configuration.noNetworkMessage,
            configuration.noNetworkButtonText,
        )
        return CreateNewPasscodeState.NetworkError(model)
    }

    private fun runWhenConnected(action: () -> Unit) {
        // Connectivity is checked when the action runs; if the check fails, the action is dropped
        // and not queued.
        if (contextWorker.runWithContext { NetworkUtils.isNetworkAvailable(this) }) {
            action()
        } else {
            sendState(createNetworkErrorState())
        }
    }

    /**
     * Launching lets non-suspending callers send states. Once the ViewModel is cleared its scope
     * is cancelled, and later calls emit nothing.
     */
    private fun sendState(state: CreateNewPasscodeState) {
        viewModelScope.launch {
            replayFlow.emit(state)
        }
    }

    /**
     * Sends Dismiss after cancelling the OTP emitter.
     */
    private fun abort() {
        otpViewEventEmitter.cancel()
        sendState(CreateNewPasscodeState.Dismiss)
    }

    /**
     * Use this method to change the UI state of the screen.
     */
    fun updatePasscodeState(clearError: Boolean = false, errors: List<DeferredText>? = null) {
        // The Idle state carries the current step's entry through copy(), the passcode length, the
        // clearError flag and the optional errors; a null errors value means no new errors.
        sendState(Idle(currentPasscode().copy(), passcodeLength, clearError, errors))
    }

    companion object {
        const val DELAY_MS = 200L
    }
}
