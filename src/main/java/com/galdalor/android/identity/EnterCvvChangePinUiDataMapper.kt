/*
 * Holds the generator for the CVV input's content description in the change-PIN flow. Callers can
 * replace the Builder's default generator before calling build.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * The private constructor makes Builder.build the only way to create an instance.
 */
data class EnterCvvChangePinUiDataMapper private constructor(
    val cvvInputContentDescription: (Int) -> DeferredText?
) {

    class Builder {

        /**
         * Generator for text description
         */
        var cvvInputContentDescription: (Int) -> DeferredText? = { numberOfDigits ->
            when (numberOfDigits) {
                // Zero digits gives a fixed string. Any other count, for example 3, selects the
                // plural form for 3 and also passes 3 as the format argument.
                0 -> DeferredText.Resource(R.string.cardsManagement_entercvv_changepin_contentDescription_cvvInput_noDigitsEntered)
                else -> FormattedTextFactory.createFormatted(
                    StringResource.PluralResource(R.plurals.cardsManagement_entercvv_changepin_contentDescription_cvvInput_digitsEntered),
                    numberOfDigits,
                    numberOfDigits
                )
            }
        }

        /**
         * Creates and returns a fully configured [EnterCvvChangePinUiDataMapper] based on the properties set on the Builder.
         */
        fun build(): EnterCvvChangePinUiDataMapper = EnterCvvChangePinUiDataMapper(
            cvvInputContentDescription = cvvInputContentDescription
        )
    }
}
