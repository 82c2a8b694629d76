package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for the success screen of an Out-of-Band (OOB) transaction signing journey.
 *
 * Extends [OobSuccessScreen] with OOB transaction signing default values.
 *
 * @property background The background drawable for the success screen.
 * @property textColor Color specification for the text, or `null` when not set.
 * @property resultImage The success image displayed prominently.
 * @property title Primary success message.
 * @property description Supporting text explaining the success state.
 * @property doneButtonText Text displayed on the primary completion button.
 * @property showDismissButton Whether to show a secondary dismiss button.
 * @property resultImageSize Explicit dimensions for the success image, or `null` for default sizing.
 * @property dismissButtonContentDescriptionText Accessibility description for the dismiss button.
 */
public class OutOfBandTransactionSigningSuccessScreenConfiguration private constructor(
    public override val background: IconResource,
    public override val textColor: TextColor?,
    public override val resultImage: IconResource,
    public override val title: DeferredText,
    public override val description: DeferredText,
    public override val doneButtonText: DeferredText,
    public override val showDismissButton: BooleanValueSource,
    public override val resultImageSize: DeferredDimension?,
    public override val dismissButtonContentDescriptionText: DeferredText,
) : OobSuccessScreen() {

    /**
     * Value equality over all nine properties. When a property is added, keep equals, hashCode and
     * toString in step.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutOfBandTransactionSigningSuccessScreenConfiguration) return false
        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (resultImage != other.resultImage) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (doneButtonText != other.doneButtonText) return false
        if (showDismissButton != other.showDismissButton) return false
        if (resultImageSize != other.resultImageSize) return false
        if (dismissButtonContentDescriptionText != other.dismissButtonContentDescriptionText) return false
        return true
    }

    /**
     * Uses the usual multiply-by-31 fold in the same property order as equals. Null optional
     * properties add 0, so equal instances always hash the same.
     */
    public override fun hashCode(): Int {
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
     * Lists every property, so two configurations that differ anywhere print differently.
     */
    public override fun toString(): String {
        return "OutOfBandTransactionSigningSuccessScreenConfiguration(background=$background, textColor=$textColor, " +
            "resultImage=$resultImage, title=$title, description=$description, doneButtonText=$doneButtonText, " +
            "showDismissButton=$showDismissButton, resultImageSize=$resultImageSize, " +
            "dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText)"
    }

    /**
     * Shared starting values for every Builder. textColor and resultImageSize get no entry here
     * and keep whatever the base builder starts them with.
     */
    public companion object Defaults {
        /**
         * Wraps null rather than a drawable.
         */
        public val defaultBackground: IconResource.Constant = IconResource.Constant(null)

        public val defaultResultImage: IconResource.Resource = IconResource.Resource(
            R.drawable.identity_ic_success,
        )

        public val defaultTitle: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_ts_oob_success_title,
        )

        public val defaultDescription: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_ts_oob_success_description,
        )

        public val defaultDoneButtonText: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_ts_oob_button_done,
        )

        public val defaultShowDismissButton: BooleanValueSource.Constant = BooleanValueSource.Constant(
            true,
        )

        public val defaultDismissButtonText: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_ts_oob_button_done,
        )
    }

    /**
     * Builder for constructing [OutOfBandTransactionSigningSuccessScreenConfiguration] instances.
     *
     * Pre-initializes the builder with the values from [Defaults] for the success screen elements.
     */
    public class Builder : OobSuccessScreen.Builder() {

        /**
         * Runs before any caller setter, so later setter calls override these values. A Builder
         * built with no setter calls yields exactly the Defaults values.
         */
        init {
            background = Defaults.defaultBackground
            resultImage = Defaults.defaultResultImage
            title = Defaults.defaultTitle
            description = Defaults.defaultDescription
            doneButtonText = Defaults.defaultDoneButtonText
            showDismissButton = Defaults.defaultShowDismissButton
            dismissButtonContentDescriptionText = Defaults.defaultDismissButtonText
        }

        /**
         * Constructs an [OutOfBandTransactionSigningSuccessScreenConfiguration] with the configured parameters.
         */
        public override fun build(): OutOfBandTransactionSigningSuccessScreenConfiguration {
            // The constructor is private, so this is the only way to create an instance.
            return OutOfBandTransactionSigningSuccessScreenConfiguration(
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
         * Returns the concrete type, so chained setters inherited from the base builder keep
         * returning this Builder.
         */
        public override fun self(): Builder = this
    }
}

/**
 * Builds a [OutOfBandTransactionSigningSuccessScreenConfiguration] by applying [initializer] to a new builder.
 */
fun OutOfBandTransactionSigningSuccessScreenConfiguration(initializer: OutOfBandTransactionSigningSuccessScreenConfiguration.Builder.() -> Unit): OutOfBandTransactionSigningSuccessScreenConfiguration = OutOfBandTransactionSigningSuccessScreenConfiguration.Builder().apply(initializer).build()
