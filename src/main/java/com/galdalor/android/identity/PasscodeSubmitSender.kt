/*
 * Sends PasscodeSubmitEvent on the given view model's authEvents from a suspending caller.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthViewModel

internal suspend fun sendPasscodeSubmit(model: PasscodeAuthViewModel) {
    model.authEvents.send(
        PasscodeSubmitEvent,
    )
}
