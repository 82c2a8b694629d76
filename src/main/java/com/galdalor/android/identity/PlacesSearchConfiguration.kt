package com.galdalor.android.identity

import com.galdalor.android.retail.journey.places.R
import com.galdalor.deferredresources.DeferredText

/**
 * The configuration to be used to customize the SearchJourney inside the PlacesJourney.
 */
public class PlacesSearchConfiguration internal constructor(
    /**
     * Used to define the loading failed alert title.
     */
    public val loadingFailedTitle: DeferredText,

    /**
     * Used to define the loading failed alert message.
     */
    public val loadingFailedMessage: DeferredText,

    /**
     * Used to define the loading failed alert button title.
     */
    public val loadingFailedButtonTitle: DeferredText,

    ) {

    /**
     * Shared defaults for every Builder. Each Builder starts from these values until a caller
     * overrides them.
     */
    public companion object {

        /**
         * Default value of [loadingFailedTitle].
         */
        public val defaultLoadingFailedTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_place_search_loading_failed_title)

        /**
         * Default value of [loadingFailedMessage].
         */
        public val defaultLoadingFailedMessage: DeferredText =
            DeferredText.Resource(R.string.rpj_place_search_loading_failed_message)

        /**
         * Default value of [loadingFailedButtonTitle].
         */
        public val defaultLoadingFailedButtonTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_place_search_loading_failed_button_title)
    }

    /**
     * Only Builder.build sets this. An instance made any other way inside the module keeps it
     * null.
     */
    private var builder: Builder? = null

    /**
     * Throws IllegalStateException unless this instance came from Builder.build. Returns that same
     * Builder, so changing it does not alter the values already captured here; only a later
     * build() picks them up.
     */
    public fun requireBuilder(): Builder = checkNotNull(builder) {
        "PlacesSearchConfiguration.Builder must be provided to this class during build function"
    }

    /**
     * Used to initialize PlacesSearchConfiguration with default values or override them with applied ones.
     */
    public class Builder {

        /**
         * @see [PlacesSearchConfiguration.loadingFailedTitle]
         */
        public var loadingFailedTitle: DeferredText = defaultLoadingFailedTitle

        /**
         * @see [PlacesSearchConfiguration.loadingFailedMessage]
         */
        public var loadingFailedMessage: DeferredText = defaultLoadingFailedMessage

        /**
         * @see [PlacesSearchConfiguration.loadingFailedButtonTitle]
         */
        public var loadingFailedButtonTitle: DeferredText = defaultLoadingFailedButtonTitle

        /**
         * Builds the PlacesSearchConfiguration with the passed values.
         */
        public fun build(): PlacesSearchConfiguration =
            PlacesSearchConfiguration(
                loadingFailedTitle = loadingFailedTitle,
                loadingFailedMessage = loadingFailedMessage,
                loadingFailedButtonTitle = loadingFailedButtonTitle,
            ).apply { builder = this@Builder }
    }

    /**
     * Compares only the three texts and not the builder, so configurations built from different
     * builders with equal texts are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacesSearchConfiguration) return false

        if (loadingFailedTitle != other.loadingFailedTitle) return false
        if (loadingFailedMessage != other.loadingFailedMessage) return false
        if (loadingFailedButtonTitle != other.loadingFailedButtonTitle) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so the two must change together.
     */
    public override fun hashCode(): Int {
        var result = loadingFailedTitle.hashCode()
        result = 31 * result + loadingFailedMessage.hashCode()
        result = 31 * result + loadingFailedButtonTitle.hashCode()
        return result
    }

    public override fun toString(): String =
        "PlacesSearchConfiguration(" +
            "loadingFailedTitle=$loadingFailedTitle, " +
            "loadingFailedMessage=$loadingFailedMessage, " +
            "loadingFailedButtonTitle=$loadingFailedButtonTitle)"
}
