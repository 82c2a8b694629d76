/*
 * Models the dashboard screen as a closed set of states: idle, a received card, passcode entry
 * steps, an incomplete CVV error and a failed card activation.
 */
package com.galdalor.android.identity

internal sealed class DashboardUiState {
    object Idle : DashboardUiState()

    class CardReceived(val card: CardItem2) : DashboardUiState()
    data class InitialState(val passcode: Passcode3) : DashboardUiState()
    data class EnteredPasscodeDigit(val passcode: Passcode3) : DashboardUiState()

    object NotFullCvvCodeEnteredError : DashboardUiState()

    data class FailedToActivateCard(
        val passcode: Passcode3,
    ) : DashboardUiState()
}
