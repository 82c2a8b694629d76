/*
 * Drives the update-password screen: the ViewModel registers itself as a listener on the
 * update-password emitter, submits passwords through it and turns the authenticator callbacks into
 * UiState values sent on a rendezvous channel for the screen to collect. Most texts are chosen by
 * the identityFlow flags, checked in a fixed order: pending uses the login screen, completed uses
 * the username screen, anything else uses forgot credentials. The emitter's lifecycle is tied to
 * the ViewModel: listener added and emitter started on creation, removed and stopped in onCleared.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.common.steps.IdentityStep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.fido.BBFidoAuthenticator
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredPlurals
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class UpdatePasswordViewState(
    private val configuration: IdentityConfiguration,
    private val updatePasswordEventEmitter: UpdatePasswordEventEmitter,
    private val termsAndConditionsEventEmitter: TermsAndConditionsViewEventEmitter,
    private val contextWorker: ContextWorker,
    private val credentialsStorage: StorageComponent,
    private val identityFlow: IdentityFlow,
    private val bbFidoAuthenticators: List<BBFidoAuthenticator<*>>
) : ViewModel(), AuthenticatorCallback2 {

    sealed class UiState {

        object PromptForPassword : UiState()

        data class PasswordError(val errorText: DeferredText) : UiState()

        data class NetworkError(val errorDataModel: ErrorDataModel) : UiState()

        data class UserTemporarilyDisabledError(val errorDataModel: ErrorDataModel) : UiState()

        object Dismissed : UiState()
    }

    /**
     * Capacity 0 makes this a rendezvous channel, so each send suspends until the screen receives
     * it; emitState therefore launches one coroutine per state, and any state still unreceived is
     * dropped when viewModelScope is cancelled on clear.
     */
    private val eventChannel = Channel<UiState>(0)

    val events: ReceiveChannel<UiState>
        get() = eventChannel

    /**
     * The listener is added before start so no callback fired by starting the emitter is missed.
     */
    init {
        updatePasswordEventEmitter.listeners.add(this)
        updatePasswordEventEmitter.start()
    }

    /**
     * Pending is tested before completed, so if both flags are set the login screen texts win.
     */
    val flowTexts
        get() = when {
            identityFlow.isPendingFlow -> configuration.loginScreen.updatePasswordScreen
            identityFlow.isCompletedFlow -> configuration.usernameScreen.updatePasswordScreen
            else -> configuration.forgotCredentials.updatePasswordScreen
        }

    /**
     * Cancels the emitter and then finishes it; the listener stays registered until onCleared.
     */
    fun stopUpdatePassword() {
        updatePasswordEventEmitter.cancel()
        updatePasswordEventEmitter.finish()
    }

    val isAlternateFlow
        get() = identityFlow.isSuccessState

    /**
     * Only the first passcode authenticator in the list is asked; with none present the answer is
     * false.
     */
    private fun isPasscodeRegisteredForUsername(): Boolean {
        return bbFidoAuthenticators
            .filterIsInstance<BBPasscodeAuthenticator>()
            .firstOrNull()
            ?.run { isRegisteredForUsername(credentialsStorage.getUsername() ?: "") }
            ?: false
    }

    private fun createNetworkErrorState(): UiState {
        return UiState.NetworkError(
            ErrorDataModel(
                configuration.noNetworkTitle,
                configuration.noNetworkMessage,
                configuration.noNetworkButtonText
            )
        )
    }

    /**
     * Used for an invalid token response and picks the expired-token texts of the current flow,
     * with the same flow order as flowTexts.
     */
    private fun createDefaultErrorState(): UiState {
        val (title, message, positiveButton) = when {
            identityFlow.isPendingFlow -> {
                val loginScreen = configuration.loginScreen
                Triple(
                    loginScreen.expiredTokenErrorTitle,
                    loginScreen.expiredTokenErrorMessage,
                    loginScreen.expiredTokenErrorButtonText
                )
            }
            identityFlow.isCompletedFlow -> {
                val usernameScreen = configuration.usernameScreen
                Triple(
                    usernameScreen.expiredTokenErrorTitle,
                    usernameScreen.expiredTokenErrorMessage,
                    usernameScreen.expiredTokenErrorButtonText
                )
            }
            else -> {
                val forgotCredentials = configuration.forgotCredentials
                Triple(
                    forgotCredentials.expiredTokenErrorTitle,
                    forgotCredentials.expiredTokenErrorMessage,
                    forgotCredentials.expiredTokenErrorButtonText
                )
            }
        }
        return ActionMessageEvent(
            ErrorDataModel(title, message, positiveButton)
        )
    }

    /**
     * Uses the login screen's terms-cancelled texts whatever the current flow is.
     */
    private fun createFallbackErrorState(): UiState {
        val loginScreen = configuration.loginScreen
        return DismissableMessageEvent(
            ErrorDataModel(
                loginScreen.termsCancelledTitle,
                loginScreen.termsCancelledText,
                loginScreen.termsCancelledButtonText
            )
        )
    }

    /**
     * Success texts come from flowTexts, so they follow the current flow.
     */
    private fun createPrimaryActionState(): UiState {
        val texts = flowTexts
        return SuccessMessageEvent(
            ErrorDataModel(
                texts.successTitle,
                texts.successMessage,
                texts.successButtonText
            )
        )
    }

    private fun createLimitExceededErrorState(): UiState {
        return UiState.UserTemporarilyDisabledError(
            ErrorDataModel(
                configuration.userLockedErrorTitle,
                configuration.userLockedErrorMessage,
                configuration.userLockedErrorButtonText
            )
        )
    }

    private fun createPasswordErrorState(): UiState {
        return UiState.PasswordError(flowTexts.emptyPasswordErrorText)
    }

    /**
     * Error shown when a failure matches none of the known password rules.
     */
    private fun createUnexpectedErrorState(): UiState {
        val (title, message, positiveButton) = when {
            // A completed flow uses bundled string resources instead of configured texts.
            identityFlow.isCompletedFlow -> {
                Triple(
                    DeferredText.Resource(R.string.identity_authentication_register_errors_unexpectedError_title),
                    DeferredText.Resource(R.string.identity_authentication_register_errors_unexpectedError_text),
                    DeferredText.Resource(R.string.identity_authentication_register_errors_unexpectedError_buttonText)
                )
            }
            // Reached only when the flow is not completed, so in practice this is the pending flow
            // and uses the login screen texts.
            identityFlow.isPendingFlow || identityFlow.isCompletedFlow -> {
                val loginScreen = configuration.loginScreen
                Triple(
                    loginScreen.unexpectedErrorTitle,
                    loginScreen.unexpectedErrorMessage,
                    loginScreen.unexpectedErrorButtonText
                )
            }
            else -> {
                val forgotCredentials = configuration.forgotCredentials
                Triple(
                    forgotCredentials.unexpectedErrorTitle,
                    forgotCredentials.unexpectedErrorMessage,
                    forgotCredentials.unexpectedErrorButtonText
                )
            }
        }
        return WarningMessageEvent(
            ErrorDataModel(
                title,
                message,
                positiveButton
            )
        )
    }

    /**
     * Runs the action only when the context reports a network; otherwise the no-network error is
     * emitted and the action is skipped.
     */
    private fun runIfNetworkAvailable(action: () -> Unit) {
        if (contextWorker.context.isNetworkAvailable) {
            action()
        } else {
            emitState(createNetworkErrorState())
        }
    }

    fun emitPrimaryAction() = emitState(createPrimaryActionState())

    private fun emitState(state: UiState) {
        viewModelScope.launch { eventChannel.send(state) }
    }

    /**
     * An empty password is rejected locally before the network check, so nothing is sent to the
     * emitter.
     */
    fun submitNewPassword(newPassword: String) {
        if (newPassword.isEmpty())
            emitState(createPasswordErrorState())
        else
            runIfNetworkAvailable {
                updatePasswordEventEmitter.submitPassword(newPassword)
                // Dismissed is emitted right after submitting, without waiting for the outcome; a
                // rejection arrives later through onAuthenticatorFailed.
                emitState(UiState.Dismissed)
            }
    }

    override fun promptForNewPassword() {
        emitState(UiState.PromptForPassword)
    }

    override fun onAuthenticatorCompleted() {
        updatePasswordEventEmitter.finish()
    }

    /**
     * Branches are tried in order: the password-then-terms fallback, invalid token, temporarily
     * disabled user, then the password rule errors.
     */
    override fun onAuthenticatorFailed(response: Response) {
        logResponseError(response, describeType(this), "Update password Authenticator failed.")
        when {
            // In a pending flow whose terms step has finished with the password-then-terms order
            // active, the fallback is emitted only when a passcode is registered for the stored
            // username; otherwise this failure emits no state at all.
            identityFlow.isPendingFlow &&
                termsAndConditionsEventEmitter.isFinished() &&
                IdentityStep.PasswordThenTerms.isPasswordThenTerms -> {
                if (isPasscodeRegisteredForUsername()) emitState(createFallbackErrorState())
            }
            response.isInvalidToken -> {
                emitState(createDefaultErrorState())
            }
            response.isUserTemporarilyDisabled -> {
                emitState(createLimitExceededErrorState())
            }
            else -> {
                // May be null; a minimum-style error only gets a plural message when a number is
                // present.
                val parameter = response.getParameterNumber()
                val uiState = with(flowTexts) {
                    // Minimum and maximum rule errors are looked up first, so a response flagged
                    // with both a minimum rule and a text rule is reported as the minimum rule.
                    val min = when {
                        response.isMinLengthError -> minimumLengthErrorText
                        response.isMaxLengthError -> DeferredPlurals.Resource(R.plurals.identity_authentication_updatePassword_plurals_error_maximumLength)
                        response.isMinSpecialCharsError -> minimumSpecialCharactersErrorText
                        response.isMinUpperCaseError -> minimumUppercaseCharactersErrorText
                        response.isMinLowerCaseError -> minimumLowercaseCharactersErrorText
                        response.isMinDigitsError -> minimumDigitsErrorText
                        else -> null
                    }
                    val text = when {
                        response.isNotUsernameError -> passwordSameAsUsernameErrorText
                        response.isNotEmailError -> passwordSameAsEmailErrorText
                        response.isRegexPatternError -> regexPatternErrorText
                        response.isPasswordHistoryError -> passwordHistoryErrorText
                        response.isBlacklistedPasswordError -> passwordDeniedErrorText
                        response.isGenericPasswordError -> passwordGenericErrorText
                        else -> null
                    }
                    when {
                        // For example a minimum length error with parameter 8 becomes a plural
                        // message of minimumLengthErrorText with count 8; the same error with no
                        // parameter falls to the generic password text below.
                        min != null && parameter != null -> PluralMessageEvent(min, parameter)
                        min != null -> UiState.PasswordError(passwordGenericErrorText)
                        text != null -> UiState.PasswordError(text)
                        else -> createUnexpectedErrorState()
                    }
                }
                emitState(uiState)
            }
        }
    }

    /**
     * Reverses the init steps so the emitter holds no reference to this cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        updatePasswordEventEmitter.listeners.remove(this)
        updatePasswordEventEmitter.stop()
    }
}
