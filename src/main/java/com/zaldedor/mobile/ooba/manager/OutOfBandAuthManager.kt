/*
 * Contract for running an out-of-band authentication that publishes each screen and outcome as an
 * Event-wrapped State through LiveData; stop and cancelCurrentFlow end the flow.
 */
package com.zaldedor.mobile.ooba.manager

import androidx.lifecycle.LiveData
import com.zaldedor.mobile.common.utils.Event
import com.zaldedor.mobile.ooba.model.AuthData

interface OutOfBandAuthManager {

    sealed class State {
        object Error : State()
        object Success : State()
        object Decline : State()
        object ShowOutOfBandSession : State()
        object ShowBiometrics : State()
        object ShowPasscode : State()
    }

    val state: LiveData<Event<State>>

    fun startAuthentication(data: AuthData)

    fun stop()

    fun cancelCurrentFlow()

}
