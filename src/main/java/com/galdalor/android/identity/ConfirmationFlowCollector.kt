package com.galdalor.android.identity

import com.zaldedor.mobile.spendalerts.screen.confirmation.ConfirmationStateCollector
import com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertConfirmationViewModel

/**
 * Fetches the flow for the selected channel and collects it into the confirmation screen.
 */
suspend fun SpendAlertConfirmationViewModel.collectConfirmationFlow() {
    // Suspends until the fetched flow completes, sending each emission for selectedChannel to the
    // confirmation screen's collector.
    readSpendAlertUseCase
        .fetchByKey(key = selectedChannel)
        .collect(collector = ConfirmationStateCollector(this))
}
