package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Texts of an error dialog: [title], [subtitle] (the message), the [positiveAction] button and an optional
 * [negativeAction] button.
 */
data class ErrorDataModel(
    val title: DeferredText,
    val subtitle: DeferredText,
    val positiveAction: DeferredText,
    val negativeAction: DeferredText? = null,
)
