/*
 * After delay(200), switches the passcode screen to confirm mode, then refreshes state flagged as
 * a confirmation error.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreenMode

private suspend fun CreatePasscodeConfirmDelay(owner: CreatePasscodeViewModel) {
    delay(200)
    owner.setScreenMode(CreatePasscodeScreenMode.CONFIRM)
    owner.refreshState(isConfirmWithError = true)
}
