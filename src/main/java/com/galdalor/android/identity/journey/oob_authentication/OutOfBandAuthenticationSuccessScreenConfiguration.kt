package com.galdalor.android.identity.journey.oob_authentication

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreenConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * [OutOfBandAuthenticationSuccessScreenConfiguration] configures the user interface of the success screen, which is
 * shown after the device authentication using Out-of-Band mechanism was completed.
 *
 * @param background The background [DeferredDrawable] image or color displayed in the success screen.
 * Default is a constant `null` drawable.
 * @param resultImage The [DeferredDrawable] image displayed in the success screen.
 * Defaults to the `identity_ic_success` drawable.
 * @param title The title [DeferredText] displayed in the success screen.
 * Defaults to the `identity_authentication_auth_oob_success_title` string.
 * @param description The description [DeferredText] displayed in the success screen.
 * Defaults to the `identity_authentication_auth_oob_success_description` string.
 * @param doneButtonText The text [DeferredText] displayed in the done button.
 * Defaults to the `identity_authentication_auth_oob_button_done` string.
 * @param showDismissButton Whether the dismiss button is visible.
 * Default is false.
 */
@DataApi
public class OutOfBandAuthenticationSuccessScreenConfiguration private constructor(
    override val background: DeferredDrawable,
    override val resultImage: DeferredDrawable,
    override val title: DeferredText,
    override val description: DeferredText,
    override val doneButtonText: DeferredText,
    override val showDismissButton: DeferredBoolean,
) : FlowCompleteScreenConfiguration() {

    /**
     * The [Builder] for [OutOfBandAuthenticationSuccessScreenConfiguration].
     */
    public class Builder : FlowCompleteScreenConfiguration.Builder<Builder>() {

        /**
         * Runs after the base builder is initialised and before any caller setter. Each field
         * therefore starts from the defaults below, so build() works with no setter calls, and
         * later setter calls replace them.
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
         * The builder's `image` becomes `resultImage`. Each call creates a new instance from the
         * builder's current state.
         */
        override fun build(): OutOfBandAuthenticationSuccessScreenConfiguration =
            OutOfBandAuthenticationSuccessScreenConfiguration(
                background,
                image,
                title,
                description,
                doneButtonText,
                showDismissButton,
            )

        /**
         * Lets the inherited setters return this concrete Builder, so chained calls still reach
         * this class's build().
         */
        override fun self(): Builder = this
    }

    /**
     * Internal and test-visible so tests can check built values against these defaults.
     */
    @VisibleForTesting
    internal companion object {

        /**
         * A constant null drawable: no background image or color unless one is set.
         */
        val defaultBackground = DeferredDrawable.Constant(null)
        val defaultResultImage = DeferredDrawable.Resource(R.drawable.identity_ic_success)
        val defaultTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_success_title)
        val defaultDescription: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_success_description)
        val defaultDoneButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_button_done)
        /**
         * Hidden by default here, while both transaction signing screens show it by default.
         */
        val defaultShowDismissButton = DeferredBoolean.Constant(false)
    }
}
