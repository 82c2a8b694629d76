/*
 * Holds a function from the number of CVV digits entered to an accessibility description; the
 * Builder supplies a default that callers may replace before build() copies it into the immutable
 * instance.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

data class ActivateCardCvvUiDataMapper private constructor(
    val cvvInputContentDescription: (Int) -> DeferredText?
) {

    class Builder {
        var cvvInputContentDescription: (Int) -> DeferredText? = { length ->
                when (length) {
                    // Zero picks the no-digits string; any other length, such as 3, builds text
                    // from the digits-entered plural resource with 3 given twice to
                    // FormattedTextFactory.createFormatted.
                    0 -> DeferredText.Resource(R.string.cardsManagement_activateCard_activateCardCvvScreen_contentDescription_cvvInput_noDigitsEntered)
                    else -> FormattedTextFactory.createFormatted(
                        StringResource.PluralResource(R.plurals.cardsManagement_activateCard_activateCardCvvScreen_contentDescription_cvvInput_digitsEntered),
                        length,
                        length
                    )
                }
            }

        fun build() = ActivateCardCvvUiDataMapper(
            cvvInputContentDescription = cvvInputContentDescription
        )
    }
}

/**
 * Builds a [ActivateCardCvvUiDataMapper] from a new builder changed by [initializer].
 */
fun ActivateCardCvvUiDataMapper(initializer: ActivateCardCvvUiDataMapper.Builder.() -> Unit): ActivateCardCvvUiDataMapper =
    ActivateCardCvvUiDataMapper.Builder().apply(initializer).build()
