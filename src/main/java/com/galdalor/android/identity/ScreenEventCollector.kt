package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen

class ScreenEventCollector(val screen: ReplaceCardAddressConfirmationScreen) {
    /**
     * Member extension: callable only with this collector in scope, e.g. with(collector) {
     * event.collectEvent() }.
     */
    suspend fun ExitNavigationEvent.collectEvent() {
        when (this) {
            is ExitNavigationEvent.NavigateToSuccess -> screen.sheetActions.show(getExitParamsValue())
            is ExitNavigationEvent.NavigateCloseEvent -> screen.onShowErrorSnackbar()
            is ExitNavigationEvent.NavigateBackEvent -> screen.pageActions.navigate()
            is ExitNavigationEvent.NavigateToNoAddressFound -> screen.snackbarActions.show(getExitParamsValue())
        }
    }
}
