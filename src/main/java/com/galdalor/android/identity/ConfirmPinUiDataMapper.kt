package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * UI data mapper for the confirm PIN screen.
 *
 * @property pinInputContentDescription the content description of the PIN input for the number of entered digits
 */
public data class ConfirmPinUiDataMapper private constructor(
    internal val pinInputContentDescription: (letterCount: Int) -> DeferredText?,
) {
    public class Builder {
        public var pinInputContentDescription: (letterCount: Int) -> DeferredText? = { letterCount ->
            if (letterCount == 0) {
                DeferredText.Resource(resId = R.string.cardsManagement_confirmPin_contentDescription_pinInput_noDigitsEntered)
            } else {
                FormattedTextFactory.createFormatted(
                    StringResource.PluralResource(R.plurals.cardsManagement_confirmPin_contentDescription_pinInput_digitsEntered),
                    letterCount,
                    letterCount,
                )
            }
        }

        /**
         * The lambda is captured when built, so later builder changes leave this mapper unchanged.
         */
        fun build(): ConfirmPinUiDataMapper {
            return ConfirmPinUiDataMapper(
                pinInputContentDescription = pinInputContentDescription,
            )
        }
    }
}

/**
 * Builds a [ConfirmPinUiDataMapper] from a new builder changed by [initializer].
 */
fun ConfirmPinUiDataMapper(initializer: ConfirmPinUiDataMapper.Builder.() -> Unit): ConfirmPinUiDataMapper =
    ConfirmPinUiDataMapper.Builder().apply(initializer).build()
