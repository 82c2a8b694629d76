package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.form.model.PaymentData

import dev.drewhamilton.extracare.DataApi

/**
 * "TextReview" is a [ReviewField] configuration of payment parameters with a title and a text.
 */
@DataApi
data class TextReview(
    val onSetup: (paymentData: PaymentData) -> TextReviewState
) : ReviewField()
