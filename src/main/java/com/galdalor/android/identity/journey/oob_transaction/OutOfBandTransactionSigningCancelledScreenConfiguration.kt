package com.galdalor.android.identity.journey.oob_transaction

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreenConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * [OutOfBandTransactionSigningCancelledScreenConfiguration] configures the user interface of the
 * cancelled transaction signing screen, which is shown after an Out-of-Band transaction signing
 * was cancelled.
 *
 * @param background The background [DeferredDrawable] image or color displayed in the cancelled transaction signing screen.
 * Default is a constant `null` drawable.
 * @param resultImage The [DeferredDrawable] image displayed in the cancelled transaction signing screen.
 * Defaults to the `identity_ic_failure` drawable.
 * @param title The title [DeferredText] displayed in the cancelled transaction signing screen.
 * Defaults to the `identity_authentication_ts_oob_cancelled_title` string.
 * @param description The description [DeferredText] displayed in the cancelled transaction signing screen.
 * Defaults to the `identity_authentication_ts_oob_cancelled_description` string.
 * @param doneButtonText The text [DeferredText] displayed in the done button.
 * Defaults to the `identity_authentication_ts_oob_button_done` string.
 * @param showDismissButton Whether the dismiss button is visible.
 * Default is true.
 */
@DataApi
public class OutOfBandTransactionSigningCancelledScreenConfiguration private constructor(
    override val background: DeferredDrawable,
    override val resultImage: DeferredDrawable,
    override val title: DeferredText,
    override val description: DeferredText,
    override val doneButtonText: DeferredText,
    override val showDismissButton: DeferredBoolean,
) : FlowCompleteScreenConfiguration() {

    /**
     * The [Builder] for [OutOfBandTransactionSigningCancelledScreenConfiguration].
     */
    public class Builder : FlowCompleteScreenConfiguration.Builder<Builder>() {

        /**
         * Runs after the base builder is initialised and before any caller setter. This seeds
         * every field with the defaults below, so build() succeeds without setters, and explicit
         * setter calls replace them.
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
         * Maps the builder's `image` to `resultImage`. Every call yields a new instance from the
         * current builder state.
         */
        override fun build(): OutOfBandTransactionSigningCancelledScreenConfiguration =
            OutOfBandTransactionSigningCancelledScreenConfiguration(
                background,
                image,
                title,
                description,
                doneButtonText,
                showDismissButton,
            )

        /**
         * Lets inherited setters return this Builder type, so a chain can end in this class's
         * build().
         */
        override fun self(): Builder = this
    }

    /**
     * Internal and test-visible so tests can compare built values with these defaults.
     */
    @VisibleForTesting
    internal companion object {

        /**
         * A constant null drawable: no background unless the caller sets one.
         */
        val defaultBackground = DeferredDrawable.Constant(null)
        /**
         * A cancelled signing shows the failure icon, unlike the success screens.
         */
        val defaultResultImage = DeferredDrawable.Resource(R.drawable.identity_ic_failure)
        val defaultTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_cancelled_title)
        val defaultDescription: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_cancelled_description)
        val defaultDoneButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_button_done)
        /**
         * Visible by default, matching the transaction signing success screen.
         */
        val defaultShowDismissButton = DeferredBoolean.Constant(true)
    }
}
