/*
 * Pushes the shared IdleState instance into the view model's authEvents through a suspending send
 * that must run inside a coroutine scope.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [IdleState] to the view model's [PasscodeAuthViewModel.authEvents] channel.
 */
internal class PasscodeAuthSignalSender(private val viewModel: PasscodeAuthViewModel) {
    suspend fun CoroutineScope.sendIdleState() {
        viewModel.authEvents.send(IdleState.instance)
    }
}
