/*
 * Backs the setup-complete screen. The click handler only emits the OnSetupComplete navigation
 * event, and getCopyLoginType picks which login wording to show from stored credentials and
 * biometric registration. The screen has no real state, so loading, working and idle all map to
 * the single Dummy object.
 */
package com.galdalor.android.zaldedor.start.setup_complete

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase

class SetupCompleteViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val credentialsHandler: CredentialsHandler
) : BaseViewModel<SetupCompleteViewModel.State, SetupCompleteViewModel.Navigate>() {

    override val loadingState: State get() = State.Dummy
    override val workingState: State get() = State.Dummy
    override val idleState: State get() = State.Dummy

    /**
     * No check or state change happens here; the event goes straight out.
     */
    fun onSetupCompleteClicked() {
        emitNavigation(Navigate.OnSetupComplete)
    }

    /**
     * Falls back to PASS_CODE when no credentials are stored. BIOMETRICS is returned only when
     * credentials exist and a biometric authenticator is registered for their username.
     */
    fun getCopyLoginType(): CopyLoginType {
        // Credentials are read again on every call and nothing is cached, so the answer follows
        // the latest saved credentials.
        val credentials = credentialsHandler.loadCredentials()
        return if (credentials != null) {
            if (authenticationUseCase.isBiometricRegistered(credentials.username)) {
                CopyLoginType.BIOMETRICS
            } else {
                CopyLoginType.PASS_CODE
            }
        } else {
            CopyLoginType.PASS_CODE
        }
    }

    sealed class Navigate {
        object OnSetupComplete : Navigate()
    }

    sealed class State {
        object Dummy : State()
    }

    enum class CopyLoginType {
        PASS_CODE,
        BIOMETRICS
    }
}
