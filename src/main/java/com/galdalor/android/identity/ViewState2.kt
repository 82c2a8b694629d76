package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Because the class is sealed, a when over these states is exhaustive. The two error states differ
 * only in where the message appears.
 */
sealed class ViewState2 {

    /**
     * View is in initial state.
     */
    object Initial : ViewState2()

    /**
     * Loading indicator is shown.
     */
    object Loading : ViewState2()

    /**
     * Indicates completion.
     */
    object Completed : ViewState2()

    /**
     * Error message to be shown on a toast message.
     */
    data class ErrorOnToast(val errorMessage: DeferredText) : ViewState2()

    /**
     * Error message to be shown on a view.
     */
    data class ErrorOnView(val errorMessage: DeferredText) : ViewState2()
}
