/*
 * Coroutine body that asks the spend-alert read use case for confirmation data, passing the
 * refresh flag and the view model's selected channel, then collects the result with a retry
 * collector.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertConfirmationViewModel
import com.zaldedor.mobile.spendalerts.screen.confirmation.ConfirmationRetryCollector

class ConfirmationCollectSuspendLambda(
    private val screen: SpendAlertConfirmationViewModel,
    private val forceRefresh: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Collecting suspends this lambda until the returned flow completes.
        screen.readSpendAlertUseCase.execute(
            ConfirmationRequest(
                forceRefresh,
                selectedChannel = screen.selectedChannel
            )
        ).collect(ConfirmationRetryCollector(screen))
    }

}
