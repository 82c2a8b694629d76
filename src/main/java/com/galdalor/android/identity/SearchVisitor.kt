package com.galdalor.android.identity

/**
 * Visits the transactions search states; each state passes itself, so its own overload runs.
 */
internal interface SearchVisitor {
    fun visit(state: ResultsUiState)

    fun visit(state: SearchLoadUiStateWrapper)

    fun visit(state: SearchNoResultUiState)

    fun visit(state: SearchHiddenUiState)

    fun visit(state: SearchNoInternetUiState)

    fun visit(state: SearchServiceUiState)
}
