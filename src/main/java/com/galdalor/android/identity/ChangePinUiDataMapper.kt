package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * UI data mapper for the change PIN screen.
 *
 * @property pinInputContentDescription the content description of the PIN input for the number of entered digits
 */
public data class ChangePinUiDataMapper private constructor(
    public val pinInputContentDescription: (letterCount: Int) -> DeferredText?,
) {
    public class Builder {
        public var pinInputContentDescription: (letterCount: Int) -> DeferredText? = { letterCount ->
            if (letterCount == 0) {
                DeferredText.Resource(R.string.cardsManagement_changePin_contentDescription_pinInput_noDigitsEntered)
            } else {
                FormattedTextFactory.createFormatted(
                    StringResource.PluralResource(R.plurals.cardsManagement_changePin_contentDescription_pinInput_digitsEntered),
                    letterCount,
                    letterCount,
                )
            }
        }

        public fun build(): ChangePinUiDataMapper = ChangePinUiDataMapper(pinInputContentDescription)
    }
}

/**
 * Builds a [ChangePinUiDataMapper] from a new builder changed by [initializer].
 */
public fun ChangePinUiDataMapper(initializer: ChangePinUiDataMapper.Builder.() -> Unit): ChangePinUiDataMapper =
    ChangePinUiDataMapper.Builder().apply(initializer).build()
