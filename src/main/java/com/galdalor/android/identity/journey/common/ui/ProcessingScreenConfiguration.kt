package com.galdalor.android.identity.journey.common.ui

import androidx.annotation.VisibleForTesting

import com.galdalor.deferredresources.DeferredDrawable

import dev.drewhamilton.extracare.DataApi

/**
 * Contains the configuration for the processing screen
 */
@DataApi
class ProcessingScreenConfiguration private constructor(
    val background: DeferredDrawable,
) {

    @VisibleForTesting
    companion object {
        val defaultBackground: DeferredDrawable.Constant = DeferredDrawable.Constant(null)
    }

    /**
     * Used to configure configuration
     */
    class Builder {
        /**
         * Same null constant as the local default, so no background is drawn unless one is set.
         */
        var background: DeferredDrawable = FlowCompleteScreenConfiguration.defaultBackground

        /**
         * Set the background
         */
        fun withBackground(background: DeferredDrawable) = this.apply {
            // Returns this builder so calls chain into build().
            this.background = background
        }

        /**
         * Build the configuration
         *
         * @return The configuration
         */
        fun build() = ProcessingScreenConfiguration(
            background = background,
        )
    }
}

/**
 * Builds a [ProcessingScreenConfiguration] by applying [initializer] to a new builder.
 */
public fun ProcessingScreenConfiguration(
    initializer: ProcessingScreenConfiguration.Builder.() -> Unit,
): ProcessingScreenConfiguration = ProcessingScreenConfiguration.Builder().apply(initializer).build()
