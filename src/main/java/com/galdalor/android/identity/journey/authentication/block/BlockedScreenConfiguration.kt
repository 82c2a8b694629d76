/*
 * Holds the description, button text, title icon and title text for a blocked-account screen as an
 * immutable set of resource references, and creates it only through its Builder. A Builder starts
 * from the companion defaults. Each field can be changed by assigning its property or by the
 * chainable with* methods, and build copies the current values into a new instance. The top-level
 * function of the same name runs that sequence for a lambda. Nothing here resolves the resources.
 */
package com.galdalor.android.identity.journey.authentication.block

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * The constructor is private, so outside callers get instances only from Builder.build, and every
 * property is a read-only val fixed at build time.
 */
@DataApi
public class BlockedScreenConfiguration private constructor(
    public val descriptionText: DeferredText,
    public val positiveButtonText: DeferredText,
    public val titleIcon: DeferredDrawable,
    public val titleText: DeferredText,
) {

    /**
     * The defaults are internal and marked visible for testing so module tests can compare a built
     * configuration against them; every new Builder starts from these same shared instances.
     */
    @VisibleForTesting
    internal companion object {

        val DEFAULT_DESCRIPTION = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_message)
        val DEFAULT_POSITIVE_BUTTON_TEXT = DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
        val DEFAULT_TITLE_ICON = DeferredDrawable.Resource(R.drawable.identity_ic_blocked)
        val DEFAULT_TITLE_TEXT = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_title)
    }

    public class Builder {

        /**
         * Each property is public and mutable, so a with* call and a direct assignment do the same
         * thing, and the last write before build wins.
         */
        public var descriptionText: DeferredText = DEFAULT_DESCRIPTION
        public var positiveButtonText: DeferredText = DEFAULT_POSITIVE_BUTTON_TEXT
        public var titleIcon: DeferredDrawable = DEFAULT_TITLE_ICON
        public var titleText: DeferredText = DEFAULT_TITLE_TEXT

        /**
         * Sets description text.
         */
        public fun withDescriptionText(
            descriptionText: DeferredText
        ): Builder = apply {
            // apply runs the assignment and returns this same builder, which lets calls chain,
            // e.g. Builder().withTitleText(a).withDescriptionText(b).build().
            this.descriptionText = descriptionText
        }

        /**
         * Set primary button text.
         */
        public fun withPositiveButtonText(
            positiveButtonText: DeferredText
        ): Builder = apply {
            this.positiveButtonText = positiveButtonText
        }

        /**
         * Sets title icon.
         */
        public fun withTitleIcon(
            titleIcon: DeferredDrawable
        ): Builder = apply {
            this.titleIcon = titleIcon
        }

        /**
         * Sets title text.
         */
        public fun withTitleText(
            titleText: DeferredText
        ): Builder = apply {
            this.titleText = titleText
        }

        /**
         * build reads the fields at call time; the builder stays usable, and later changes to it
         * do not reach configurations already built.
         */
        public fun build(): BlockedScreenConfiguration {
            return BlockedScreenConfiguration(
                descriptionText = descriptionText,
                positiveButtonText = positiveButtonText,
                titleIcon = titleIcon,
                titleText = titleText,
            )
        }
    }
}

/**
 * Builds a [BlockedScreenConfiguration] by applying [initializer] to a new builder.
 */
public fun BlockedScreenConfiguration(
    initializer: BlockedScreenConfiguration.Builder.() -> Unit,
): BlockedScreenConfiguration = BlockedScreenConfiguration.Builder().apply(initializer).build()
