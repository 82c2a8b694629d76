package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Coroutine block that sends [event] through [channel].
 */
internal fun sendEventBlock(
    channel: SendChannel<ChangePasscodeViewModel.ViewEffect>,
    event: ChangePasscodeViewModel.ViewEffect,
): suspend CoroutineScope.() -> Unit = {
    channel.send(event)
}
