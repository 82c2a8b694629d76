package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter
import com.galdalor.android.identity.journey.authentication.navigation.ForgotPasswordSuccessEvent
import com.galdalor.android.identity.journey.authentication.navigation.ForgotUsernameConfirmationEvent
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Presenter of the forgot-credentials screen, built by PasswordViewModelFactory. It starts the
 * forgot-username or forgot-password recovery through the use case; the journey navigator shows the
 * recovery's next steps (input required, update password), so the screen only follows the loading
 * state and goes back when a recovery fails.
 */
internal class AuthenticationViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val identityNavigationListener: IdentityJourneyNavigator,
    private val inputRequiredViewEventEmitter: InputRequiredViewEventEmitter,
    private val updatePasswordEventEmitter: UpdatePasswordEventEmitter,
    private val configuration: IdentityConfiguration,
    private val contextWorker: ContextWorker,
    private val identityFlowManager: IdentityFlowManager,
) : ViewModel() {

    data class State(val isLoading: Boolean = false)

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    private val effectChannel = Channel<NavigationEffect>(Channel.BUFFERED)
    val effects: Flow<NavigationEffect> = effectChannel.receiveAsFlow()

    /** Called when the screen is created: it starts idle. */
    fun start() {
        mutableState.value = State()
    }

    /**
     * The forgot-username recovery runs as the reset flow (the navigator then shows the input the
     * server asks for); on success the confirmation screen follows.
     */
    fun forgotUsername() = recover {
        identityFlowManager.addFlow(IdentityFlowScreenTracker.ResetFlowTracker)
        val succeeded = authenticationUseCase.retrieveForgottenUsername() is AuthenticationUseCase.ForgottenUsernameResult.Success
        if (succeeded) identityNavigationListener.onNavigationEvent(ForgotUsernameConfirmationEvent())
        identityFlowManager.removeFlow(IdentityFlowScreenTracker.ResetFlowTracker)
        succeeded
    }

    /**
     * The forgot-password recovery runs as the success-state flow (InputRequiredViewModel names it
     * so); on success the forgot-password success screen follows.
     */
    fun forgotPassword() = recover {
        identityFlowManager.addFlow(IdentityFlowScreenTracker.SilentFlowTracker)
        val succeeded = authenticationUseCase.retrieveForgottenPassword() is AuthenticationUseCase.ForgottenPasswordResult.Success
        if (succeeded) identityNavigationListener.onNavigationEvent(ForgotPasswordSuccessEvent())
        identityFlowManager.removeFlow(IdentityFlowScreenTracker.SilentFlowTracker)
        succeeded
    }

    /** Runs one recovery at a time; a second tap while loading is ignored. */
    private fun recover(request: suspend () -> Boolean) {
        if (mutableState.value.isLoading) return
        mutableState.value = State(isLoading = true)
        viewModelScope.launch {
            val succeeded = request()
            mutableState.value = State()
            if (!succeeded) effectChannel.send(NavigationEffect.NavigateBackEffect)
        }
    }
}
