/*
 * Holds the image, texts and options of the screen shown after an out-of-band authentication is
 * cancelled. The Builder starts from the Defaults values and lets the caller override any
 * property; build copies every property into the data class. The constructor is private, so
 * instances come from the builder or from the top-level function, which applies a lambda to a
 * fresh builder and builds it.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the screen shown when an out-of-band authentication was cancelled. Same shape
 * as the transaction signing one ([OutOfBandCancelledScreenConfiguration]), with the
 * authentication texts.
 */
data class OutOfBandAuthCancelledScreenConfiguration private constructor(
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

    class Builder : OobSuccessScreen.Builder() {
        /**
         * The init block runs before any initializer the caller applies, so a property the caller
         * never sets keeps its default here. background, textColor, showDismissButton and
         * resultImageSize get nothing here and keep what the base builder gives them.
         */
        init {
            resultImage = Defaults.resultImage
            title = Defaults.title
            description = Defaults.description
            doneButtonText = Defaults.doneButtonText
            // The dismiss button's content description starts as the done-button text, not a text
            // of its own. A caller who changes only doneButtonText therefore still has the default
            // done text read out for dismiss.
            dismissButtonContentDescriptionText = Defaults.doneButtonText
        }

        override fun build(): OutOfBandAuthCancelledScreenConfiguration = OutOfBandAuthCancelledScreenConfiguration(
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

        override fun self(): Builder = this
    }

    /**
     * The companion is named Defaults, so callers read these values as
     * OutOfBandAuthCancelledScreenConfiguration.Defaults.title and so on. All builders share the
     * same instances.
     */
    companion object Defaults {
        val resultImage: IconResource.Resource = IconResource.Resource(R.drawable.identity_ic_failure)
        val title: DeferredText.Resource = DeferredText.Resource(R.string.identity_authentication_auth_oob_cancelled_title)
        val description: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_cancelled_description)
        val doneButtonText: DeferredText.Resource = DeferredText.Resource(R.string.identity_authentication_auth_oob_button_done)
    }
}

/**
 * Builds an [OutOfBandAuthCancelledScreenConfiguration] by applying [initializer] to a new builder.
 */
fun OutOfBandAuthCancelledScreenConfiguration(
    initializer: OutOfBandAuthCancelledScreenConfiguration.Builder.() -> Unit,
): OutOfBandAuthCancelledScreenConfiguration = OutOfBandAuthCancelledScreenConfiguration.Builder().apply(initializer).build()
