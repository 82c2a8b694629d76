/*
 * Runs the login screen's logic: it reads the stored username, display name and biometric and
 * passcode registration at construction, then picks blocked, biometric or passcode mode and starts
 * the matching attempt. It reports to the screen over three unbuffered channels: the chosen mode
 * on biometricFlow, one-shot LoginEvents on eventFlow, and error-dialog LoginEffects on stateFlow.
 * Results come back through onAuthResult, which either ends the login step and dismisses, passes
 * failures to LoginStateCollector2, or consumes the result. The login step is bracketed in the
 * IdentityFlowManager by startLoginStep, which adds the back-stack tracker, and finishLoginStep,
 * which removes it. Every send runs in viewModelScope and suspends until the screen receives it,
 * so the screen must collect all three channels.
 */
package com.galdalor.android.identity.journey.authentication.login

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.AuthenticationJourneyStorageKt
import com.galdalor.android.identity.BiometricLoginCoroutine
import com.galdalor.android.identity.DeviceExtensionsKt
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.FlowTypes
import com.galdalor.android.identity.IdentityConfiguration
import com.galdalor.android.identity.IdentityFlowManager
import com.galdalor.android.identity.IdentityFlowScreenTracker
import com.galdalor.android.identity.LoginPasscodeFallbackCoroutine
import com.galdalor.android.identity.LoginStateCollector2
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticatorView
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView
import com.galdalor.android.identity.logTag
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase.AuthenticationResult
import com.galdalor.android.identity.journey.authentication.AuthenticatorCancelled
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.plugins.storage.StorageComponent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The dependencies are passed in by the caller, and the internal constructor limits construction
 * to this module.
 */
