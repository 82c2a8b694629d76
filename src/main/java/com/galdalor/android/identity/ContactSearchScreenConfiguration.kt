package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.deferredresources.DeferredText
import java.time.Duration
import java.time.temporal.ChronoUnit

/**
 * Represents the configuration of [ContactSearchScreen] presentation.
 */
public class ContactSearchScreenConfiguration(
    /**
     * The content description for the clear search text button.
     */
    public val clearButtonDescriptionText: DeferredText,
    /**
     * The icon for the clear search text button.
     */
    public val clearButtonIcon: IconResource,
    /**
     * The placeholder text for the search field.
     */
    public val searchPlaceholderText: DeferredText,
    /**
     * The text displayed at the end of the list when all items are loaded.
     */
    public val endOfListMessage: DeferredText,
    /**
     * The message displayed at the top of the screen when there are no contacts to display.
     */
    public val noContactsTitle: DeferredText,
    /**
     * The message displayed at the top of the screen when there are no contacts to display.
     */
    public val noContactsDescription: DeferredText,
    /**
     * The title displayed to indicate that internet connection is missing.
     */
    public val noNetworkConnectionTitle: DeferredText,
    /**
     * The message displayed to indicate that internet connection is missing.
     */
    public val noNetworkConnectionDescription: DeferredText,
    /**
     * The action text displayed in the error screen when the contact list could not be loaded.
     */
    public val loadingFailedActionText: DeferredText,
    /**
     * The title message displayed in the error screen when the contact list could not be loaded.
     */
    public val loadingFailedTitle: DeferredText,
    /**
     * The description message displayed in the error screen when the contact list could not be
     * loaded.
     */
    public val loadingFailedDescription: DeferredText,
    /**
     * The message text of the error info box in the corner of the screen when there was an error
     * loading more items.
     */
    public val loadingSinglePageFailedMessage: DeferredText,
    /**
     * The text of the error info box in the corner of the screen when there was an unknown error.
     */
    public val unknownErrorMessage: DeferredText,
    /**
     * The delay between typing and searching for the item
     */
    public val searchRequestDelay: Duration,

    /**
     * The icon displayed in the error screen when the contact list could not be loaded.
     */
    public val loadingFailedIcon: IconResource,
    /**
     * The icon displayed to indicate that internet connection is missing.
     */
    public val noNetworkConnectionIcon: IconResource,
    /**
     * The icon displayed when there are no contacts to display.
     */
    public val noContactsIcon: IconResource,
    /**
     * Observability configuration for the screen
     */
    public val observabilityConfiguration: ContactSearchObservabilityConfig
) {

    /**
     * Mutable holder for every screen setting. Each property starts at a shared companion default,
     * so build() works with nothing set. Each build() call creates a new configuration from the
     * values at that moment, so later builder changes do not alter configurations already built.
     */
    public class Builder {
        /**
         * The content description for the clear search text button.
         */
        public var clearButtonDescription: DeferredText = defaultClearButtonContentDescription

        /**
         * The icon for the clear search text button.
         */
        public var clearButtonIcon: IconResource = defaultClearButtonIcon

        /**
         * The placeholder text for the search field.
         */
        public var searchPlaceholder: DeferredText = defaultSearchNavigationTitle

        /**
         * The text displayed at the end of the list when all items are loaded.
         */
        public var endOfListMessage: DeferredText = defaultEndOfListText

        /**
         * The message displayed at the top of the screen when there are no contacts to display.
         */
        public var noContactsTitle: DeferredText = defaultNoContactsTitle

        /**
         * The message displayed at the top of the screen when there are no contacts to display.
         */
        public var noContactsDescription: DeferredText = defaultNoContactsSubtitle

        /**
         * The title text displayed in the error screen when not connected to the internet.
         */
        public var noNetworkConnectionTitle: DeferredText = defaultNotConnectedTitle

        /**
         * The message text displayed in the error screen when not connected to the internet.
         */
        public var noNetworkConnectionDescription: DeferredText = defaultNotConnectedSubtitle

        /**
         * The action text displayed in the error screen when the contact list could not be loaded.
         */
        public var loadingFailedActionText: DeferredText = defaultLoadingFailureActionTitle

        /**
         * The title message displayed in the error screen when the contact list could not be loaded.
         */
        public var loadingFailedTitle: DeferredText = defaultLoadingFailureTitle

        /**
         * The description message displayed in the error screen when the contact list could not be
         * loaded.
         */
        public var loadingFailedDescription: DeferredText = defaultLoadingFailureSubtitle

        /**
         * The message text of the error info box in the corner of the screen when there was an error
         * loading more items.
         */
        public var loadingSinglePageFailedMessage: DeferredText = defaultLoadingMoreFailureTitle

        /**
         * The text of the error info box in the corner of the screen when there was an unknown error.
         */
        public var unknownErrorMessage: DeferredText = defaultUnknownErrorText

        /**
         * The delay between typing and searching for the item
         */
        public var searchRequestDelay: Duration = defaultSearchRequestDelay

        /**
         * The icon displayed in the error screen when the contact list could not be loaded.
         */
        public var loadingFailedIcon: IconResource = defaultLoadingFailedIcon

        /**
         * The icon displayed to indicate that internet connection is missing.
         */
        public var noNetworkConnectionIcon: IconResource = defaultNoNetworkIcon

        /**
         * The icon displayed when there are no contacts to display.
         */
        public var noContactsIcon: IconResource = defaultNoContactsIcon

        /**
         * Observability configuration for the screen
         */
        public var observabilityConfiguration: ContactSearchObservabilityConfig = defaultObservabilityConfiguration

        /**
         * Two builder names differ from the constructor names: clearButtonDescription becomes
         * clearButtonDescriptionText and searchPlaceholder becomes searchPlaceholderText. A new
         * property must be added to the constructor, the builder, this mapping, equals, hashCode
         * and toString.
         */
        public fun build(): ContactSearchScreenConfiguration = ContactSearchScreenConfiguration(
            clearButtonDescriptionText = clearButtonDescription,
            clearButtonIcon = clearButtonIcon,
            searchPlaceholderText = searchPlaceholder,
            endOfListMessage = endOfListMessage,
            noContactsTitle = noContactsTitle,
            noContactsDescription = noContactsDescription,
            noNetworkConnectionTitle = noNetworkConnectionTitle,
            noNetworkConnectionDescription = noNetworkConnectionDescription,
            loadingFailedActionText = loadingFailedActionText,
            loadingFailedTitle = loadingFailedTitle,
            loadingFailedDescription = loadingFailedDescription,
            loadingSinglePageFailedMessage = loadingSinglePageFailedMessage,
            unknownErrorMessage = unknownErrorMessage,
            searchRequestDelay = searchRequestDelay,
            loadingFailedIcon = loadingFailedIcon,
            noNetworkConnectionIcon = noNetworkConnectionIcon,
            noContactsIcon = noContactsIcon,
            observabilityConfiguration = observabilityConfiguration
        )
    }

    /**
     * Private defaults are created once with the class and shared by every Builder, so callers can
     * only change them by setting builder properties.
     */
    public companion object {

        /**
         * The placeholder default reuses the search navigation title string resource.
         */
        private val defaultSearchNavigationTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.contacts_contactSearch_search_navigation_title)

        private val defaultClearButtonContentDescription: DeferredText.Resource =
            DeferredText.Resource(R.string.contacts_contactSearch_clearButton_contentDescription)

        private val defaultClearButtonIcon: IconResource =
            IconResource.Resource(R.drawable.rcj_ic_cross)

        /**
         * The end-of-list and unknown-error defaults use contactList strings, while the other
         * texts use contactSearch strings.
         */
        private val defaultEndOfListText: DeferredText =
            DeferredText.Resource(R.string.contacts_contactList_labels_endOfList)

        private val defaultNoContactsTitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactSearch_labels_noContacts_title)

        private val defaultNoContactsSubtitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactSearch_labels_noContacts_subtitle)

        private val defaultNotConnectedTitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactSearch_errors_notConnected_title)

        private val defaultNotConnectedSubtitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactSearch_errors_notConnected_subtitle)

        private val defaultLoadingFailureActionTitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactSearch_errors_loadingFailure_action_title)

        private val defaultLoadingFailureTitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactSearch_errors_loadingFailure_title)

        private val defaultLoadingFailureSubtitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactSearch_errors_loadingFailure_subtitle)

        private val defaultLoadingMoreFailureTitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactSearch_errors_loadingMoreFailure_title)

        private val defaultUnknownErrorText: DeferredText =
            DeferredText.Resource(R.string.contacts_contactList_errors_unknown)

        /**
         * Default search delay of 500 milliseconds, the same value as Duration.ofMillis(500).
         */
        private val defaultSearchRequestDelay: Duration =
            Duration.of(500L, ChronoUnit.MILLIS)

        private val defaultLoadingFailedIcon: IconResource =
            IconResource.Resource(R.drawable.rcj_ic_loading_failed)

        private val defaultNoNetworkIcon: IconResource =
            IconResource.Resource(R.drawable.rcj_ic_nointernet)

        private val defaultNoContactsIcon: IconResource =
            IconResource.Resource(R.drawable.rcj_ic_large_search)

        /**
         * An empty configuration block, so every observability setting keeps the value that
         * builder gives it by default.
         */
        private val defaultObservabilityConfiguration: ContactSearchObservabilityConfig =
            ContactSearchScreenObservabilityConfiguration {}
    }

    /**
     * Structural equality over all eighteen properties in constructor order. A property added to
     * the constructor but not here would let two configurations that differ only in that property
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // other?.javaClass is null when other is null, so this check also rejects null before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as ContactSearchScreenConfiguration

        if (clearButtonDescriptionText != other.clearButtonDescriptionText) return false
        if (clearButtonIcon != other.clearButtonIcon) return false
        if (searchPlaceholderText != other.searchPlaceholderText) return false
        if (endOfListMessage != other.endOfListMessage) return false
        if (noContactsTitle != other.noContactsTitle) return false
        if (noContactsDescription != other.noContactsDescription) return false
        if (noNetworkConnectionTitle != other.noNetworkConnectionTitle) return false
        if (noNetworkConnectionDescription != other.noNetworkConnectionDescription) return false
        if (loadingFailedActionText != other.loadingFailedActionText) return false
        if (loadingFailedTitle != other.loadingFailedTitle) return false
        if (loadingFailedDescription != other.loadingFailedDescription) return false
        if (loadingSinglePageFailedMessage != other.loadingSinglePageFailedMessage) return false
        if (unknownErrorMessage != other.unknownErrorMessage) return false
        if (searchRequestDelay != other.searchRequestDelay) return false
        if (loadingFailedIcon != other.loadingFailedIcon) return false
        if (noNetworkConnectionIcon != other.noNetworkConnectionIcon) return false
        if (noContactsIcon != other.noContactsIcon) return false
        if (observabilityConfiguration != other.observabilityConfiguration) return false

        return true
    }

    /**
     * Must use the same properties as equals so equal configurations hash alike. Each step
     * multiplies by 31 and adds the next hash. Int overflow simply wraps, so the result may be
     * negative.
     */
    override fun hashCode(): Int {
        var result = clearButtonDescriptionText.hashCode()
        result = 31 * result + clearButtonIcon.hashCode()
        result = 31 * result + searchPlaceholderText.hashCode()
        result = 31 * result + endOfListMessage.hashCode()
        result = 31 * result + noContactsTitle.hashCode()
        result = 31 * result + noContactsDescription.hashCode()
        result = 31 * result + noNetworkConnectionTitle.hashCode()
        result = 31 * result + noNetworkConnectionDescription.hashCode()
        result = 31 * result + loadingFailedActionText.hashCode()
        result = 31 * result + loadingFailedTitle.hashCode()
        result = 31 * result + loadingFailedDescription.hashCode()
        result = 31 * result + loadingSinglePageFailedMessage.hashCode()
        result = 31 * result + unknownErrorMessage.hashCode()
        result = 31 * result + searchRequestDelay.hashCode()
        result = 31 * result + loadingFailedIcon.hashCode()
        result = 31 * result + noNetworkConnectionIcon.hashCode()
        result = 31 * result + noContactsIcon.hashCode()
        result = 31 * result + observabilityConfiguration.hashCode()
        return result
    }

    /**
     * Lists every property. DeferredText and IconResource values print through their own toString,
     * not as resolved text or drawables.
     */
    override fun toString(): String {
        return "ContactSearchScreenConfiguration(" +
                "clearButtonDescriptionText=$clearButtonDescriptionText, " +
                "clearButtonIcon=$clearButtonIcon, " +
                "searchPlaceholderText=$searchPlaceholderText, " +
                "endOfListMessage=$endOfListMessage, " +
                "noContactsTitle=$noContactsTitle, " +
                "noContactsDescription=$noContactsDescription, " +
                "noNetworkConnectionTitle=$noNetworkConnectionTitle, " +
                "noNetworkConnectionDescription=$noNetworkConnectionDescription, " +
                "loadingFailedActionText=$loadingFailedActionText, " +
                "loadingFailedTitle=$loadingFailedTitle, " +
                "loadingFailedDescription=$loadingFailedDescription, " +
                "loadingSinglePageFailedMessage=$loadingSinglePageFailedMessage, " +
                "unknownErrorMessage=$unknownErrorMessage, " +
                "searchRequestDelay=$searchRequestDelay, " +
                "loadingFailedIcon=$loadingFailedIcon, " +
                "noNetworkConnectionIcon=$noNetworkConnectionIcon, " +
                "noContactsIcon=$noContactsIcon, " +
                "observabilityConfiguration=$observabilityConfiguration" +
                ")"
    }
}

/**
 * Builds a [ContactSearchScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun ContactSearchScreenConfiguration(initializer: ContactSearchScreenConfiguration.Builder.() -> Unit): ContactSearchScreenConfiguration = ContactSearchScreenConfiguration.Builder().apply(initializer).build()
