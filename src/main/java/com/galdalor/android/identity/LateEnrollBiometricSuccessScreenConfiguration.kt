package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * Represents a configuration model that defines the user interface elements for a success screen.
 * This data class encapsulates all the necessary properties to customize the appearance of a success screen,
 * including background, title, image, and button configurations.
 *
 */
public data class LateEnrollBiometricSuccessScreenConfiguration private constructor (

    override val background: IconResource,

    override val textColor: TextColor?,

    override val resultImage: IconResource,

    override val title: DeferredText,

    override val description: DeferredText,

    override val doneButtonText: DeferredText,

    override val showDismissButton: BooleanValueSource,

    override val resultImageSize: DeferredDimension?,

    override val dismissButtonContentDescriptionText: DeferredText) : OobSuccessScreen()
{


    /**
     * A builder class for constructing an [LateEnrollBiometricSuccessScreenConfiguration] instance.
     */
    public class Builder : OobSuccessScreen.Builder() {
        /**
         * Every field gets a default here, so build() works even if no setter is called.
         * resultImageSize is left to the base builder's own default.
         */
        init {

            background = defaultBackground
            // A null text color is the default.
            textColor = null
            resultImage = successIcon
            // Qualified with Companion because the builder's inherited title property would
            // otherwise shadow the companion default.
            title = Companion.title
            description = message
            doneButtonText = Companion.doneButtonText
            showDismissButton = showDismissButtonDefault
            dismissButtonContentDescriptionText = dismissButtonText
        }
        /**
         * The constructor is private, so this builder is the only way to create an instance.
         */
        public override fun build(): LateEnrollBiometricSuccessScreenConfiguration {
            return LateEnrollBiometricSuccessScreenConfiguration(
                background = background,
                textColor = textColor,
                resultImage = resultImage,
                title = title,
                description = description,
                doneButtonText = doneButtonText,
                showDismissButton = showDismissButton,
                resultImageSize = resultImageSize,
                dismissButtonContentDescriptionText = dismissButtonContentDescriptionText
            )
        }

        /**
         * The base builder's chained setters return self(), so callers keep this concrete Builder type
         * and can still reach build().
         */
        override fun self(): Builder = this
    }

    private companion object {

        /**
         * Default background for the success screen.
         */
        val defaultBackground: IconResource = IconResource.Constant(null)
        val successIcon = IconResource.Resource(R.drawable.identity_ic_success)

        /**
         * Default title text for the success screen.
         */
        val title = DeferredText.Resource(resId = R.string.identity_late_enroll_success_screen_title)

        val message = DeferredText.Resource(R.string.identity_late_enroll_success_screen_message)

        val doneButtonText = DeferredText.Resource(R.string.identity_late_enroll_success_screen_button_label)

        /**
         * The dismiss button is shown unless a caller overrides it.
         */
        val showDismissButtonDefault = BooleanValueSource.Constant(true)

        /**
         * Uses the same string resource as the done button label.
         */
        val dismissButtonText = DeferredText.Resource(R.string.identity_late_enroll_success_screen_button_label)
    }
}

/**
 * Builds a [LateEnrollBiometricSuccessScreenConfiguration] by applying [initializer] to a new builder.
 */
fun LateEnrollBiometricSuccessScreenConfiguration(initializer: LateEnrollBiometricSuccessScreenConfiguration.Builder.() -> Unit): LateEnrollBiometricSuccessScreenConfiguration = LateEnrollBiometricSuccessScreenConfiguration.Builder().apply(initializer).build()
