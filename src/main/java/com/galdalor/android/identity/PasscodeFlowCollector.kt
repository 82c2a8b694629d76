/*
 * Collects a flow of untyped values into a PasscodeStateCollector made for the given
 * NewPasscodeScreen, suspending until the flow completes.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.NewPasscodeScreen
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<Any?>.collectPasscodeFlow(screen: NewPasscodeScreen) {
        collect(PasscodeStateCollector(screen))
}
