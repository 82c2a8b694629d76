package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * Only Visible and Invisible exist, so a `when` on the state needs no else branch.
 */
sealed class TextReviewState {

    /**
     * Set the title and text to be displayed in the Payment Review.
     */
    @DataApi
    data class Visible(val title: DeferredText, val text: DeferredText) : TextReviewState()

    /**
     * Do not show the field in the Payment Review.
     */
    object Invisible : TextReviewState()
}
