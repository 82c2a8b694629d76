/*
 * Sends OnLocaleSelected through the view model's events with a suspending send.
 */
package com.galdalor.android.identity

class SendEventCoroutine(
    private val viewModel: LocaleSelectorViewModel,
) {
    suspend fun send() {
        viewModel.events.send(OnLocaleSelected)
    }
}
