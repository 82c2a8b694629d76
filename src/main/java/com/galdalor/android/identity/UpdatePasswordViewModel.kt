package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import com.galdalor.android.identity.fido.BBFidoAuthenticator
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
    val configuration: IdentityConfiguration,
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

    /**
     * The listener is added before the emitter starts rendering the authenticator, so the first
     * prompt reaches this view model.
     */
    init {
        updatePasswordEventEmitter.listeners.add(this)
        updatePasswordEventEmitter.start()
    }

    /**
     * The texts of the flow the screen serves: a sign-in's required action (pending: the login
     * screen's, completed: the username screen's), else the forgot-password recovery's.
     */
    val screenConfiguration: UpdatePasswordScreenConfiguration
        get() = when {
            identityFlowManager.isPendingFlow() -> configuration.loginScreen.updatePasswordScreen
            identityFlowManager.isCompletedFlow() -> configuration.usernameScreen.updatePasswordScreen
            else -> configuration.forgotCredentials.updatePasswordScreen
        }

    /** Nothing in this journey hides the close button: the user may always cancel the update. */
    val isCloseButtonHidden: Boolean = false

    /** The troubleshoot button shows the configured troubleshooting text under the field. */
    fun onTroubleshootClicked() {
        mutableState.value = State(errorText = screenConfiguration.troubleshootDialogMessage)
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

    /** The new password is set: finishing the authenticator lets the sign-in (or recovery) go on. */
    override fun onAuthenticatorCompleted() {
        mutableState.value = State()
        updatePasswordEventEmitter.finish()
    }

    override fun onAuthenticatorFailed(response: Response) {
        mutableState.value = State(errorText = DeferredText.Constant(IdentityAuthUtilsKt.getErrorDescription(response)))
    }

    override fun promptForNewPassword() {
        mutableState.value = State()
    }

    override fun onCleared() {
        updatePasswordEventEmitter.listeners.remove(this)
        updatePasswordEventEmitter.stop()
        super.onCleared()
    }
}