class LoginViewModel internal constructor(
    internal val authClient: BBIdentityAuthClient,
    private val credentialsStorage: StorageComponent,
    internal val useCase: AuthenticationUseCase,
    private val configuration: IdentityConfiguration,
    private val contextWorker: ContextWorker,
    private val identityFlow: IdentityFlowManager,
) : ViewModel() {

    /**
     * These are one-shot signals sent on eventChannel; canAttemptBiometrics stays false unless a
     * subclass overrides it.
     */
    abstract class LoginEvent {
        open val canAttemptBiometrics: Boolean = false

        object ConsumeEvent : LoginEvent()
        object ReattemptEvent : LoginEvent()
        object DismissEvent : LoginEvent()
    }

    /**
     * Capacity 0 makes each channel a rendezvous: send suspends until the screen receives, so
     * nothing is buffered or dropped, and an uncollected send stays suspended until viewModelScope
     * is cancelled.
     */
    private val biometricChannel = Channel<AuthenticationMode>(0)
    private val eventChannel = Channel<LoginEvent>(0)
    private val stateChannel = Channel<LoginEffect>(0)

    /**
     * This is taken once at construction so restoreAuthenticators can re-add it if the client
     * later loses it; it is null when the client had none of this type.
     */
    internal val biometricAuthenticator = authClient.fidoAuthenticators
        .filterIsInstance<BBBiometricPromptAuthenticator<BBBiometricPromptAuthenticatorView>>()
        .firstOrNull()
    internal val passcodeAuthenticator = authClient.fidoAuthenticators
        .filterIsInstance<BBPasscodeAuthenticator<BBPasscodeAuthenticatorView>>()
        .firstOrNull()
    /**
     * It falls back to an empty string when nothing is stored, and the registration checks in init
     * then run with that value.
     */
    internal val username = AuthenticationJourneyStorageKt.getUsername(credentialsStorage) ?: ""
    /**
     * It is assigned once in init; unlike biometricRegistered, it cannot be changed from outside.
     */
    private val passcodeRegistered: Boolean
    internal var accountBlocked = false

    val displayName = AuthenticationJourneyStorageKt.getFullName(credentialsStorage) ?: ""
    var authenticationMode = AuthenticationMode.NONE
    var biometricRegistered: Boolean

    /**
     * Property initializers above run first, so username is already set when the registration
     * checks use it.
     */
    init {
        biometricRegistered = useCase.isBiometricRegistered(username)
        passcodeRegistered = useCase.isPasscodeRegistered(username)
        observeAuthState()
    }

    fun setAccountBlocked() {
        accountBlocked = true
    }

    fun canUseBiometrics(): Boolean {
        // Registration is checked first and short-circuits, so the device is queried only when
        // biometrics are registered; contextWorker supplies the Context receiver for that check.
        return biometricRegistered && contextWorker.runWithContext { DeviceExtensionsKt.isBiometricAvailable(this) }
    }

    val biometricFlow: ReceiveChannel<AuthenticationMode>
        get() = biometricChannel

    val eventFlow: ReceiveChannel<LoginEvent>
        get() = eventChannel

    val stateFlow: ReceiveChannel<LoginEffect>
        get() = stateChannel

    /** Each effect carries the texts of its error dialog; isDismissible() returns them to the screen. */
    abstract class LoginEffect {
        abstract val errorDataModel: ErrorDataModel

        fun isDismissible(): ErrorDataModel = errorDataModel
    }

    enum class AuthenticationMode {
        /**
         * The mode stays NONE until startAuthentication or one of the logIn functions sets it.
         */
        BIOMETRIC, PASSCODE, ACCOUNT_PASSCODE_BLOCKED, NONE
    }

    /** Maps an authentication error code to the content of the matching error dialog. */
    fun buildRequest(configuration: IdentityConfiguration, errorCode: Int): ErrorDataModel {
        // Codes 1018 and 1027 map to the user-locked texts, 1015 and 1028 to user-disabled, and
        // 1021 to device-disabled; any other code, for example 1000, gets the expired-token title
        // and message with the forgot-passcode button text. The texts come from the configuration
        // parameter, not the class property.
        return when (errorCode) {
            1018,
            1027 -> ErrorDataModel(
                configuration.userLockedErrorTitle,
                configuration.userLockedErrorMessage,
                configuration.userLockedErrorButtonText
            )

            1015 -> ErrorDataModel(
                configuration.userDisabledErrorTitle,
                configuration.userDisabledErrorMessage,
                configuration.userDisabledErrorButtonText
            )

            1028 -> ErrorDataModel(
                configuration.userDisabledErrorTitle,
                configuration.userDisabledErrorMessage,
                configuration.userDisabledErrorButtonText
            )

            1021 -> ErrorDataModel(
                configuration.deviceDisabledErrorTitle,
                configuration.deviceDisabledErrorText,
                configuration.deviceDisabledErrorButtonText
            )

            else -> ErrorDataModel(
                configuration.loginScreen.expiredTokenErrorTitle,
                configuration.loginScreen.expiredTokenErrorMessage,
                configuration.loginScreen.forgotPasscodeButtonText
            )
        }
    }

    /** Re-registers the authenticators with the client when they are no longer present there. */
    internal fun restoreAuthenticators() {
        val client = authClient
        // The client's current list is checked by type each time, and an authenticator is added
        // only when none of that type is present, so repeated calls add no duplicates; nothing is
        // added if none was found at construction.
        if (client.fidoAuthenticators
                .filterIsInstance<BBBiometricPromptAuthenticator<BBBiometricPromptAuthenticatorView>>()
                .firstOrNull() == null
        ) {
            biometricAuthenticator?.let { client.addAuthenticator(it) }
        }
        if (client.fidoAuthenticators
                .filterIsInstance<BBPasscodeAuthenticator<BBPasscodeAuthenticatorView>>()
                .firstOrNull() == null
        ) {
            passcodeAuthenticator?.let { client.addAuthenticator(it) }
        }
    }

    internal fun finishLoginStep() {
        // The login runs under the back-stack tracker, as a plain (non-recovery) login does.
        identityFlow.removeFlow(IdentityFlowScreenTracker.BackStackFlowTracker)
    }

    internal fun startLoginStep() {
        // The snapshot tracker is removed before the back-stack tracker is added, so the login
        // runs under the back-stack tracker only.
        FlowTypes.disable(identityFlow.passwordUpdateState)
        // A forgot-passcode flow left without a new passcode ends when the login starts again.
        identityFlow.removeFlow(IdentityFlowScreenTracker.SnapshotFlowTracker)
        identityFlow.addFlow(IdentityFlowScreenTracker.BackStackFlowTracker)
    }

    internal fun isPasswordUpdateCancelled(authResult: AuthenticationResult): Boolean {
        // This is true only when a pending flow exists, contains a password update, and the result
        // is a cancelled failure; with no pending flow the comparison with true yields false.
        return FlowTypes.findPendingFlow(identityFlow)?.let { FlowTypes.containsPasswordUpdate(it) } == true &&
            isAuthenticatorCancelled(authResult)
    }

    internal fun isTermsCancelled(authResult: AuthenticationResult): Boolean {
        return FlowTypes.findPendingFlow(identityFlow)?.let { FlowTypes.containsTerms(it) } == true &&
            isAuthenticatorCancelled(authResult)
    }

    private fun isAuthenticatorCancelled(authResult: AuthenticationResult): Boolean {
        // The safe cast gives null for non-Failure results, so only a Failure whose cause is
        // AuthenticatorCancelled counts.
        return (authResult as? AuthenticationResult.Failure)?.cause is AuthenticatorCancelled
    }

    private fun logReattempt(authResult: AuthenticationResult.Failure) {
        BBLogger.warning(
            authResult.logTag,
            "Cause: ${authResult.cause::class.simpleName}, Error: ${authResult.cause.message}\nRe-attempting login."
        )
    }

    /**
     * Each request function builds an ErrorDataModel from configured texts and wraps it in an
     * effect; it returns at once, and the effect is delivered once the screen receives it.
     */
    internal fun requestAccountUnlock(): Unit = emitEffect(
        AuthenticationExpired(
            configuration.loginScreen.run {
                ErrorDataModel(
                    expiredTokenErrorTitle,
                    expiredTokenErrorMessage,
                    expiredTokenErrorButtonText
                )
            }
        )
    )

    internal fun requestPasscodeLogin(): Unit = emitEffect(
        DeviceDisabled(
            configuration.run {
                ErrorDataModel(
                    deviceDisabledErrorTitle,
                    deviceDisabledErrorText,
                    deviceDisabledErrorButtonText
                )
            }
        )
    )

    private fun emitEffect(effect: LoginEffect) {
        // Launching lets non-suspending callers emit, and each pending effect waits in its own
        // coroutine until received.
        viewModelScope.launch {
            stateChannel.send(effect)
        }
    }

    private suspend fun sendCancel(): Unit = sendEvent(LoginEvent.DismissEvent)

    internal suspend fun sendEvent(event: LoginEvent) {
        eventChannel.send(event)
    }

    internal fun requestBiometricRegistration(): Unit = emitEffect(
        UnexpectedError(
            configuration.loginScreen.run {
                ErrorDataModel(
                    unexpectedErrorTitle,
                    unexpectedErrorText,
                    unexpectedErrorButtonText
                )
            }
        )
    )

    internal fun requestPasscodeRegistration(): Unit = emitEffect(
        UserDisabled(
            configuration.run {
                ErrorDataModel(
                    userDisabledErrorTitle,
                    userDisabledErrorMessage,
                    userDisabledErrorButtonText
                )
            }
        )
    )

    private fun requestBlockedPasscode(): Unit = emitEffect(
        UserLockedBiometrics(
            configuration.run {
                ErrorDataModel(
                    userLockedErrorTitle,
                    userLockedErrorMessage,
                    userLockedErrorButtonText
                )
            }
        )
    )

    internal fun requestPasscodeReset(): Unit = emitEffect(
        UserLockedPasscode(
            configuration.run {
                ErrorDataModel(
                    userLockedErrorTitle,
                    userLockedErrorMessage,
                    userLockedErrorButtonText
                )
            }
        )
    )

    fun requestRegistrationReset(): Unit = emitEffect(
        InvalidFidoCredentials(
            configuration.run {
                ErrorDataModel(
                    invalidFidoCredentialsTitle,
                    invalidFidoCredentialsMessage,
                    invalidFidoCredentialsButtonText
                )
            }
        )
    )

    /**
     * The function returns immediately; after 300 ms the block is cleared and the login step is
     * restarted.
     */
    fun resetAccount() {
        viewModelScope.launch {
            delay(DELAY_RESET_ACCOUNT)
            accountBlocked = false
            startLoginStep()
        }
    }

    fun observeAuthState() {
        // This is called from init, so the authenticators are restored as soon as the view model
        // exists.
        viewModelScope.launch {
            restoreAuthenticators()
        }
    }

    fun cancelLogin() {
        viewModelScope.launch {
            // The Login step is completed before DismissEvent is sent, so whoever receives the
            // event sees the step already finished. The user forgot the passcode: the journey goes
            // on in its forgot-passcode (error) state, which the username screen and the navigator read.
            finishLoginStep()
            identityFlow.addFlow(IdentityFlowScreenTracker.SnapshotFlowTracker)
            sendCancel()
        }
    }

    fun startAuthentication() {
        // The order sets precedence: a blocked account wins, then usable biometrics after 300 ms,
        // then a registered passcode. If none applies, nothing is sent and the mode is left
        // unchanged.
        viewModelScope.launch {
            when {
                accountBlocked -> {
                    authenticationMode = AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED
                    biometricChannel.send(authenticationMode)
                }
                // canUseBiometrics implies biometricRegistered, so the guard in
                // logInWithBiometrics passes here.
                canUseBiometrics() -> logInWithBiometrics(DELAY_AUTH_START)
                passcodeRegistered -> logInWithPasscode()
            }
        }
    }

    fun logInWithBiometrics(delayMillis: Long = 0L) {
        // The guard returns before launching, so nothing is sent and the mode is unchanged.
        if (!biometricRegistered) {
            BBLogger.warning(logTag, "logInWithBiometrics() called when biometrics is not registered")
            return
        }
        viewModelScope.launch {
            delay(delayMillis)
            authenticationMode = AuthenticationMode.BIOMETRIC
            // This send suspends until the screen receives the mode, so the screen switches to
            // biometric mode before the attempt starts.
            biometricChannel.send(authenticationMode)
            // The delay has already run: the attempt itself follows at once.
            BiometricLoginCoroutine(0L, this@LoginViewModel).invoke(this)
        }
    }

    fun logInWithPasscode() {
        // As with biometrics, this returns without launching when there is nothing registered to
        // use.
        if (!passcodeRegistered) {
            BBLogger.warning(logTag, "logInWithPasscode() called when passcode is not registered")
            return
        }
        viewModelScope.launch {
            authenticationMode = AuthenticationMode.PASSCODE
            biometricChannel.send(authenticationMode)
            // The mode is published and received before the fallback coroutine runs.
            LoginPasscodeFallbackCoroutine(this@LoginViewModel).invoke(this)
        }
    }

    /**
     * With showName true and an empty displayName, defaultText is returned; the named text needs
     * both the flag and a stored name.
     */
    fun selectDisplayText(defaultText: CharSequence, textWithName: String, showName: Boolean): CharSequence {
        return if (showName && this@LoginViewModel.displayName.isNotEmpty()) textWithName else defaultText
    }

    fun onAuthSuccess(authResult: AuthenticationResult.Failure) {
        // The cause is logged and ReattemptEvent is sent, leaving the screen to start the next
        // try.
        viewModelScope.launch {
            logReattempt(authResult)
            sendEvent(LoginEvent.ReattemptEvent)
        }
    }

    @VisibleForTesting
    fun onAuthResult(authResult: AuthenticationResult) {
        viewModelScope.launch {
            // The cancellation checks come first because a cancelled Failure would otherwise match
            // the next branch and go to the collector instead of dismissing.
            when {
                isPasswordUpdateCancelled(authResult) || isTermsCancelled(authResult) -> {
                    finishLoginStep()
                    sendCancel()
                }
                // A failure's cause picks its dialog; any other cause is re-attempted there.
                authResult is AuthenticationResult.Failure || authResult is AuthenticationResult.Unknown ->
                    LoginStateCollector2(authResult, this@LoginViewModel).invoke()
                else -> sendEvent(LoginEvent.ConsumeEvent)
            }
        }
    }

    /**
     * Both delays are 300 ms.
     */
    companion object {
        const val DELAY_AUTH_START = 300L
        const val DELAY_RESET_ACCOUNT = 300L
    }
}
