/*
 * Emits the given new-passcode state into the view model's event flow, so it can only be called
 * from a coroutine.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.CreateNewPasscodeViewModel

internal suspend fun CreateNewPasscodeViewModel.collectCreateNewPasscodeState(state: CreateNewPasscodeViewModel.CreateNewPasscodeState) {
    createNewPasscodeStateEventSharedFlow.emit(state)
}
