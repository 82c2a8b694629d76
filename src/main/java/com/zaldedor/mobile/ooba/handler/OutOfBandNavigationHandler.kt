/*
 * Reports which authenticator screen to show through a registered callback, and undoes that
 * registration on reset.
 */
package com.zaldedor.mobile.ooba.handler

interface OutOfBandNavigationHandler {

    sealed class Action {
        object ShowOutOfBandSession : Action()
        object ShowBiometrics : Action()
        object ShowPasscode : Action()
    }

    fun setOnViewStateChanged(onViewStateChanged: (Action) -> Unit)

    fun reset()

}
