/*
 * Forwards the given view event into the view model's channel using send.
 */
package com.galdalor.android.identity

internal suspend fun sendSpendingLimitAction(
    viewModel: OtpChoiceViewModel,
    action: OtpChoiceViewModel.ViewEvent
) {
    viewModel.channelOf.send(action)
}
