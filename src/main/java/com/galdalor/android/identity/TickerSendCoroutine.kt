/*
 * After a positive delay, sends NoneState into the view model's event channel.
 */
package com.galdalor.android.identity

internal suspend fun tickerSend(
    delay: Long,
    viewModel: IdentityStartViewModel,
) {
    if (delay > 0) {
        delayFor(delay)
    }
    viewModel.eventChannel.send(NoneState)
}
