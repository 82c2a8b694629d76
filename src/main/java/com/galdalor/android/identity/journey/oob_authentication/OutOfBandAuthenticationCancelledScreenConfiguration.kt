package com.galdalor.android.identity.journey.oob_authentication

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreenConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration for the screen that is displayed when the End User cancels the out of band authentication process.
 *
 * @property background Drawable used in the background of the screen.
 * @property image Image that represents the 'cancel flow' action.
 * @property title Title displayed in this screen.
 * @property description Description displayed in this screen.
 * @property doneButtonText Label used in the done button displayed in this screen.
 * @property showDismissButton Sets whether the dismiss button is displayed in this screen.
 */
@DataApi
public class OutOfBandAuthenticationCancelledScreenConfiguration private constructor(
    override val background: DeferredDrawable,
    override val resultImage: DeferredDrawable,
    override val title: DeferredText,
    override val description: DeferredText,
    override val doneButtonText: DeferredText,
    override val showDismissButton: DeferredBoolean,
) : FlowCompleteScreenConfiguration() {

    /**
     * Builder class for [OutOfBandAuthenticationCancelledScreenConfiguration] objects.
     */
    public class Builder : FlowCompleteScreenConfiguration.Builder<Builder>() {

        /**
         * Seeds every field from the companion defaults, so build() works without any setter call
         * and each setter replaces only its own field.
         */
        init {
            background = defaultBackground
            image = defaultResultImage
            title = defaultTitle
            description = defaultDescription
            doneButtonText = defaultDoneButtonText
            showDismissButton = defaultShowDismissButton
        }

        /**
         * Builds an [OutOfBandAuthenticationCancelledScreenConfiguration] instance with the given [background],
         * [image], [title], [description], [doneButtonText] and [showDismissButton] values.
         */
        public override fun build(): OutOfBandAuthenticationCancelledScreenConfiguration {
            // The builder's image becomes resultImage here; every other field keeps its own name.
            return OutOfBandAuthenticationCancelledScreenConfiguration(
                background = background,
                resultImage = image,
                title = title,
                description = description,
                doneButtonText = doneButtonText,
                showDismissButton = showDismissButton
            )
        }

        /**
         * Returns this as the concrete Builder, matching the Builder<Builder> type argument given
         * to the base builder.
         */
        public override fun self(): Builder {
            return this
        }
    }

    /**
     * The Builder's init reads these values, so changing one changes what every default-built
     * configuration shows.
     */
    @VisibleForTesting
    public companion object {
        /**
         * No background drawable by default.
         */
        public val defaultBackground: DeferredDrawable.Constant = DeferredDrawable.Constant(null)
        public val defaultResultImage: DeferredDrawable.Resource =
            DeferredDrawable.Resource(R.drawable.identity_ic_failure)
        public val defaultTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_cancelled_title)
        public val defaultDescription: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_cancelled_description)
        public val defaultDoneButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_button_done)
        /**
         * The dismiss button is hidden unless a caller enables it.
         */
        public val defaultShowDismissButton: DeferredBoolean.Constant = DeferredBoolean.Constant(false)
    }
}
