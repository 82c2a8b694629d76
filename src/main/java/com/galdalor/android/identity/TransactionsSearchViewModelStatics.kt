/*
 * Each function takes its receiver, plus any argument, and hands them to a static member of
 * TransactionsSearchViewModel with a matching name, then returns what that member returns. Through
 * these calls, code outside the class can read and write the view model's UI state, its last
 * result, its toggle job and its pending request count, and can run its query search and result
 * handling. The functions keep no state of their own, so any order the calls need comes from the
 * view model's own members.
 */
package com.galdalor.android.identity

/**
 * Kotlin names for TransactionsSearchViewModel's static bridges, which its search, filter, refresh
 * and next-page jobs use to read and write the view model's private state.
 */
internal fun TransactionsSearchViewModel.toSearchFilterStatic(filterOption: FilterOption): AccountGroup? =
    TransactionsSearchViewModel.`access$toSearchFilter`(this, filterOption)

internal fun TransactionsSearchViewModel.getTransactionsContainerStatic(): SearchStateHolder =
    TransactionsSearchViewModel.`access$getTransactionsContainer`(this)

/**
 * Returns the UI state the view model started from. The getter below returns its most recent one.
 */
internal fun TransactionsSearchViewModel.getInitialUiStateStatic(): TransactionsSearchViewModel.TransactionsSearchUiState =
    TransactionsSearchViewModel.`access$getInitialUiState$p`(this)

internal fun TransactionsSearchViewModel.getLatestUiStateStatic(): TransactionsSearchViewModel.TransactionsSearchUiState =
    TransactionsSearchViewModel.`access$getLatestUiState$p`(this)

internal fun TransactionsSearchViewModel.setUiStateStatic(uiState: TransactionsSearchViewModel.TransactionsSearchUiState) =
    TransactionsSearchViewModel.`access$setUiState`(this, uiState)

internal fun TransactionsSearchViewModel.getLastResultStatic() =
    TransactionsSearchViewModel.`access$getLastResult$p`(this)

/**
 * The parameter is nullable, so null can be passed through and stored as the last result's
 * filters.
 */
internal fun TransactionsSearchViewModel.setLastResultStatic(filters: TransactionFilters?) =
    TransactionsSearchViewModel.`access$setLastResult$p`(this, filters)

internal fun TransactionsSearchViewModel.getToggleJobStatic() =
    TransactionsSearchViewModel.`access$getToggleJob$p`(this)

/**
 * The count is handed over unchanged and is not checked here for range or sign.
 */
internal fun TransactionsSearchViewModel.setPendingRequestsStatic(count: Int) =
    TransactionsSearchViewModel.`access$setPendingRequests$p`(this, count)

/**
 * Returns the TransactionFilters built for the query. handleResultStatic then takes such filters
 * together with a result of any type.
 */
internal fun TransactionsSearchViewModel.searchTransactionsStatic(query: String): TransactionFilters =
    TransactionsSearchViewModel.`access$searchTransactions`(this, query)

internal fun TransactionsSearchViewModel.handleResultStatic(filters: TransactionFilters, result: Any?) =
    TransactionsSearchViewModel.`access$handleResult`(this, filters, result)
