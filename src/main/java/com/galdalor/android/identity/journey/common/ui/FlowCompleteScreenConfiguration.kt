/*
 * Describes the screen shown when a flow completes as six deferred values: background, title,
 * description, result image, dismiss-button visibility and done-button text. A nested self-typed
 * builder starts each of its fields from the companion defaults. Its setters return the concrete
 * subclass through self(), so chained calls keep the subclass type. Subclasses supply self() and
 * build(), which turns the builder's state into a configuration.
 */
package com.galdalor.android.identity.journey.common.ui

import androidx.annotation.VisibleForTesting

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText

/**
 * Contains the configuration for the flow complete screen
 */
abstract class FlowCompleteScreenConfiguration internal constructor() {

    @VisibleForTesting
    companion object {
        /**
         * The default wraps null in a constant, so a configuration built without withBackground
         * carries a null background drawable.
         */
        val defaultBackground: DeferredDrawable.Constant = DeferredDrawable.Constant(null)
        val defaultImage: DeferredDrawable.Resource = DeferredDrawable.Resource(R.drawable.identity_ic_success)
        val defaultTitle: DeferredText.Resource = DeferredText.Resource(R.string.identity_authentication_ts_oob_success_title)
        val defaultDescription: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_ts_oob_success_description)
        val defaultDoneButtonText: DeferredText.Resource = DeferredText.Resource(R.string.identity_authentication_ts_oob_button_done)
        /**
         * By default the dismiss button is shown; withShowDismissButton can override this.
         */
        val defaultShowDismissButton: DeferredBoolean.Constant = DeferredBoolean.Constant(true)
    }

    abstract val background: DeferredDrawable

    abstract val title: DeferredText

    abstract val description: DeferredText

    abstract val resultImage: DeferredDrawable

    abstract val showDismissButton: DeferredBoolean

    abstract val doneButtonText: DeferredText

    /**
     * The recursive bound lets each setter declare the concrete builder type T as its return type.
     */
    abstract class Builder<T : Builder<T>> {
        protected var background: DeferredDrawable = defaultBackground
        protected var image: DeferredDrawable = defaultImage
        protected var title: DeferredText = defaultTitle
        protected var description: DeferredText = defaultDescription
        protected var doneButtonText: DeferredText = defaultDoneButtonText
        protected var showDismissButton: DeferredBoolean = defaultShowDismissButton

        /**
         * Subclasses must return themselves here; the setters return whatever this gives back.
         */
        internal abstract fun self(): T

        /**
         * Set the background
         */
        fun withBackground(background: DeferredDrawable): T = apply {
            // apply keeps the base builder type, and the following self() turns it back into T for
            // chaining.
            this.background = background
        }.self()

        /**
         * Set the description
         */
        fun withDescription(description: DeferredText): T = apply {
            this.description = description
        }.self()

        /**
         * Set the done button text
         */
        fun withDoneButtonText(doneButtonText: DeferredText): T = apply {
            this.doneButtonText = doneButtonText
        }.self()

        /**
         * Set the image
         */
        fun withImage(image: DeferredDrawable): T = apply {
            // This is stored as image, while the configuration exposes it as resultImage; build()
            // connects the two.
            this.image = image
        }.self()

        /**
         * Set the dismiss button visibility
         */
        fun withShowDismissButton(showDismissButton: DeferredBoolean): T = apply {
            this.showDismissButton = showDismissButton
        }.self()

        /**
         * Set the title text
         */
        fun withTitle(title: DeferredText): T = apply {
            this.title = title
        }.self()

        /**
         * Build the configuration
         *
         * @return The configuration
         */
        internal abstract fun build(): FlowCompleteScreenConfiguration
    }
}
