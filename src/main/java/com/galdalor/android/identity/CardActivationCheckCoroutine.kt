/*
 * Refreshes an account's card-activation preferences and reports on accountsFlow:
 * AccountsRefreshing first, then AccountsRefreshed or ErrorEvent, or only an empty placeholder
 * when the network reader isn't ready.
 */
package com.galdalor.android.identity

internal suspend fun AccountsViewModel.checkCardActivation(account: AccountViewHolderModel, isActivated: Boolean) {
    if (networkReader.isReady()) {
        accountsFlow.send(AccountsRefreshing)
        val apiResult =
            cache?.fetch(AccountPreferencesInitializer(account, isActivated).buildConfig())
        // A null cache gives a null result, which is not ApiSuccess, so it ends in ErrorEvent.
        if (apiResult is ApiSuccess) {
            journeyDataRefreshTracker.markRefreshed()
            accountsFlow.send(AccountsRefreshed)
        } else {
            accountsFlow.send(ErrorEvent)
        }
    } else {
        accountsFlow.send(EmptyPlaceholder.INSTANCE)
    }
}
