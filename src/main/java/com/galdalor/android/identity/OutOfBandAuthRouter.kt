/*
 * Runs an out-of-band authentication for the stored username and exposes its progress as one-shot
 * events in a LiveData that starts at Initial. submitAuthData checks the username, moves to
 * Loading and starts the flow, whose decline, success and error callbacks post Cancelled2,
 * Authenticated and Failed2. The constructor gives the authenticator a CardsStateToLiveDataAdapter
 * wrapping this router, so its events reach the same state. Both resetAuth and stop reset the
 * authenticator, but only resetAuth also returns the state to Initial.
 */
package com.galdalor.android.identity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.android.identity.oobconfirmations.BBOutOfBandAuthManager
import com.galdalor.android.utils.net.response.Response
import com.zaldedor.mobile.ooba.model.AuthData

/**
 * Runs the out-of-band authentication of a push request for the stored user and publishes its
 * state. The authenticator's prompt actions (Confirm, Dismiss, Retry) are mapped to states by
 * [CardsStateToLiveDataAdapter].
 */
class OutOfBandAuthRouter(
    private val context: Context,
    private val credentialsStorage: CredentialsStorage,
    private val authenticator: CardsManagementAction
) : AuthStateController {

    /**
     * The initial Initial value means an observer receives a state as soon as it subscribes,
     * before anything is submitted.
     */
    private val state = MutableLiveData<OneShotEvent<AuthStateController.AuthState>>(
        OneShotEvent(AuthStateController.AuthState.Initial)
    )

    override val authState: LiveData<OneShotEvent<AuthStateController.AuthState>>
        get() = state

    init {
        // This runs during construction, so the adapter is in place before any call to
        // submitAuthData.
        authenticator.setListener(CardsStateToLiveDataAdapter(this))
    }

    /** The state LiveData the adapter posts to. */
    fun getState(): MutableLiveData<OneShotEvent<AuthStateController.AuthState>> = state

    /** Without a stored username nothing starts and the state becomes Failed2. */
    override fun submitAuthData(authData: AuthData) {
        val username = credentialsStorage.credentials?.username
        // isNullOrEmpty treats missing credentials and an empty username alike, so both end in
        // Failed2 without starting a flow.
        if (username.isNullOrEmpty()) {
            // Setting value is synchronous and must happen on the main thread. The flow callbacks
            // below use postValue, which works from any thread.
            state.value = OneShotEvent(AuthStateController.AuthState.Failed2)
            return
        }
        state.value = OneShotEvent(AuthStateController.AuthState.Loading)
        // toByteArray encodes the username as UTF-8, Kotlin's default charset.
        BBOutOfBandAuthManager.startAuthenticationFlow(
            context,
            username.toByteArray(),
            authData.confirmationId,
            authData.acrValues,
            authData.secret,
            object : BBOutOfBandAuthManager.BBOutOfBandAuthenticationListener {
                override fun onAuthenticationDecline(confirmationId: String) {
                    state.postValue(OneShotEvent(AuthStateController.AuthState.Cancelled2))
                }

                override fun onAuthenticationSuccess(confirmationId: String) {
                    state.postValue(OneShotEvent(AuthStateController.AuthState.Authenticated))
                }

                override fun onAuthenticationError(errorMessage: String?, response: Response) {
                    state.postValue(OneShotEvent(AuthStateController.AuthState.Failed2))
                }
            }
        )
    }

    override fun resetAuth() {
        authenticator.reset()
        state.value = OneShotEvent(AuthStateController.AuthState.Initial)
    }

    override fun stop() {
        // Unlike resetAuth, stop leaves the last published state in place.
        authenticator.reset()
    }
}
