package com.galdalor.android.identity

/**
 * Visits the transactions list states; each state passes itself, so its own overload runs.
 */
internal interface ScreenStateListener {
    fun visit(hiddenUiState: HiddenUiState)

    fun visit(errorState2: ErrorState2)

    fun visit(emptyUiState: EmptyUiState)

    fun visit(serviceErrorUiState: ServiceErrorUiState)

    fun visit(loadUiState: LoadUiState)

    fun visit(successUiState: SuccessUiState)
}
