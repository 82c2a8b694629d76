package com.zaldedor.mobile.spendalerts

/**
 * Callback for leaving the spend-alert journey; navigateBack is its only operation.
 */
interface SpendAlertJourneyRouter {
    fun navigateBack()
}
