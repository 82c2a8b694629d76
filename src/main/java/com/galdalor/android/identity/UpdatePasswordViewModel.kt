package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import com.galdalor.android.identity.fido.BBFidoAuthenticator
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Presenter of the update-password screen, built by UpdatePasswordViewModelFactory. It passes the
 * new password to the shared UpdatePasswordEventEmitter and listens to the emitter's view events
 * for the screen's loading and error state.
 */
internal class UpdatePasswordViewModel(
    val configuration: AuthenticationConfiguration,
    private val updatePasswordEventEmitter: UpdatePasswordEventEmitter,
    private val termsAndConditionsViewEventEmitter: TermsAndConditionsViewEventEmitter,
    private val contextWorker: ContextWorker,
    private val credentialsStorage: StorageComponent,
    private val identityFlowManager: IdentityFlowManager,
    private val fidoAuthenticators: List<BBFidoAuthenticator<*>>,
) : ViewModel(), UpdatePasswordCallback {

    /** What the screen shows: a null errorText leaves an earlier error in place. */
    data class State(val isLoading: Boolean = false, val errorText: DeferredText? = null)

    /** One-off outcomes sent through [eventChannel]. */
    abstract class UiState {
        object Dismissed : UiState()
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    val eventChannel = Channel<UiState>(Channel.BUFFERED)

    init {
        updatePasswordEventEmitter.listeners.add(this)
    }

    fun updatePassword(newPassword: String) {
        if (mutableState.value.isLoading) return
        mutableState.value = State(isLoading = true)
        updatePasswordEventEmitter.submitNewPassword(newPassword)
    }

    /** The screen was closed by the user: the update-password flow is cancelled. */
    fun onClosed() {
        eventChannel.trySend(UiState.Dismissed)
        updatePasswordEventEmitter.cancel()
    }

    override fun onAuthenticatorCompleted() {
        mutableState.value = State()
    }

    override fun onAuthenticatorFailed(response: Response) {
        mutableState.value = State(errorText = DeferredText.Constant(IdentityAuthUtilsKt.getErrorDescription(response)))
    }

    override fun promptForNewPassword() {
        mutableState.value = State()
    }

    override fun onCleared() {
        updatePasswordEventEmitter.listeners.remove(this)
        super.onCleared()
    }
}
