package com.galdalor.android.identity.journey.oob_transaction

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreenConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * [OutOfBandTransactionSigningSuccessScreenConfiguration] configures the user interface of the success screen,
 * which is shown after an Out-of-Band transaction signing was completed.
 *
 * @param background The background [DeferredDrawable] image or color displayed in the success screen.
 * Default is a constant `null` drawable.
 * @param resultImage The [DeferredDrawable] image displayed in the success screen.
 * Defaults to the `identity_ic_success` drawable.
 * @param title The title [DeferredText] displayed in the success screen.
 * Defaults to the `identity_authentication_ts_oob_success_title` string.
 * @param description The description [DeferredText] displayed in the success screen.
 * Defaults to the `identity_authentication_ts_oob_success_description` string.
 * @param doneButtonText The text [DeferredText] displayed in the done button.
 * Defaults to the `identity_authentication_ts_oob_button_done` string.
 * @param showDismissButton Whether the dismiss button is visible.
 * Default is true.
 */
@DataApi
public class OutOfBandTransactionSigningSuccessScreenConfiguration private constructor(
    override val background: DeferredDrawable,
    override val resultImage: DeferredDrawable,
    override val title: DeferredText,
    override val description: DeferredText,
    override val doneButtonText: DeferredText,
    override val showDismissButton: DeferredBoolean,
) : FlowCompleteScreenConfiguration() {

    /**
     * The [Builder] for [OutOfBandTransactionSigningSuccessScreenConfiguration].
     */
    public class Builder : FlowCompleteScreenConfiguration.Builder<Builder>() {

        /**
         * Runs after the base builder is initialised and before any caller setter. It fills each
         * field with the defaults below so build() works untouched, and setters called afterwards
         * override them.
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
         * The builder's `image` feeds `resultImage`. Each call builds a fresh instance from the
         * current builder state.
         */
        override fun build(): OutOfBandTransactionSigningSuccessScreenConfiguration =
            OutOfBandTransactionSigningSuccessScreenConfiguration(
                background,
                image,
                title,
                description,
                doneButtonText,
                showDismissButton,
            )

        /**
         * Lets inherited setters return this Builder, keeping this class's build() reachable in a
         * chain.
         */
        override fun self(): Builder = this
    }

    /**
     * Internal and test-visible so tests can check built values against these defaults.
     */
    @VisibleForTesting
    internal companion object {

        /**
         * A constant null drawable: no background unless one is set.
         */
        val defaultBackground = DeferredDrawable.Constant(null)
        val defaultResultImage = DeferredDrawable.Resource(R.drawable.identity_ic_success)
        val defaultTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_success_title)
        val defaultDescription: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_success_description)
        val defaultDoneButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_button_done)
        /**
         * Visible by default, unlike the authentication success screen, which hides it.
         */
        val defaultShowDismissButton = DeferredBoolean.Constant(true)
    }
}
