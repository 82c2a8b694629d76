package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The action button of a snackbar shown by [SnackbarHelper]: its label and what a tap runs.
 */
data class CancelAction(
    val text: DeferredText,
    val onAction: () -> Unit,
)
