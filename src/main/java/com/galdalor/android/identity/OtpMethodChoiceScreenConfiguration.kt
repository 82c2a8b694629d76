package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the OTP method choice screen.
 *
 * @property background The background for the OTP screen.
 * @property textColor The color of the labels.
 * @property titleText The text of the title label.
 * @property descriptionText The text of the description label.
 * @property confirmButtonText The text of the confirmation button.
 */
data class OtpMethodChoiceScreenConfiguration private constructor(
    val background: IconResource,
    val textColor: TextColor?,
    val titleText: DeferredText,
    val descriptionText: DeferredText,
    val confirmButtonText: DeferredText,
) {
    /**
     * The builder fields start from these values, so a configuration built without any setter uses
     * them.
     */
    companion object {
        /**
         * The default background for the OTP method choice screen.
         */
        val defaultBackground: IconResource.Constant = IconResource.Constant(null)

        /**
         * The default title text of the OTP method choice screen.
         */
        val defaultTitleText: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_otp_methodChoice_labels_title
        )

        /**
         * The default description of the OTP method choice screen.
         */
        val defaultDescriptionText: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_otp_methodChoice_labels_description
        )

        /**
         * The default text of the confirm button on the OTP method choice screen.
         */
        val defaultConfirmButtonText: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_otp_methodChoice_buttons_confirm
        )
    }

    /**
     * The constructor is internal, so a builder is only created inside this module; build()
     * reaches the private constructor of the outer class from here.
     */
    class OtpMethodChoiceScreenConfigurationBuilder internal constructor() {
        /**
         * Starts as a constant drawable holding null, the same instance as defaultBackground.
         */
        var background: IconResource = defaultBackground
        /**
         * Null by default, and withTextColor also accepts null, so the color stays optional in the
         * built configuration.
         */
        var textColor: TextColor? = null
        /**
         * Each text starts at its resource default, so build() succeeds even if no setter is
         * called.
         */
        var titleText: DeferredText = defaultTitleText
        var descriptionText: DeferredText = defaultDescriptionText
        var confirmButtonText: DeferredText = defaultConfirmButtonText

        /**
         * Sets [background].
         */
        fun withBackground(value: IconResource) = apply { background = value }

        /**
         * Sets [textColor].
         */
        fun withTextColor(value: TextColor?) = apply { textColor = value }

        /**
         * Sets [titleText].
         */
        fun withTitleText(value: DeferredText) = apply { titleText = value }

        /**
         * Sets [descriptionText].
         */
        fun withDescriptionText(value: DeferredText) = apply { descriptionText = value }

        /**
         * Sets [confirmButtonText].
         */
        fun withConfirmButtonText(value: DeferredText) = apply { confirmButtonText = value }

        /**
         * Builds an instance of [OtpMethodChoiceScreenConfiguration] with the applied configuration.
         */
        fun build() = OtpMethodChoiceScreenConfiguration(
            background = background,
            textColor = textColor,
            titleText = titleText,
            descriptionText = descriptionText,
            confirmButtonText = confirmButtonText,
        )
    }
}

/**
 * Builds a [OtpMethodChoiceScreenConfiguration] by applying [initializer] to a new builder.
 */
internal fun OtpMethodChoiceScreenConfiguration(initializer: OtpMethodChoiceScreenConfiguration.OtpMethodChoiceScreenConfigurationBuilder.() -> Unit): OtpMethodChoiceScreenConfiguration = OtpMethodChoiceScreenConfiguration.OtpMethodChoiceScreenConfigurationBuilder().apply(initializer).build()
