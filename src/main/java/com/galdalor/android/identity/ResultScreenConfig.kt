/*
 * Holds the logo and texts for a result screen, including a general error title and message. The
 * Builder starts from defaults, and each chainable setter replaces one value. build() copies the
 * current values into an immutable config, and the same Builder can be used again to build further
 * configs.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.R
import com.galdalor.deferredresources.DeferredText

class ResultScreenConfig private constructor(
    val logoImage: IconResource,
    val titleText: DeferredText,
    val buttonText: DeferredText,
    val generalErrorTitle: DeferredText,
    val generalErrorMessage: DeferredText
) {
    /**
     * Suppresses the inspection suggesting these properties could be private; outside code can
     * still read them.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class Builder {
        /**
         * The default logo is a platform drawable, and all four texts default to the same string
         * resource from the card_registration R class.
         */
        var logoImage: IconResource =
            IconResource.Resource(android.R.drawable.ic_input_add)
            /**
             * With a private setter, the value can be changed only through setLogoImage or the
             * build chain, never by direct assignment from outside.
             */
            private set
        var titleText: DeferredText =
            DeferredText.Resource(
                R.string.lorem_ipsum
            )
            private set
        var buttonText: DeferredText =
            DeferredText.Resource(
                R.string.lorem_ipsum
            )
            private set
        var generalErrorTitle: DeferredText =
            DeferredText.Resource(
                R.string.lorem_ipsum
            )
            private set
        var generalErrorMessage: DeferredText =
            DeferredText.Resource(
                R.string.lorem_ipsum
            )
            private set

        fun setLogoImage(logoImage: IconResource): Builder {
            apply { this.logoImage = logoImage }
            return this
        }

        fun setTitleText(titleText: DeferredText): Builder {
            apply { this.titleText = titleText }
            return this
        }

        fun setButtonText(buttonText: DeferredText): Builder {
            apply { this.buttonText = buttonText }
            return this
        }

        fun setGeneralErrorTitle(generalErrorTitle: DeferredText): Builder {
            apply { this.generalErrorTitle = generalErrorTitle }
            return this
        }

        fun setGeneralErrorMessage(generalErrorMessage: DeferredText): Builder {
            apply { this.generalErrorMessage = generalErrorMessage }
            return this
        }

        fun build(): ResultScreenConfig {
            return ResultScreenConfig(
                logoImage,
                titleText,
                buttonText,
                generalErrorTitle,
                generalErrorMessage
            )
        }
    }
}
