package com.galdalor.android.identity

/**
 * Always sends RefreshEvent first. A null query or an empty result then sends ClearEvent;
 * otherwise ResultsEvent sends the built accounts.
 */
internal suspend fun PagesViewModel.sendAccountsResult(searchQuery: SearchQuery?) {
    accountsFlow.send(FilterAccountListState.RefreshEvent)
    if (searchQuery == null) {
        accountsFlow.send(FilterAccountListState.ClearEvent)
    } else {
        val accounts = buildAccountItems(configuration, searchQuery, null, isAuthenticated = true)
        if (accounts.isEmpty()) {
            accountsFlow.send(FilterAccountListState.ClearEvent)
        } else {
            accountsFlow.send(FilterAccountListState.ResultsEvent(accounts))
        }
    }
}
