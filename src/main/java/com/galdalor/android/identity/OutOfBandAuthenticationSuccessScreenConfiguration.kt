package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the out-of-band authentication success screen.
 */
public data class OutOfBandAuthenticationSuccessScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val resultImage: IconResource,
    override val title: DeferredText,
    override val description: DeferredText,
    override val doneButtonText: DeferredText,
    override val showDismissButton: BooleanValueSource,
    override val resultImageSize: DeferredDimension?,
    override val dismissButtonContentDescriptionText: DeferredText,
) : OobSuccessScreen() {

    /**
     * Each default is created once, and every builder shares the same instances.
     */
    public companion object {
        /**
         * The default background carries no drawable.
         */
        private val defaultBackground = IconResource.Constant(null)
        private val defaultResultImage = IconResource.Resource(R.drawable.identity_ic_success)
        private val defaultTitle = DeferredText.Resource(R.string.identity_authentication_auth_oob_success_title)
        private val defaultDescription = DeferredText.Resource(R.string.identity_authentication_auth_oob_success_description)
        private val defaultDoneButtonText = DeferredText.Resource(R.string.identity_authentication_auth_oob_button_done)
        /**
         * The dismiss button is hidden unless a caller overrides this.
         */
        private val defaultShowDismissButton = BooleanValueSource.Constant(false)
        private val defaultDismissButtonText = DeferredText.Resource(R.string.identity_authentication_auth_oob_buttons_cancel)

        /**
         * Get the default background.
         */
        public fun getDefaultBackground(): IconResource.Constant = defaultBackground

        /**
         * Get the default result image.
         */
        public fun getDefaultResultImage(): IconResource.Resource = defaultResultImage

        /**
         * Get the default title text.
         */
        public fun getDefaultTitle(): DeferredText.Resource = defaultTitle

        /**
         * Get the default description text.
         */
        public fun getDefaultDescription(): DeferredText.Resource = defaultDescription

        /**
         * Get the default done button text.
         */
        public fun getDefaultDoneButtonText(): DeferredText.Resource = defaultDoneButtonText

        /**
         * Get the default dismiss button should be shown
         */
        public fun getDefaultShowDismissButton(): BooleanValueSource.Constant = defaultShowDismissButton

        /**
         * Get the default text of Dismiss button
         */
        public fun getDefaultDismissButtonText(): DeferredText.Resource = defaultDismissButtonText
    }

    internal class Builder : OobSuccessScreen.Builder() {

        /**
         * Every field except resultImageSize starts from a companion default, so build() works when
         * the caller sets nothing. textColor starts as null.
         */
        init {
            background = getDefaultBackground()
            textColor = null
            resultImage = getDefaultResultImage()
            title = getDefaultTitle()
            description = getDefaultDescription()
            doneButtonText = getDefaultDoneButtonText()
            showDismissButton = getDefaultShowDismissButton()
            dismissButtonContentDescriptionText = getDefaultDismissButtonText()
        }

        /**
         * Returning this as Builder keeps chained base-class setters typed as this subclass.
         */
        override fun self(): Builder {
            return this
        }

        /**
         * Build instance
         */
        override fun build(): OutOfBandAuthenticationSuccessScreenConfiguration {
            // Arguments are positional, so this order must follow the constructor.
            return OutOfBandAuthenticationSuccessScreenConfiguration(
                background,
                textColor,
                resultImage,
                title,
                description,
                doneButtonText,
                showDismissButton,
                resultImageSize,
                dismissButtonContentDescriptionText
            )
        }
    }
}

/**
 * Builds a [OutOfBandAuthenticationSuccessScreenConfiguration] by applying [initializer] to a new builder.
 */
internal fun OutOfBandAuthenticationSuccessScreenConfiguration(initializer: OutOfBandAuthenticationSuccessScreenConfiguration.Builder.() -> Unit): OutOfBandAuthenticationSuccessScreenConfiguration = OutOfBandAuthenticationSuccessScreenConfiguration.Builder().apply(initializer).build()
