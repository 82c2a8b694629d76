/*
 * Sends one fixed screen state to the owner's events channel each time it is invoked.
 */
package com.galdalor.android.identity

class ChannelSender(
    private val owner: TermsAndConditionsViewModel,
    private val event: TermsAndConditionsViewModel.ScreenState
) {
    suspend operator fun invoke(): Unit = owner.events.send(event)
}
