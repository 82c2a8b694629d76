package com.galdalor.android.identity

sealed class DashboardUiState {
    object Idle : DashboardUiState()

    /**
     * CardReceived is not a data class, so two instances compare by identity even when their cards
     * are equal.
     */
    class CardReceived(val card: CardItem2) : DashboardUiState()
    data class InitialState(val passcode: Passcode) : DashboardUiState()
    data class EnteredPasscodeDigit(val passcode: Passcode) : DashboardUiState()

    object Unlocked : DashboardUiState()

    data class FailedToActivateCard(
        val passcode: Passcode,
    ) : DashboardUiState()
}
