package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for the Blocked dialog screen.
 */
public class BlockedScreenConfiguration private constructor(
    val descriptionText: DeferredText,
    val positiveButtonText: DeferredText,
    val titleIcon: IconResource,
    val titleText: DeferredText
) {

    /**
     * All four values take part, so two configurations built from the same defaults are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedScreenConfiguration) return false
        return descriptionText == other.descriptionText &&
            positiveButtonText == other.positiveButtonText &&
            titleIcon == other.titleIcon &&
            titleText == other.titleText
    }

    /**
     * Uses the same four values as equals with the usual factor 31, so equal configurations hash
     * equally; add any new field to both.
     */
    override fun hashCode(): Int {
        var result = descriptionText.hashCode()
        result = 31 * result + positiveButtonText.hashCode()
        result = 31 * result + titleIcon.hashCode()
        result = 31 * result + titleText.hashCode()
        return result
    }

    /**
     * Lists every field, in constructor order.
     */
    override fun toString(): String =
        "BlockedScreenConfiguration(descriptionText=$descriptionText, positiveButtonText=$positiveButtonText, " +
            "titleIcon=$titleIcon, titleText=$titleText)"

    /**
     * Builder for the [BlockedScreenConfiguration] object.
     */
    public class BlockedScreenConfigurationBuilder {

        /**
         * The error screen's description text. Default value:
         * [R.string.identity_authentication_alerts_accountLocked_message].
         */
        public var descriptionText: DeferredText = accountLockedDescription

        /**
         * The text shown on the positive button. Default value:
         * [R.string.identity_authentication_alerts_options_confirm].
         */
        public var positiveButtonText: DeferredText = confirmButtonText

        /**
         * The blocked icon shown above the [titleText]. Default value:
         * [IconResource.Resource] [R.drawable.identity_ic_blocked].
         */
        public var titleIcon: IconResource = blockedIcon

        /**
         * The title text. Default value:
         * [DeferredText.Resource] [R.string.identity_authentication_alerts_accountLocked_title].
         */
        public var titleText: DeferredText = accountLockedTitle


        /**
         * The error screen's description text. Default value:
         * [R.string.identity_authentication_alerts_accountLocked_message].
         */
        public fun descriptionText(descriptionText: DeferredText): BlockedScreenConfigurationBuilder =
            apply { this.descriptionText = descriptionText }

        /**
         * The text shown on the positive button. Default value:
         * [R.string.identity_authentication_alerts_options_confirm].
         */
        public fun positiveButtonText(positiveButtonText: DeferredText): BlockedScreenConfigurationBuilder =
            apply { this.positiveButtonText = positiveButtonText }

        /**
         * The blocked icon shown above the [titleText]. Default value:
         * [IconResource.Resource] [R.drawable.identity_ic_blocked].
         */
        public fun titleIcon(titleIcon: IconResource): BlockedScreenConfigurationBuilder =
            apply { this.titleIcon = titleIcon }

        /**
         * The title text. Default value:
         * [DeferredText.Resource] [R.string.identity_authentication_alerts_accountLocked_title].
         */
        public fun titleText(titleText: DeferredText): BlockedScreenConfigurationBuilder =
            apply { this.titleText = titleText }


        /**
         * The built configuration holds the values current at this call; later setter calls on the
         * builder do not change it, so one builder can produce several configurations.
         */
        public fun build(): BlockedScreenConfiguration = BlockedScreenConfiguration(
            descriptionText = descriptionText,
            positiveButtonText = positiveButtonText,
            titleIcon = titleIcon,
            titleText = titleText
        )
    }

    /**
     * Defaults are single shared instances used by every builder. A DeferredText.Resource keeps
     * only the resource id, so no Context is needed to create them here.
     */
    internal companion object {
        private val accountLockedDescription = DeferredText.Resource(
            R.string.identity_authentication_alerts_accountLocked_message
        )
        private val accountLockedTitle = DeferredText.Resource(
            R.string.identity_authentication_alerts_accountLocked_title
        )
        /**
         * Default icon shown above the title when the builder's titleIcon is not replaced.
         */
        private val blockedIcon = IconResource.Resource(R.drawable.identity_ic_blocked)
        private val confirmButtonText = DeferredText.Resource(
            R.string.identity_authentication_alerts_options_confirm
        )
    }
}

/**
 * Builds a [BlockedScreenConfiguration] by applying [initializer] to a new builder.
 */
public fun BlockedScreenConfiguration(
    initializer: BlockedScreenConfiguration.BlockedScreenConfigurationBuilder.() -> Unit,
): BlockedScreenConfiguration = BlockedScreenConfiguration.BlockedScreenConfigurationBuilder().apply(initializer).build()
