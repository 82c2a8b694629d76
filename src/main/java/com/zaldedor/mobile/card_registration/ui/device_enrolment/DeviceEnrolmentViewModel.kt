/*
 * Runs the enrolment sign-in for the device flow challenge set by the screen.
 * onAuthenticateSelected launches a job that calls updateBrandingAction with this view model. The
 * public bridge methods give callers outside the class the private steps: loading credentials, and
 * handling sign-in success or failure. When credentials load, the state becomes Ready, Restored is
 * published and sign-in runs. A missing credential or a failed load tracks the failure and sets
 * State.Error instead. Both sign-in outcomes clear the stored password; failure also tracks the
 * failure and asks the router to try again.
 */
package com.zaldedor.mobile.card_registration.ui.device_enrolment

import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge
import com.zaldedor.mobile.card_registration.router.CardRegistrationRouter
import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.zaldedor.mobile.common.utils.UserCredentials
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.AnalyticsEvent
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.CheckIfBiometricsLoginAvailable
import com.galdalor.android.identity.CheckIfBiometricsLoginRegistered
import com.galdalor.android.identity.DeviceFlowChallengeHandler
import com.galdalor.android.identity.Logger
import com.galdalor.android.identity.TrackAnalyticsEventUseCase
import com.galdalor.android.identity.authenticate
import com.galdalor.android.identity.launchJob
import com.galdalor.android.identity.updateBrandingAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class DeviceEnrolmentViewModel(
    private val restoreCredentialsUseCase: CredentialsHandler,
    internal val updateBrandingUseCase: DeviceFlowChallengeHandler,
    private val cardRegistrationRouter: CardRegistrationRouter,
    private val clearCredentialsUseCase: CredentialsHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val checkIfBiometricsLoginAvailable: CheckIfBiometricsLoginAvailable,
    private val checkIfBiometricsLoginRegistered: CheckIfBiometricsLoginRegistered,
) : BaseJobViewModel<DeviceEnrolmentViewModel.State, DeviceEnrolmentViewModel.Navigation>() {
    // Set by the screen from its navigation arguments.
    lateinit var deviceFlowChallenge: DeviceFlowChallenge
    /**
     * Restored is published only after stored credentials load. Retry is published only from
     * onRetryAuthentication.
     */
    sealed class Navigation {
        object Restored : Navigation()
        object Retry : Navigation()
    }

    fun onAuthenticateSelected() {
        Logger.log<DeviceEnrolmentViewModel>("Authenticate selected")
        startAuthentication()
    }

    /**
     * The branding follows the challenge's realm and partner code first (updateBrandingAction), which then
     * restores the credentials.
     */
    private fun startAuthentication() {
        launchJob { updateBrandingAction(this@DeviceEnrolmentViewModel) }
    }

    /**
     * Restored is published before sign-in starts. The screen therefore resolves the router while
     * authentication is still running.
     */
    private suspend fun onCredentialsRestored(userCredentials: UserCredentials) {
        Logger.log<DeviceEnrolmentViewModel>("Credentials restored")
        resetState(State.Ready)
        publishValue(Navigation.Restored)
        attemptAuthentication(userCredentials)
    }

    private suspend fun attemptAuthentication(userCredentials: UserCredentials) {
        Logger.log<DeviceEnrolmentViewModel>("Trying to authenticate user")
        // The branding update and the analytics calls run on the background dispatcher. Restored has
        // already handed the journey on, which clears this view model with its screen: the sign-in and
        // the credentials' clean-up run to their end regardless (NonCancellable).
        withContext(Dispatchers.IO + NonCancellable) {
            // The sign-in's result alone decides between success and failure (AuthenticationCoroutine).
            authenticate(userCredentials)
        }
    }

    /**
     * Biometrics availability is tracked once the branding is updated, before the credentials are
     * restored; the registration follows a successful sign-in.
     */
    fun onBiometricsAvailabilityChecked() = trackBiometricsAvailable()

    /**
     * Collecting the flow suspends the caller. The call returns only after the Error state is set
     * or after the whole sign-in in attemptAuthentication has ended.
     */
    suspend fun restoreCredentialsBridge() = restoreCredentials()

    fun onAuthenticationSucceededBridge() = handleAuthenticationSuccess()

    fun onAuthenticationFailedBridge() = handleAuthenticationFailure()

    /**
     * Success tracks biometrics registration, then clears the password. It changes neither the
     * state nor the navigation.
     */
    private fun handleAuthenticationSuccess() {
        Logger.log<DeviceEnrolmentViewModel>("Authentication successful")
        trackBiometricsRegistered()
        clearCredentials()
    }

    /**
     * The router is asked to try again before the password is cleared.
     */
    private fun handleAuthenticationFailure() {
        Logger.log<DeviceEnrolmentViewModel>("Authentication Failed")
        trackRestoreFailed()
        cardRegistrationRouter.tryAgain()
        clearCredentials()
    }

    /**
     * The error can be the IllegalStateException from checkNotNull when no credentials are stored,
     * or anything that loadCredentials throws.
     */
    private fun handleRestoreError(error: Throwable) {
        Logger.log<DeviceEnrolmentViewModel>("Failed to restore credentials with error: $error")
        trackRestoreFailed()
        resetState(State.Error)
    }

    private suspend fun restoreCredentials() {
        Logger.log<DeviceEnrolmentViewModel>("Trying to restore credentials")
        // catch only sees errors from the emitting block. An exception from onCredentialsRestored
        // or the sign-in propagates out of restoreCredentials instead of setting Error.
        flow { emit(checkNotNull(restoreCredentialsUseCase.loadCredentials()) { "No stored credentials" }) }
            .catch { handleRestoreError(it) }
            .collect { onCredentialsRestored(it) }
    }

    private fun clearCredentials() {
        Logger.log<DeviceEnrolmentViewModel>("Trying to Clear Credentials")
        // Only the password is cleared, through the handler injected for clean-up rather than the
        // one used to load.
        clearCredentialsUseCase.clearPassword()
        BBLogger.debug(DeviceEnrolmentViewModel::class.java.simpleName, "Credentials cleared successfully")
    }

    private fun trackRestoreFailed() = trackAnalyticsEventUseCase(RestoreFailedAnalyticEvent)

    /**
     * The checker's Boolean becomes the event's fourth field. For example, true gives the value
     * "true".
     */
    private fun trackBiometricsAvailable() = trackAnalyticsEventUseCase(BiometricsAvailableEvent(checkIfBiometricsLoginAvailable.invoke()))

    private fun trackBiometricsRegistered() = trackAnalyticsEventUseCase(BiometricsRegisteredEvent(checkIfBiometricsLoginRegistered.invoke()))

    sealed class State {
        object Authenticating : State()
        object Unauthorized : State()
        object Error : State()
        object Ready : State()
    }

    /**
     * The view model starts in Ready, the same state set once credentials are restored. Loading
     * maps to Authenticating and idle maps to Unauthorized.
     */
    override fun initialState(): State = State.Ready

    override fun loadingState(): State = State.Authenticating

    override fun idleState(): State = State.Unauthorized

    fun onRetryAuthentication() {
        Logger.log<DeviceEnrolmentViewModel>("Retry authentication selected.")
        // The screen handles Retry by calling the router's onCancel.
        publishValue(Navigation.Retry)
    }

    private companion object {
        val RestoreFailedAnalyticEvent = AnalyticsEvent.CustomEvent("card_registration", "restore_failed", "device_enrolment")

        /**
         * Builds a new event per call. For example, available = false yields
         * CustomEvent("card_registration", "biometrics_available", "device_enrolment", "false").
         */
        fun BiometricsAvailableEvent(available: Boolean) =
            AnalyticsEvent.CustomEvent("card_registration", "biometrics_available", "device_enrolment", available.toString())

        fun BiometricsRegisteredEvent(registered: Boolean) =
            AnalyticsEvent.CustomEvent("card_registration", "biometrics_registered", "device_enrolment", registered.toString())
    }
}
