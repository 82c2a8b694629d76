/*
 * A login event carrying a doCancel flag, false unless set.
 */
package com.galdalor.android.identity.journey.authentication.login

data class RequestingFinishPasscode(
    val doCancel: Boolean = false
) : LoginViewModel.LoginEvent()
