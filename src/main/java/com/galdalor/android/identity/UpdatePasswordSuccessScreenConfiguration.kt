package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * Represents a configuration for a success screen displayed after the password has been updated
 * in the forgot-password flow.
 *
 * @property background The background of the success screen.
 * @property dismissAction The text color of the success screen.
 * @property image The image to be displayed on the success screen.
 * @property title The title text displayed on the success screen.
 * @property description The description text displayed on the success screen.
 * @property doneButtonText The text for the "Done" button of the success screen.
 * @property showDismissButton Whether or not to show the dismiss button on the success screen.
 * @property imageSize The size of the image displayed on the success screen.
 * @property dismissButtonContentDescription The content description for the dismiss button.
 */
public class UpdatePasswordSuccessScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val resultImage: IconResource,
    private val titleField: DeferredText,
    private val descriptionField: DeferredText,
    override val doneButtonText: DeferredText,
    override val showDismissButton: BooleanValueSource,
    override val resultImageSize: DeferredDimension?,
    private val dismissButtonContentDescriptionField: DeferredText,
) : OobSuccessScreen() {

    /**
     * These getters expose the private fields under the OobSuccessScreen names.
     */
    override val title: DeferredText get() = titleField
    override val description: DeferredText get() = descriptionField

    override val dismissButtonContentDescriptionText: DeferredText get() = dismissButtonContentDescriptionField

    /**
     * Builder class for [UpdatePasswordSuccessScreenConfiguration].
     * It extends [OobSuccessScreen.Builder] and starts with the default values
     * for the properties of the success screen.
     *
     * Default values can be overloaded by calling the setter methods of this Builder.
     *
     * @constructor Creates a new builder filled with the default values.
     */
    class Builder : OobSuccessScreen.Builder() {
        /**
         * Every default comes from the companion object; the setters inherited from
         * OobSuccessScreen.Builder replace them before build.
         */
        init {
            background = defaultBackground
            textColor = defaultTextColor
            resultImage = successImage2
            title = titleText
            description = subtitleText
            doneButtonText = doneButtonDefaultText
            showDismissButton = dismissButton
            resultImageSize = defaultResultImageSize
            dismissButtonContentDescriptionText = dismissButtonDefaultText
        }

        override fun self(): Builder = this

        /**
         * Arguments are passed by position, and several share a type: swapping title and
         * description, or doneButtonText and dismissButtonContentDescription, would still compile.
         */
        override fun build(): UpdatePasswordSuccessScreenConfiguration = UpdatePasswordSuccessScreenConfiguration(
            background,
            textColor,
            resultImage,
            title,
            description,
            doneButtonText,
            showDismissButton,
            resultImageSize,
            dismissButtonContentDescriptionText,
        )
    }

    /**
     * Compares through the overridden getters, so each getter must stay paired with its field;
     * hashCode must cover the same nine properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePasswordSuccessScreenConfiguration) return false

        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (resultImage != other.resultImage) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (doneButtonText != other.doneButtonText) return false
        if (showDismissButton != other.showDismissButton) return false
        if (resultImageSize != other.resultImageSize) return false
        return dismissButtonContentDescriptionText == other.dismissButtonContentDescriptionText
    }

    /**
     * Uses the same properties as equals, combined with multiplier 31; the nullable dismissAction
     * and imageSize contribute 0 when null.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + resultImage.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + doneButtonText.hashCode()
        result = 31 * result + showDismissButton.hashCode()
        result = 31 * result + (resultImageSize?.hashCode() ?: 0)
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        return result
    }

    /**
     * Labels mostly follow the backing field names, so the text shows textColor and resultImage
     * rather than dismissAction and image.
     */
    override fun toString(): String {
        return "UpdatePasswordSuccessScreenConfiguration(" +
            "background=$background, " +
            "textColor=$textColor, " +
            "resultImage=$resultImage, " +
            "title=$titleField, " +
            "description=$descriptionField, " +
            "doneButtonText=$doneButtonText, " +
            "showDismissButton=$showDismissButton, " +
            "resultImageSize=$resultImageSize, " +
            "dismissButtonContentDescriptionText=$dismissButtonContentDescriptionField)"
    }

    companion object {
        /**
         * The default background is a Color built with a null value.
         */
        val defaultBackground: IconResource.Constant = IconResource.Constant(null)

        /**
         * Null is allowed here because the constructor takes a nullable TextColor.
         */
        val defaultTextColor: TextColor? = null

        val successImage2: IconResource.Resource = IconResource.Resource(R.drawable.identity_ic_success)

        val titleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_success_title)

        val subtitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_success_subtitle)

        val doneButtonDefaultText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_success_buttons_done)

        /**
         * The dismiss button is shown by default.
         */
        val dismissButton: BooleanValueSource.Constant = BooleanValueSource.Constant(true)

        val dismissButtonDefaultText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_success_buttons_done)

        /**
         * Null is allowed here because the constructor takes a nullable DeferredDimension.
         */
        val defaultResultImageSize: DeferredDimension? = null
    }
}

/**
 * Builds a [UpdatePasswordSuccessScreenConfiguration] by applying [initializer] to a new builder.
 */
fun UpdatePasswordSuccessScreenConfiguration(initializer: UpdatePasswordSuccessScreenConfiguration.Builder.() -> Unit): UpdatePasswordSuccessScreenConfiguration = UpdatePasswordSuccessScreenConfiguration.Builder().apply(initializer).build()
