package com.galdalor.android.retail.journey.accountstatements.list

/**
 * @return a [AccountStatementListState] while first time loading it.
 */
internal fun firstLoadingState(): AccountStatementListState {
    // Every call returns the same instance, so repeated LoadStatements actions yield
    // reference-equal states.
    return firstLoadingStateLazy.value
}

/**
 * The default lazy mode is synchronized, so concurrent first calls still create only one instance.
 */
private val firstLoadingStateLazy = lazy {
    AccountStatementListState(null, false, false, true, false, false, false, false, false, false, false)
}

/**
 * Copies the given [AccountStatementListState] setting the loading values as true, indicating the state
 * is loading the next page of statements. Most of the other values are reset.
 */
internal fun AccountStatementListState.withLoadingNextPage(): AccountStatementListState {
    // Arguments are positional and must follow copyWith's parameter order; this call and
    // withRefreshing differ only in the eighth and ninth values, so swapping those turns a
    // next-page load into a refresh.
    return copyWith(null, true, false, false, false, false, false, true, false, itemsSubmissionFailed = false)
}

/**
 * Copies the given [AccountStatementListState] setting the loading and refreshing the values as true, indicating the
 * state is loading the list of Statements. Most of the other values are reset.
 */
internal fun AccountStatementListState.withRefreshing(): AccountStatementListState {
    return copyWith(null, true, false, false, false, false, false, false, true, itemsSubmissionFailed = false)
}

/**
 * The reducer function. Applies the given [origin] on the given [AccountStatementListState], returning a copy with the
 * appropriate change.
 */
internal infix fun AccountStatementListState.reduce(origin: Action): AccountStatementListState {
    // There is no else branch, and the when is used as an expression, so adding an Action without
    // a case here stops compilation instead of silently keeping the old state.
    return when (origin) {
        // First page loading sets state as initial loading and everything else is default.
        Action.LoadStatements -> firstLoadingState()
        // Refresh sets state as first loading again, keeping only a few of the current values.
        Action.Refresh -> copyWith(
            null,
            false,
            false,
            true,
            isEmpty = false,
            hasNoFilterResults = false,
            isLoadingNextPage = false,
            isRefreshing = false,
            itemsSubmissionFailed = false
        )
        // Submission results set state as not loading, everything else is kept.
        Action.ItemsSubmitted -> copyWith(
            isLoading = false,
            itemsSubmissionFailed = false
        )
        Action.ItemsSubmissionFailed -> copyWith(
            isLoading = false,
            itemsSubmissionFailed = true
        )
        // WorkFinished sets state as first loading again.
        // If the list is visible, the unprocessed items are replaced by an empty list.
        Action.WorkFinished -> copyWith(
            unprocessedItems = if (isListVisible) emptyList() else null,
            isLoading = false,
            isFirstLoading = true,
            isEmpty = false,
            hasNoFilterResults = false,
            isLoadingNextPage = false,
            isRefreshing = false,
            itemsSubmissionFailed = false
        )
    }
}
