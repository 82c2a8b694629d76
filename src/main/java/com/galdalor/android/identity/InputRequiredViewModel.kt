/*
 * Drives a forgot-credentials screen that asks the user for one or more inputs. On creation it
 * registers itself as a listener on the view event emitter and starts it. The emitter calls back
 * through onItems, onEmpty and onResponse, and the UI calls onSubmit, onContinue and onRetry. Each
 * outcome becomes a State sent through a channel that the UI reads from getEventChannel, and
 * per-input getters supply labels, hints and keyboard flags from the configuration. onCleared
 * unregisters the listener and stops the renderer.
 */
package com.galdalor.android.identity

import android.text.InputType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter
import com.galdalor.android.identity.journey.common.data.ResponseData
import com.galdalor.android.identity.journey.external.hasRequiredActionError
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

internal class InputRequiredViewModel(
    private val contextWorker: ContextWorker,
    private val viewEventEmitter: InputRequiredViewEventEmitter,
    private val configuration: IdentityConfiguration,
    private val identityFlow: IdentityFlowManager,
) : ViewModel(), ResponseListener3 {

    /**
     * A rendezvous channel holds no buffer, so each send waits in its own coroutine until the UI
     * receives that state.
     */
    private val eventChannel = Channel<State>(Channel.RENDEZVOUS)
    /**
     * The first placeholder is the rejected input name and the second is the label from
     * getFlowTitle.
     */
    private val unsupportedInputFormat = "Unable to handle input type (%s) in %s flow."

    sealed class State {
        data class ShowErrorMessage(val errorDataModel: ErrorDataModel) : State()
        object Dismissed : State()
        object Continue : State()
        object EmptyInputs : State()
        object SessionExpired : State()
        data class InputTypeNotSupported(val errorDataModel: ErrorDataModel) : State()
        data class AwaitingInput(val inputs: List<String>) : State()
        object Loading : State()
    }

    @ExperimentalCoroutinesApi
    private val errorDataModel: ErrorDataModel by lazy {
        ErrorDataModel(
            configuration.forgotCredentials.unexpectedErrorTitle,
            configuration.forgotCredentials.unexpectedErrorText,
            configuration.forgotCredentials.unexpectedErrorButtonText
        )
    }

    /**
     * Kotlin runs initializers and init blocks in text order, so the emitter is started before
     * inputs and otpConfiguration below are assigned.
     */
    init {
        initListeners()
        viewEventEmitter.start()
    }

    companion object {
        const val INPUT_USERNAME = "username"
        const val INPUT_EMAIL = "email"
        const val INPUT_OTP = "otp"
    }

    /**
     * Holds the last list passed to onItems, or null before the first call.
     */
    private var inputs: List<String>? = null

    private fun initListeners() {
        viewEventEmitter.getListeners().add(this)
    }

    private val otpConfiguration: ForgotPasswordOtpInputScreenConfiguration

    init {
        // The cast throws ClassCastException if forgotPasswordOtpInputScreen is not a
        // ForgotPasswordOtpInputScreenConfiguration.
        otpConfiguration =
            getConfigurationFor(INPUT_OTP) as ForgotPasswordOtpInputScreenConfiguration
    }

    /**
     * The label is used only in the unsupported-input warning.
     */
    private fun getFlowTitle(identityFlow: IdentityFlowManager) = when {
        identityFlow.isCancelledState() -> "Forgot Username"
        identityFlow.isSuccessState() -> "Forgot Password"
        else -> "Unknown"
    }

    private fun submitValues(inputValueMap: Map<String, String>) {
        // When offline, only the no-network dialog is emitted and nothing is submitted.
        if (contextWorker.runWithContext { NetworkUtils.isNetworkAvailable(this) }) {
            emitState(State.Loading)
            viewEventEmitter.submit(inputValueMap)
        } else {
            emitState(
                State.ShowErrorMessage(
                    ErrorDataModel(
                        configuration.noNetworkTitle,
                        configuration.noNetworkMessage,
                        configuration.noNetworkButtonText
                    )
                )
            )
        }
    }

    /**
     * Whitespace counts as blank, so a map such as "otp" to "  " fails, while an empty map passes
     * because none is true on an empty collection.
     */
    private fun hasNoBlankValues(inputValueMap: Map<String, String>) =
        inputValueMap.values.none { value ->
            value.isBlank()
        }

    override fun onItems(inputs: List<String>) {
        // The list is stored before validation, so getInputs returns it even when a type is
        // rejected.
        this.inputs = inputs
        val unsupportedInput = findUnsupportedInput(inputs)
        if (unsupportedInput == null) {
            emitState(State.AwaitingInput(inputs))
        } else {
            // For inputs ["username", "pin"], the warning names "pin".
            BBLogger.warning(describeType(), String.format(unsupportedInputFormat, unsupportedInput, getFlowTitle(identityFlow)))
            emitState(State.InputTypeNotSupported(errorDataModel))
        }
    }

    fun onContinue() {
        // The emitter is cancelled and finished before the UI is told to continue.
        viewEventEmitter.cancel()
        viewEventEmitter.finish()
        emitState(State.Continue)
    }

    /**
     * Any unknown type falls back to the email screen configuration.
     */
    fun getConfigurationFor(inputType: String): InputFieldDefaults {
        return configuration.forgotCredentials.run {
            when (inputType) {
                INPUT_USERNAME -> forgotPasswordUsernameInputScreen
                INPUT_EMAIL -> forgotUsernameEmailInputScreen
                INPUT_OTP -> forgotPasswordOtpInputScreen
                else -> forgotUsernameEmailInputScreen
            }
        }
    }

    /**
     * Keeps only the unknown types and returns the first one, or null when every type is known or
     * the list is empty.
     */
    private fun findUnsupportedInput(inputs: List<String>) =
        inputs.filter { input ->
            when (input) {
                INPUT_USERNAME -> false
                INPUT_OTP -> false
                INPUT_EMAIL -> false
                else -> true
            }
        }.firstNotNullOfOrNull { it }

    fun getEmptyErrorText(inputType: String): DeferredText {
        // When the flag is enabled for the current context, a fixed string resource is used, with
        // email and unknown types getting the email text; otherwise the configured error text is
        // used.
        return if (getConfigurationFor(inputType).showEmptyFieldErrorFromStringRes.isEnabled(contextWorker.runWithContext { this })) {
            when (inputType) {
                INPUT_USERNAME -> DeferredText.Resource(R.string.identity_authentication_forgotPassword_username_field_emptyField_error)
                INPUT_OTP -> DeferredText.Resource(R.string.identity_authentication_forgotPassword_otp_input_error_emptyOtp)
                else -> DeferredText.Resource(R.string.identity_authentication_inputRequired_inputs_email_empty_error)
            }
        } else {
            getInputLabel(inputType)
        }
    }

    /**
     * Unknown types reach the else branch, which matches the email fallback in
     * getConfigurationFor, so that cast holds.
     */
    fun getInputLabel(inputType: String): DeferredText {
        return when (inputType) {
            INPUT_USERNAME -> (getConfigurationFor(inputType) as ForgotPasswordUsernameInputScreenConfiguration).usernameError
            INPUT_OTP -> (getConfigurationFor(inputType) as ForgotPasswordOtpInputScreenConfiguration).otpError
            else -> (getConfigurationFor(inputType) as ForgotUsernameEmailInputScreenConfiguration).emailError
        }
    }

    fun getInputHint(inputType: String): DeferredText {
        return getConfigurationFor(inputType).inputFieldTitle
    }

    fun getKeyboardFlags(inputType: String): Int {
        return when (inputType) {
            INPUT_OTP -> InputType.TYPE_CLASS_NUMBER
            // Usernames get a visible-password variation with suggestions turned off, and unknown
            // types get plain text.
            INPUT_USERNAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            INPUT_EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    fun getInputMode(inputType: String): Int {
        return when (inputType) {
            INPUT_OTP -> 3
            else -> 1
        }
    }

    fun getInputs(): List<String>? {
        return inputs
    }

    fun getEventChannel(): ReceiveChannel<State> {
        return eventChannel
    }

    fun onSubmit(inputValueMap: Map<String, String>) {
        if (hasNoBlankValues(inputValueMap)) {
            submitValues(inputValueMap)
        } else {
            emitState(State.EmptyInputs)
        }
    }

    /**
     * Retry shows the troubleshooting dialog from the OTP configuration and submits nothing again.
     */
    fun onRetry() {
        emitState(
            State.ShowErrorMessage(
                ErrorDataModel(
                    otpConfiguration.troubleshootDialogTitle,
                    otpConfiguration.troubleshootDialogMessage,
                    otpConfiguration.troubleshootDialogButtonText
                )
            )
        )
    }

    /**
     * Only OTP fields get helper text.
     */
    fun getHelperText(inputType: String): DeferredText? {
        return when (inputType) {
            INPUT_OTP -> otpConfiguration.troubleshootButtonText
            else -> null
        }
    }

    override fun onEmpty() {
        viewEventEmitter.finish()
        emitState(State.Dismissed)
    }

    /**
     * Every error is logged first. A required-action error only finishes the emitter and emits no
     * state. Error code 9001 emits SessionExpired, and any other error shows the shared
     * unexpected-error dialog.
     */
    override fun onResponse(error: Response) {
        DependencyLogUtils.logResponseError(error, describeType(), "Forgot credentials input required error.")
        when {
            ResponseData(error).hasRequiredActionError() -> {
                viewEventEmitter.finish()
            }

            IdentityAuthUtilsKt.getErrorCode(error) == 9001 -> emitState(State.SessionExpired)
            else -> emitState(State.ShowErrorMessage(errorDataModel))
        }
    }

    override fun onCleared() {
        // Unregistering keeps the emitter from calling back into a cleared ViewModel.
        viewEventEmitter.getListeners().remove(this)
        viewEventEmitter.stopRenderer()
    }

    private fun emitState(state: State) {
        // Launching lets callers that cannot suspend emit states. viewModelScope cancels any sends
        // still waiting once the ViewModel is cleared.
        viewModelScope.launch {
            eventChannel.send(state)
        }
    }
}
