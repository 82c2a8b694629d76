/*
 * Groups a title with positive and negative action texts, which a validation failure can carry
 * along with its error message.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

@DataApi
class ValidationAlert(
    val title: DeferredText,
    val positiveActionText: DeferredText,
    val negativeActionText: DeferredText,
)
