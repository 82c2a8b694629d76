package com.galdalor.android.retail.journey.payments.configuration

import android.content.Context

import dev.drewhamilton.extracare.DataApi

/**
 * "TextReview" is a [ReviewField] configuration of payment parameters with a title and a text.
 */
@DataApi
data class TextReview(
    val onSetup: (formParams: FormParams<*>, context: Context) -> TextReviewState
) : ReviewField()
