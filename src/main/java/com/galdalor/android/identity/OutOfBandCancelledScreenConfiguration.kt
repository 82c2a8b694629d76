/*
 * Holds the images, texts and flags for a result screen, and can be built only through the nested
 * Builder because the constructor is private. The Builder's init block seeds the inherited builder
 * properties from the Defaults companion, so callers override only what differs. textColor and
 * resultImageSize keep whatever the base builder holds. build() copies the builder's current
 * values into a new instance. equals, hashCode and toString are written by hand over all nine
 * properties, which gives value semantics like a data class.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

class OutOfBandCancelledScreenConfiguration private constructor(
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
     * Two configurations are equal only when all nine properties match. The identity check is a
     * shortcut, and any other type is unequal, including other OobSuccessScreen subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutOfBandCancelledScreenConfiguration) return false
        return background == other.background &&
            textColor == other.textColor &&
            resultImage == other.resultImage &&
            title == other.title &&
            description == other.description &&
            doneButtonText == other.doneButtonText &&
            showDismissButton == other.showDismissButton &&
            resultImageSize == other.resultImageSize &&
            dismissButtonContentDescriptionText == other.dismissButtonContentDescriptionText
    }

    /**
     * Folds the properties in the same order as equals, using multiplier 31, so equal instances
     * hash alike. Nullable properties add 0 when null; for example, with textColor null the second
     * step is just 31 * background.hashCode().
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

    override fun toString(): String {
        return "OutOfBandTransactionSigningCancelledScreenConfiguration(background=$background" +
            ", textColor=$textColor, resultImage=$resultImage, title=$title" +
            ", description=$description, doneButtonText=$doneButtonText" +
            ", showDismissButton=$showDismissButton, resultImageSize=$resultImageSize" +
            ", dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText)"
    }

    /**
     * A builder for the [OutOfBandCancelledScreenConfiguration] class.
     */
    class Builder internal constructor() : OobSuccessScreen.Builder() {
        /**
         * Runs when a Builder is created and overwrites the base builder's properties with the
         * Defaults; textColor and resultImageSize are not set here.
         */
        init {
            background = Defaults.background
            resultImage = Defaults.resultImage
            title = Defaults.title
            description = Defaults.description
            doneButtonText = Defaults.doneButtonText
            showDismissButton = Defaults.showDismissButton
            dismissButtonContentDescriptionText = Defaults.dismissButtonContentDescriptionText
        }

        /**
         * Each call makes a new instance from the current builder values, so reassigning a builder
         * property afterwards leaves configurations that were already built unchanged.
         */
        override fun build(): OutOfBandCancelledScreenConfiguration {
            return OutOfBandCancelledScreenConfiguration(
                background = background,
                textColor = textColor,
                resultImage = resultImage,
                title = title,
                description = description,
                doneButtonText = doneButtonText,
                showDismissButton = showDismissButton,
                resultImageSize = resultImageSize,
                dismissButtonContentDescriptionText = dismissButtonContentDescriptionText,
            )
        }

        /**
         * Returns this same object, typed as this Builder subclass rather than the base builder.
         */
        override fun self(): Builder {
            return this
        }
    }

    /**
     * Holds the starting values read by the Builder's init block; as public vals, callers can also
     * refer to them when keeping part of a default.
     */
    companion object Defaults {
        val background: IconResource.Constant = IconResource.Constant(null)
        val resultImage: IconResource.Resource =
            IconResource.Resource(R.drawable.identity_ic_failure)
        val title: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_cancelled_title)
        val description: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_cancelled_description)
        val doneButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_button_done)
        /**
         * The dismiss button is shown unless a caller replaces this value.
         */
        val showDismissButton: BooleanValueSource.Constant = BooleanValueSource.Constant(true)
        /**
         * Uses the same string resource as doneButtonText.
         */
        val dismissButtonContentDescriptionText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_button_done)
    }
}
