package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration class used to customize the ForgotUsername Success screen.
 * @property background background is a way to set background of the success screen. Uses [IconResource] to provide backgroundDrawable.
 * @property confirmButtonText text for confirmation button. Uses [DeferredText] to provide deferred text.
 * @property descriptionText View text to display under the title icon. Uses [DeferredText] to provide deferred text.
 * @property textColor text color of the title and description. Uses [TextColor] to provide custom color.
 * @property titleIcon drawable icon/animation on top of the screen. Uses [IconResource] to provide custom drawable.
 * @property titleText title of success screen. Uses [DeferredText] to provide deferred text.
 * @property dismissButtonContentDescriptionText text for accessibility. Uses [DeferredText] to provide deferred text.
 */
class ForgotUsernameSuccessScreenConfiguration private constructor(
    val background: IconResource,
    val textColor: TextColor?,
    val confirmButtonText: DeferredText,
    val descriptionText: DeferredText,
    val titleIcon: IconResource,
    val titleText: DeferredText,
    val dismissButtonContentDescriptionText: DeferredText,
) {

    /**
     * Compares all seven fields; a null textColor equals only another null textColor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForgotUsernameSuccessScreenConfiguration) return false
        return background == other.background &&
            textColor == other.textColor &&
            confirmButtonText == other.confirmButtonText &&
            descriptionText == other.descriptionText &&
            titleIcon == other.titleIcon &&
            titleText == other.titleText &&
            dismissButtonContentDescriptionText == other.dismissButtonContentDescriptionText
    }

    /**
     * Uses the same fields in the same order as equals, so equal instances always hash alike.
     * Example: field hashes 1, 0 (null color), 2, 3, 4, 5, 6 give
     * 1*31^6+0*31^5+2*31^4+3*31^3+4*31^2+5*31+6, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        // A null textColor contributes 0, the same as a color whose hashCode is 0; equals still
        // tells them apart.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + confirmButtonText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + titleIcon.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        return result
    }

    /**
     * Prints every field, including textColor as null when unset.
     */
    override fun toString(): String =
        "ForgotUsernameSuccessScreenConfiguration(background=$background, textColor=$textColor, " +
            "confirmButtonText=$confirmButtonText, descriptionText=$descriptionText, " +
            "titleIcon=$titleIcon, titleText=$titleText, " +
            "dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText)"

    /**
     * Builder class used to customize and generate an instance of [ForgotUsernameSuccessScreenConfiguration].
     */
    class Builder {
        /**
         * Background of the success screen.
         */
        var background: IconResource = defaultBackground

        /**
         * Text color of the title and description.
         */
        var textColor: TextColor? = null

        /**
         * Text for confirmation button.
         */
        var confirmButtonText: DeferredText = defaultConfirmButtonText

        /**
         * View text to display under the title icon.
         */
        var descriptionText: DeferredText = defaultDescriptionText

        /**
         * Drawable icon/animation on top of the screen.
         */
        var titleIcon: IconResource = defaultTitleIcon

        /**
         * Title of success screen.
         */
        var titleText: DeferredText = defaultTitleText

        /**
         * Text for accessibility.
         */
        var dismissButtonContentDescriptionText: DeferredText = defaultDismissButtonContentDescriptionText

        /**
         * Builds a new instance of [ForgotUsernameSuccessScreenConfiguration] with the current configuration.
         *
         * @return an instance of [ForgotUsernameSuccessScreenConfiguration].
         */
        fun build(): ForgotUsernameSuccessScreenConfiguration =
            ForgotUsernameSuccessScreenConfiguration(
                background = background,
                textColor = textColor,
                confirmButtonText = confirmButtonText,
                descriptionText = descriptionText,
                titleIcon = titleIcon,
                titleText = titleText,
                dismissButtonContentDescriptionText = dismissButtonContentDescriptionText,
            )

        /**
         * Sets background of the success screen.
         *
         * @param background instance of [IconResource].
         */
        fun background(background: IconResource) = apply { this.background = background }

        /**
         * Sets text color of the title and description.
         *
         * @param textColor instance of [TextColor].
         */
        fun textColor(textColor: TextColor?) = apply { this.textColor = textColor }

        /**
         * Sets text for confirmation button.
         *
         * @param confirmButtonText instance of [DeferredText].
         */
        fun confirmButtonText(confirmButtonText: DeferredText) =
            apply { this.confirmButtonText = confirmButtonText }

        /**
         * Sets view text to display under the title icon.
         *
         * @param descriptionText instance of [DeferredText].
         */
        fun descriptionText(descriptionText: DeferredText) =
            apply { this.descriptionText = descriptionText }

        /**
         * Sets drawable icon/animation on top of the screen.
         *
         * @param titleIcon instance of [IconResource].
         */
        fun titleIcon(titleIcon: IconResource) = apply { this.titleIcon = titleIcon }

        /**
         * Sets title of success screen.
         *
         * @param titleText instance of [DeferredText].
         */
        fun titleText(titleText: DeferredText) = apply { this.titleText = titleText }

        /**
         * Sets text for accessibility.
         *
         * @param dismissButtonContentDescriptionText instance of [DeferredText].
         */
        fun dismissButtonContentDescriptionText(dismissButtonContentDescriptionText: DeferredText) =
            apply { this.dismissButtonContentDescriptionText = dismissButtonContentDescriptionText }
    }

    /**
     * Defaults are single shared objects, so every builder and built configuration that keeps a
     * default refers to the same instance.
     */
    companion object {
        /**
         * The default background wraps null rather than a drawable.
         */
        private val defaultBackground = IconResource.Constant(null)
        /**
         * Uses the same string resource as the dismiss button content description; the two are
         * separate objects, so changing one default leaves the other as is.
         */
        private val defaultConfirmButtonText = DeferredText.Resource(
            R.string.identity_authentication_emailSent_buttons_dismiss
        )
        private val defaultDescriptionText = DeferredText.Resource(
            R.string.identity_authentication_emailSent_labels_subtitle
        )
        /**
         * The default title icon is the email-sent drawable, matching the email-sent title and
         * subtitle strings.
         */
        private val defaultTitleIcon = IconResource.Resource(
            R.drawable.identity_authentication_journey_ic_email_sent
        )
        private val defaultTitleText = DeferredText.Resource(
            R.string.identity_authentication_emailSent_labels_title
        )

        /**
         * Shares the string resource with the confirm button text, so both read the same unless
         * one is overridden through the builder.
         */
        private val defaultDismissButtonContentDescriptionText = DeferredText.Resource(
            R.string.identity_authentication_emailSent_buttons_dismiss
        )
    }
}

/**
 * Builds a [ForgotUsernameSuccessScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotUsernameSuccessScreenConfiguration(initializer: ForgotUsernameSuccessScreenConfiguration.Builder.() -> Unit): ForgotUsernameSuccessScreenConfiguration = ForgotUsernameSuccessScreenConfiguration.Builder().apply(initializer).build()
