/*
 * View model that runs the card-registration start use case in a job when the user taps, then
 * turns the outcome into a state plus, on success, a single event. On success it moves to Started
 * and then publishes the RegistrationChallenge. On failure it logs the message and resets to
 * MaintenanceState, with the flag true only for a MaintenanceException.
 */
package com.zaldedor.mobile.card_registration.ui.welcome

import com.zaldedor.mobile.card_registration.domain.error.MaintenanceException
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.DeviceBlockState
import com.galdalor.android.identity.InitializeCardRegistrationFlowUseCase
import com.galdalor.android.identity.Logger
import com.galdalor.android.identity.launchJob

internal class WelcomeViewModel(
    private val initializeCardRegistrationFlowUseCase: InitializeCardRegistrationFlowUseCase,
    private val deviceBlockedHandler: DeviceBlockState
) : BaseJobViewModel<WelcomeViewModel.State, RegistrationChallenge>() {

    override fun initialState(): State = MaintenanceState(false)
    override fun loadingState(): State = State.Loading
    override fun idleState(): State = State.Placeholder

    init {
        // Clears the device-blocked state every time this view model is created.
        deviceBlockedHandler.clearDeviceBlocked()
    }

    private fun startFlow() {
        launchJob {
            // runCatching catches any Throwable the use case throws and routes it to handleError,
            // so failures never leave the job.
            runCatching { initializeCardRegistrationFlowUseCase() }
                .fold(onSuccess = ::handleResult, onFailure = ::handleError)
        }
    }

    private fun handleError(error: Throwable) {
        Logger.log<WelcomeViewModel>("Failed to start card registration flow with error: ${error.message}")
        if (error is MaintenanceException) {
            resetState(MaintenanceState(true))
        } else {
            resetState(MaintenanceState(false))
        }
    }

    private fun handleResult(result: RegistrationChallenge) {
        Logger.log<WelcomeViewModel>("Card registration flow started successfully with result: $result")
        // The state becomes Started before the challenge is published for navigation.
        resetState(State.Started)
        publishValue(result)
    }

    fun onGetStartedSelected() {
        Logger.log<WelcomeViewModel>("Get started Selected")
        startFlow()
    }

    @Suppress("KDocMissingDocumentation")
    internal sealed class State {
        object Started : State()
        object Loading : State()
        object Placeholder : State()
    }
}
