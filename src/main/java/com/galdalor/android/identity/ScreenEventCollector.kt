/*
 * Maps each exit navigation event to a reaction on the address-confirmation screen. Success and
 * no-address events pass exitParams to the sheet and snackbar actions, close shows an error
 * snackbar, and back navigates.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen

class ScreenEventCollector(val screen: ReplaceCardAddressConfirmationScreen) {
    /**
     * This is a member extension, so it can only be called with a ScreenEventCollector in scope.
     */
    fun ExitNavigationEvent.collectEvent() {
        when (this) {
            is ExitNavigationEvent.NavigateToSuccess -> screen.sheetActions.onResult(exitParams)
            is ExitNavigationEvent.NavigateCloseEvent -> screen.showErrorSnackbar()
            is ExitNavigationEvent.NavigateBackEvent -> screen.pageActions.navigate()
            is ExitNavigationEvent.NavigateToNoAddressFound -> screen.snackbarActions.onResult(exitParams)
        }
    }
}
