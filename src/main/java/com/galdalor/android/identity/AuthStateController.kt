package com.galdalor.android.identity

import androidx.lifecycle.LiveData

import com.zaldedor.mobile.ooba.model.AuthData

/**
 * Common interface for OOBA authentication controllers.
 */
interface AuthStateController {
    /**
     * Emits the authentication state; the payload of the observed [OneShotEvent]
     * conveys the actual authentication state.
     */
    val authState: LiveData<OneShotEvent<AuthState>>

    /**
     * Passes the [authData] to start the authentication process.
     */
    fun submitAuthData(authData: AuthData)

    /**
     * Resets the authentication process.
     */
    fun resetAuth()

    /**
     * Stops the controller.
     */
    fun stop()

    /**
     * Represents a sealed class for all possible authentication states.
     */
    sealed class AuthState {
        /**
         * The initial authentication state.
         */
        object Initial : AuthState()

        /**
         * The state while authentication data is being processed.
         */
        object Loading : AuthState()

        /**
         * The state if authentication is successfully completed.
         */
        object Authenticated : AuthState()

        /**
         * The state if authentication has been rejected or an error occurred.
         */
        object Failed2 : AuthState()

        /**
         * The state if the authentication process has been canceled.
         */
        object Cancelled2 : AuthState()

        /**
         * The state if the authentication process timed out.
         */
        object TimedOut : AuthState()
    }
}
