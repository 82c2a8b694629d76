/*
 * Holds the deferred texts and drawables for one confirmation screen; instances are made only
 * through a mutable Builder whose fields start at the companion's defaults. Callers set fields
 * directly or through chained with* methods, then call build(), which copies the builder's current
 * values into a read-only instance.
 */
package com.galdalor.android.identity.journey.authentication.input_required.confirmation

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * The constructor is private, so instances come only from Builder.build(), either directly or
 * through the top-level function below.
 */
@DataApi
class InputRequiredConfirmationScreenConfiguration private constructor(

    val background: DeferredDrawable,

    val confirmButtonText: DeferredText,

    val descriptionText: DeferredText,

    val titleIcon: DeferredDrawable,

    val titleText: DeferredText,

) {

    /**
     * A builder can be reused: build() reads its current values at that moment, so later changes
     * do not reach configurations already built.
     */
    class Builder {

        var background: DeferredDrawable = defaultBackground

        var confirmButtonText: DeferredText = defaultConfirmButtonText

        var descriptionText: DeferredText = defaultDescriptionText

        var titleIcon: DeferredDrawable = defaultTitleIcon

        var titleText: DeferredText = defaultTitleText

        /**
         * Named arguments bind each builder field to its matching property regardless of parameter
         * order.
         */
        fun build() = InputRequiredConfirmationScreenConfiguration(
            background = background,
            confirmButtonText = confirmButtonText,
            descriptionText = descriptionText,
            titleIcon = titleIcon,
            titleText = titleText,
        )

        /**
         * Each with* method sets the same field as direct assignment and returns this builder via
         * apply, so calls chain; for example, Builder().withTitleText(t).build() keeps every other
         * default.
         */
        fun withBackground(background: DeferredDrawable) = apply { this.background = background }

        fun withConfirmButtonText(confirmButtonText: DeferredText) = apply { this.confirmButtonText = confirmButtonText }

        fun withDescriptionText(descriptionText: DeferredText) = apply { this.descriptionText = descriptionText }

        fun withTitleIcon(titleIcon: DeferredDrawable) = apply { this.titleIcon = titleIcon }

        fun withTitleText(titleText: DeferredText) = apply { this.titleText = titleText }
    }

    /**
     * The defaults are public and marked VisibleForTesting so tests can compare a freshly built
     * configuration against them.
     */
    @VisibleForTesting
    companion object {

        /**
         * Wraps null rather than a drawable resource, unlike the title icon default.
         */
        val defaultBackground: DeferredDrawable.Constant = DeferredDrawable.Constant(null)

        val defaultConfirmButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_emailSent_buttons_dismiss)

        val defaultDescriptionText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_emailSent_labels_subtitle)

        val defaultTitleIcon: DeferredDrawable.Resource =
            DeferredDrawable.Resource(R.drawable.identity_authentication_journey_ic_email_sent)

        val defaultTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_emailSent_labels_title)
    }
}

/**
 * Builds a [InputRequiredConfirmationScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
fun InputRequiredConfirmationScreenConfiguration(initializer: InputRequiredConfirmationScreenConfiguration.Builder.() -> Unit): InputRequiredConfirmationScreenConfiguration =
    InputRequiredConfirmationScreenConfiguration.Builder().apply(initializer).build()
