package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Listener of [com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter]:
 * the emitter forwards each update-password view event to every registered callback.
 */
interface UpdatePasswordCallback {
    fun onAuthenticatorCompleted()
    fun onAuthenticatorFailed(response: Response)
    fun promptForNewPassword()
}
