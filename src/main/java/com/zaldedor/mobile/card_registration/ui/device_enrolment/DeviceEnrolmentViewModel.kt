package com.zaldedor.mobile.card_registration.ui.device_enrolment

import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.BiometricsAvailableEvent
import com.galdalor.android.identity.BiometricsRegisteredEvent
import com.galdalor.android.identity.CardRegistrationRouter
import com.galdalor.android.identity.CheckIfBiometricsLoginAvailable
import com.galdalor.android.identity.CheckIfBiometricsLoginRegistered
import com.galdalor.android.identity.ClearCredentialsUseCase
import com.galdalor.android.identity.DispatcherProvider
import com.galdalor.android.identity.RestoreCredentialsUseCase
import com.galdalor.android.identity.RestoreFailedAnalyticEvent
import com.galdalor.android.identity.TrackAnalyticsEventUseCase
import com.galdalor.android.identity.UpdateBrandingUseCase
import com.galdalor.android.identity.UserCredentials
import com.galdalor.android.identity.catch
import com.galdalor.android.identity.logMessage
import com.galdalor.android.identity.withContext

class DeviceEnrolmentViewModel(
    private val restoreCredentialsUseCase: RestoreCredentialsUseCase,
    private val updateBrandingUseCase: UpdateBrandingUseCase,
    private val cardRegistrationRouter: CardRegistrationRouter,
    private val clearCredentialsUseCase: ClearCredentialsUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val checkIfBiometricsLoginAvailable: CheckIfBiometricsLoginAvailable,
    private val checkIfBiometricsLoginRegistered: CheckIfBiometricsLoginRegistered,
) : BaseJobViewModel<DeviceEnrolmentViewModel.Navigation, DeviceEnrolmentViewModel.State, Unit>() {
    // Set by the screen from its navigation arguments.
    lateinit var deviceFlowChallenge: DeviceFlowChallenge
    sealed class Navigation {
        object Restored : Navigation()
        object Retry : Navigation()
    }

    fun onAuthenticateSelected() {
        logMessage<DeviceEnrolmentViewModel>("Authenticate selected")
        startAuthentication()
    }

    private fun startAuthentication() {
        dispatch { restoreCredentials() }
    }

    private suspend fun onCredentialsRestored(userCredentials: UserCredentials) {
        logMessage<DeviceEnrolmentViewModel>("Credentials restored")
        // Order matters: state becomes Ready and Restored is published before the authentication
        // attempt begins.
        resetState(State.Ready)
        publishValue(Navigation.Restored)
        attemptAuthentication(userCredentials)
    }

    private suspend fun attemptAuthentication(userCredentials: UserCredentials) {
        logMessage<DeviceEnrolmentViewModel>("Trying to authenticate user")
        // The branding update and the analytics calls run on the background dispatcher.
        withContext(DispatcherProvider.background) {
            // The boolean from updateBrandingUseCase alone decides between success and failure.
            if (updateBrandingUseCase(userCredentials)) {
                // On success both biometrics events are tracked: availability first, then
                // registration.
                trackBiometricsAvailable()
                handleAuthenticationSuccess()
            } else {
                handleAuthenticationFailure()
            }
        }
    }

    private fun handleAuthenticationSuccess() {
        logMessage<DeviceEnrolmentViewModel>("Authentication successful")
        trackBiometricsRegistered()
        // Credentials are cleared after both success and failure, so restored credentials never
        // outlive one attempt.
        clearCredentials()
    }

    private fun handleAuthenticationFailure() {
        logMessage<DeviceEnrolmentViewModel>("Authentication Failed")
        trackRestoreFailed()
        // tryAgain is called before the credentials are cleared.
        cardRegistrationRouter.tryAgain()
        clearCredentials()
    }

    private fun handleRestoreError(error: Throwable) {
        logMessage<DeviceEnrolmentViewModel>("Failed to restore credentials with error: $error")
        trackRestoreFailed()
        // The Error state makes the screen show the non-cancelable retry dialog.
        resetState(State.Error)
    }

    private suspend fun restoreCredentials() {
        logMessage<DeviceEnrolmentViewModel>("Trying to restore credentials")
        // Each emitted credential set runs the full restore-and-authenticate sequence.
        restoreCredentialsUseCase.getStore()
            .catch { handleRestoreError(it) }
            .collect { onCredentialsRestored(it) }
    }

    private fun clearCredentials() {
        logMessage<DeviceEnrolmentViewModel>("Trying to Clear Credentials")
        clearCredentialsUseCase()
        BBLogger.debug(DeviceEnrolmentViewModel::class.java.simpleName, "Credentials cleared successfully")
    }

    private fun trackRestoreFailed() = trackAnalyticsEventUseCase(RestoreFailedAnalyticEvent)

    private fun trackBiometricsAvailable() = trackAnalyticsEventUseCase(BiometricsAvailableEvent(checkIfBiometricsLoginAvailable.invoke()))

    private fun trackBiometricsRegistered() = trackAnalyticsEventUseCase(BiometricsRegisteredEvent(checkIfBiometricsLoginRegistered.invoke()))

    sealed class State {
        object Authenticating : State()
        object Unauthorized : State()
        object Error : State()
        object Ready : State()
    }

    /**
     * Starts as Ready, shows Authenticating while a job runs, and returns to Unauthorized when
     * idle.
     */
    override val initialState: State
        get() = State.Ready

    override val loadingState: State
        get() = State.Authenticating

    override val idleState: State
        get() = State.Unauthorized

    fun onRetryAuthentication() {
        logMessage<DeviceEnrolmentViewModel>("Retry authentication selected.")
        // This does not restart restoring; the screen maps Retry to cancelling the journey.
        publishValue(Navigation.Retry)
    }
}
