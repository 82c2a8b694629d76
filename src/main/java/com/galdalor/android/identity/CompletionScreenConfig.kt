/*
 * Holds the texts, icons and restart flag for a completion screen. Because the constructor is
 * private, a config is made only through CompletionScreenConfigBuilder. Values that depend on
 * brand or login type are stored as functions, so the caller gets the right variant by applying a
 * Brand or LoginType. Each with method replaces one field and returns the same builder for
 * chaining. build copies the current values into a new config, so later builder changes do not
 * reach configs already built.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.ui.model.LoginType
import com.zaldedor.mobile.common.utils.Brand
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredText

class CompletionScreenConfig private constructor(
    val brandingBackgroundProvider: Function1<Brand, IconResource>,
    val completedIcon: IconResource,
    val titleText: DeferredText,
    val subtitleTextProvider: Function1<LoginType, DeferredText>,
    val nextButtonTextProvider: Function1<Brand, FormatText>,
    val requireRestartOnCompletion: DeferredBoolean
) {

    class CompletionScreenConfigBuilder {
        /**
         * The defaults let an unconfigured builder still build. Icons are
         * IconResource.Constant(null), texts point to R.string.lorem_ipsum, and restart is off.
         */
        var brandingBackgroundProvider: Function1<Brand, IconResource> = { it: Brand -> IconResource.Constant(null) }
            /**
             * Every setter is private, so the with methods are the only way to change the builder
             * from outside.
             */
            private set
        var completedIcon: IconResource = IconResource.Constant(null)
            private set
        var titleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var subtitleTextProvider: Function1<LoginType, DeferredText> = { it: LoginType -> DeferredText.Resource(R.string.lorem_ipsum) }
            private set
        var nextButtonTextProvider: Function1<Brand, FormatText> = { it: Brand -> FormatText.ResourceText(R.string.lorem_ipsum) }
            private set
        var requireRestartOnCompletion: DeferredBoolean = DeferredBoolean.Constant(false)
            private set

        /**
         * Fields never set keep their defaults. Calling build twice gives two separate configs
         * holding the same values.
         */
        fun build(): CompletionScreenConfig = CompletionScreenConfig(
            brandingBackgroundProvider = brandingBackgroundProvider,
            completedIcon = completedIcon,
            titleText = titleText,
            subtitleTextProvider = subtitleTextProvider,
            nextButtonTextProvider = nextButtonTextProvider,
            requireRestartOnCompletion = requireRestartOnCompletion
        )

        fun withBrandingBackgroundProvider(brandingBackgroundProvider: Function1<Brand, IconResource>) = apply {
            this.brandingBackgroundProvider = brandingBackgroundProvider
        }

        fun withCompletedIcon(completedIcon: IconResource) = apply {
            this.completedIcon = completedIcon
        }

        fun withNextButtonTextProvider(nextButtonTextProvider: Function1<Brand, FormatText>) = apply {
            this.nextButtonTextProvider = nextButtonTextProvider
        }

        fun withRequireRestartOnCompletion(requireRestartOnCompletion: DeferredBoolean) = apply {
            this.requireRestartOnCompletion = requireRestartOnCompletion
        }

        fun withSubtitleTextProvider(subtitleTextProvider: Function1<LoginType, DeferredText>) = apply {
            this.subtitleTextProvider = subtitleTextProvider
        }

        fun withTitleText(titleText: DeferredText) = apply {
            this.titleText = titleText
        }
    }
}
