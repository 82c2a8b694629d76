/*
 * Runs an out-of-band confirmation for the stored user and publishes its progress as LiveData.
 * startAuthentication points the navigation handler's callback at stateLiveData, which maps each
 * screen action to the matching State, then starts the SDK flow, whose listener posts Decline,
 * Success or Error. cancelCurrentFlow reads the last State to pick what to cancel, then resets the
 * handler. The outcome callbacks leave the handler installed until stop or cancelCurrentFlow is
 * called.
 */
package com.zaldedor.mobile.ooba.manager

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.zaldedor.mobile.common.utils.Event
import com.zaldedor.mobile.ooba.handler.OutOfBandNavigationHandler
import com.zaldedor.mobile.ooba.model.AuthData
import com.galdalor.android.Backbase
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.oobconfirmations.BBOutOfBandAuthManager
import com.galdalor.android.utils.net.response.Response

internal class OutOfBandAuthManagerImpl(
    private val context: Context,
    private val credentialsHandler: CredentialsHandler,
    private val handler: OutOfBandNavigationHandler
): OutOfBandAuthManager {

    /**
     * Holds the latest Event; cancelCurrentFlow uses it to know which screen is showing. Setting
     * value directly requires the main thread.
     */
    private val stateLiveData = MutableLiveData<Event<OutOfBandAuthManager.State>>()

    override val state: LiveData<Event<OutOfBandAuthManager.State>>
        get() = stateLiveData

    @Synchronized
    override fun startAuthentication(data: AuthData) {
        val username = credentialsHandler.loadCredentials()?.username

        // A null or empty username only logs, so no State is emitted and the handler is left
        // untouched.
        if (username.isNullOrEmpty()) {
            BBLogger.debug(OutOfBandAuthManager::class.java.simpleName, "Routing or Username is empty")
        } else {
            // Set before the flow starts, because in the shown handler implementation setting the
            // callback installs the authenticators and registers the listener.
            handler.setOnViewStateChanged {
                stateLiveData.value = when (it) {
                    is OutOfBandNavigationHandler.Action.ShowOutOfBandSession -> Event(
                        OutOfBandAuthManager.State.ShowOutOfBandSession
                    )
                    is OutOfBandNavigationHandler.Action.ShowBiometrics -> Event(
                        OutOfBandAuthManager.State.ShowBiometrics
                    )
                    is OutOfBandNavigationHandler.Action.ShowPasscode -> Event(
                        OutOfBandAuthManager.State.ShowPasscode
                    )
                }
            }
            // The username is sent as UTF-8 bytes, the toByteArray default.
            BBOutOfBandAuthManager.startAuthenticationFlow(
                context,
                username.toByteArray(),
                data.confirmationId,
                data.acrValues,
                data.secret,
                object : BBOutOfBandAuthManager.BBOutOfBandAuthenticationListener {
                    // The confirmationId and error details are not passed on; observers see only
                    // the State.
                    override fun onAuthenticationDecline(confirmationId: String) {
                        stateLiveData.value = Event(OutOfBandAuthManager.State.Decline)
                    }

                    override fun onAuthenticationSuccess(confirmationId: String) {
                        stateLiveData.value = Event(OutOfBandAuthManager.State.Success)
                    }

                    override fun onAuthenticationError(errorMessage: String?, response: Response) {
                        stateLiveData.value = Event(OutOfBandAuthManager.State.Error)
                    }
                }
            )
        }
    }

    override fun stop() {
        handler.reset()
    }

    override fun cancelCurrentFlow() {
        // When no State was emitted, or the last one is an outcome, there is nothing to cancel,
        // but stop still runs.
        when (stateLiveData.value?.peekContent()) {
            OutOfBandAuthManager.State.ShowOutOfBandSession -> {
                cancelSession()
            }
            OutOfBandAuthManager.State.ShowBiometrics -> {
                finishBiometrics()
                // From the biometrics screen, the passcode authenticator is finished as well.
                finishPasscode()
            }

            OutOfBandAuthManager.State.ShowPasscode -> {
                finishPasscode()
            }

            else -> {}
        }
        stop()
    }

    private fun cancelSession() {
        // Casts with as, so it throws if the auth client is not a BBIdentityAuthClient; a null
        // session authenticator is skipped.
        val oobAuthSessionAuthenticator = (Backbase.requireInstance().authClient as BBIdentityAuthClient).outOfBandAuthSessionAuthenticator
        oobAuthSessionAuthenticator?.cancel()
    }

    private fun finishBiometrics() {
        val biometricsAuthenticator = Backbase.requireInstance().let { backbase ->
            val authClient = backbase.authClient as BBIdentityAuthClient
            authClient.fidoAuthenticators.firstOrNull { fidoAuthenticator ->
                fidoAuthenticator is BBBiometricPromptAuthenticator
            }
        }
        if (biometricsAuthenticator != null) {
            // Above API 23 the biometric operation is cancelled first; finish runs on every
            // version.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                (biometricsAuthenticator as BBBiometricPromptAuthenticator).biometricOperationCancelled()
            }
            biometricsAuthenticator.finish()
        }
    }

    private fun finishPasscode() {
        val passcodeAuthenticator = Backbase.requireInstance().let { backbase ->
            val authClient = backbase.authClient as BBIdentityAuthClient
            authClient.fidoAuthenticators.firstOrNull { fidoAuthenticator ->
                fidoAuthenticator is BBPasscodeAuthenticator
            }
        }
        // Uses the first passcode authenticator registered and does nothing if there is none.
        passcodeAuthenticator?.finish()
    }

}
