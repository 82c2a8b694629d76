/*
 * Holds the texts, icons and observability settings for a contact list screen. Instances are built
 * only through the nested Builder. The top-level factory function creates a Builder, applies the
 * caller's lambda to its preset values and calls build, which copies every field into a new
 * instance. Equality, hash code and string form are written out by hand over all sixteen
 * properties, so two configurations holding the same values compare equal, as with a data class.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so instances come only from Builder.build, and each property is
 * fixed once at construction because every one is a val.
 */
class ContactListScreenConfiguration private constructor(
    val title: DeferredText,
    val endOfListMessage: DeferredText,
    val noContactsTitle: DeferredText,
    val noContactsDescription: DeferredText,
    val noContactsActionText: DeferredText,
    val loadingFailedTitle: DeferredText,
    val loadingFailedDescription: DeferredText,
    val loadingFailedActionText: DeferredText,
    val loadingSinglePageFailedMessage: DeferredText,
    val noNetworkConnectionTitle: DeferredText,
    val noNetworkConnectionDescription: DeferredText,
    val unknownErrorMessage: DeferredText,
    val loadingFailedIcon: IconResource,
    val noNetworkConnectionIcon: IconResource,
    val noContactsIcon: IconResource,
    val observabilityConfiguration: ContactListScreenObservabilityConfiguration,
) {

    /**
     * Compares the properties in declaration order and returns false at the first mismatch. A
     * property added to the constructor must also be added here, in hashCode and in toString.
     * Otherwise two instances that differ only in that property would compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check smart-casts other, so the lines below read its properties directly; null
        // and any other type return false here.
        if (other !is ContactListScreenConfiguration) return false

        if (title != other.title) return false
        if (endOfListMessage != other.endOfListMessage) return false
        if (noContactsTitle != other.noContactsTitle) return false
        if (noContactsDescription != other.noContactsDescription) return false
        if (noContactsActionText != other.noContactsActionText) return false
        if (loadingFailedTitle != other.loadingFailedTitle) return false
        if (loadingFailedDescription != other.loadingFailedDescription) return false
        if (loadingFailedActionText != other.loadingFailedActionText) return false
        if (loadingSinglePageFailedMessage != other.loadingSinglePageFailedMessage) return false
        if (noNetworkConnectionTitle != other.noNetworkConnectionTitle) return false
        if (noNetworkConnectionDescription != other.noNetworkConnectionDescription) return false
        if (unknownErrorMessage != other.unknownErrorMessage) return false
        if (loadingFailedIcon != other.loadingFailedIcon) return false
        if (noNetworkConnectionIcon != other.noNetworkConnectionIcon) return false
        if (noContactsIcon != other.noContactsIcon) return false

        if (observabilityConfiguration != other.observabilityConfiguration) return false

        return true
    }

    /**
     * Folds the same sixteen properties as equals, so objects that are equal under equals always
     * get equal hashes. At each step the running value is multiplied by 31 and the next hash is
     * added, and Int overflow simply wraps. For example, if the first two hashes are 1 and 2, the
     * value is 31 * 1 + 2 = 33 before the third is folded in.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + endOfListMessage.hashCode()
        result = 31 * result + noContactsTitle.hashCode()
        result = 31 * result + noContactsDescription.hashCode()
        result = 31 * result + noContactsActionText.hashCode()
        result = 31 * result + loadingFailedTitle.hashCode()
        result = 31 * result + loadingFailedDescription.hashCode()
        result = 31 * result + loadingFailedActionText.hashCode()
        result = 31 * result + loadingSinglePageFailedMessage.hashCode()
        result = 31 * result + noNetworkConnectionTitle.hashCode()
        result = 31 * result + noNetworkConnectionDescription.hashCode()
        result = 31 * result + unknownErrorMessage.hashCode()
        result = 31 * result + loadingFailedIcon.hashCode()
        result = 31 * result + noNetworkConnectionIcon.hashCode()
        result = 31 * result + noContactsIcon.hashCode()
        result = 31 * result + observabilityConfiguration.hashCode()
        return result
    }

    /**
     * Prints every property as name=value in declaration order, the same shape a data class would
     * produce.
     */
    override fun toString(): String {
        return "ContactListScreenConfiguration(title=$title, endOfListMessage=$endOfListMessage, noContactsTitle=$noContactsTitle, noContactsDescription=$noContactsDescription, noContactsActionText=$noContactsActionText, loadingFailedTitle=$loadingFailedTitle, loadingFailedDescription=$loadingFailedDescription, loadingFailedActionText=$loadingFailedActionText, loadingSinglePageFailedMessage=$loadingSinglePageFailedMessage, noNetworkConnectionTitle=$noNetworkConnectionTitle, noNetworkConnectionDescription=$noNetworkConnectionDescription, unknownErrorMessage=$unknownErrorMessage, loadingFailedIcon=$loadingFailedIcon, noNetworkConnectionIcon=$noNetworkConnectionIcon, noContactsIcon=$noContactsIcon, observabilityConfiguration=$observabilityConfiguration)"
    }

    /**
     * Every field is a var with a preset value, so callers override only what they need and build
     * has no missing value to reject.
     */
    class Builder {
        /**
         * Each text default wraps a string resource id in DeferredText.Resource, and nothing is
         * resolved while building.
         */
        var title: DeferredText = DeferredText.Resource(R.string.contacts_contactList_navigation_title)
        var endOfListMessage: DeferredText = DeferredText.Resource(R.string.contacts_contactList_labels_endOfList)
        var noContactsTitle: DeferredText = DeferredText.Resource(R.string.contacts_contactList_labels_noContacts_title)
        var noContactsDescription: DeferredText = DeferredText.Resource(R.string.contacts_contactList_labels_noContacts_subtitle)
        var noContactsActionText: DeferredText = DeferredText.Resource(R.string.contacts_contactList_labels_noContacts_action_title)
        var loadingFailedTitle: DeferredText = DeferredText.Resource(R.string.contacts_contactList_errors_loadingFailure_title)
        var loadingFailedDescription: DeferredText = DeferredText.Resource(R.string.contacts_contactList_errors_loadingFailure_subtitle)
        var loadingFailedActionText: DeferredText = DeferredText.Resource(R.string.contacts_contactList_errors_loadingFailure_action_title)
        var loadingSinglePageFailedMessage: DeferredText = DeferredText.Resource(R.string.contacts_contactList_errors_loadingMoreFailure_title)
        var noNetworkConnectionTitle: DeferredText = DeferredText.Resource(R.string.contacts_contactList_errors_notConnected_title)
        var noNetworkConnectionDescription: DeferredText = DeferredText.Resource(R.string.contacts_contactList_errors_notConnected_subtitle)
        var unknownErrorMessage: DeferredText = DeferredText.Resource(R.string.contacts_contactList_errors_unknown)
        /**
         * The icon defaults wrap drawable ids the same way, through IconResource.Resource.
         */
        var loadingFailedIcon: IconResource = IconResource.Resource(R.drawable.rcj_ic_loading_failed)
        var noNetworkConnectionIcon: IconResource = IconResource.Resource(R.drawable.rcj_ic_nointernet)
        var noContactsIcon: IconResource = IconResource.Resource(R.drawable.rcj_ic_large_contact)
        /**
         * The default observability value is created from an empty lambda. To change it, callers
         * assign a whole new value.
         */
        var observabilityConfiguration: ContactListScreenObservabilityConfiguration = ContactListScreenObservabilityConfiguration { }

        /**
         * Sixteen named arguments make build long enough to trip the static-analysis method-length
         * rule, so that rule is suppressed.
         */
        @Suppress("LongMethod")
        fun build(): ContactListScreenConfiguration {
            // Reads the Builder's current values at call time, so reassigning a Builder field
            // after build does not change the returned instance. Each call makes a new instance.
            return ContactListScreenConfiguration(
                title = title,
                endOfListMessage = endOfListMessage,
                noContactsTitle = noContactsTitle,
                noContactsDescription = noContactsDescription,
                noContactsActionText = noContactsActionText,
                loadingFailedTitle = loadingFailedTitle,
                loadingFailedDescription = loadingFailedDescription,
                loadingFailedActionText = loadingFailedActionText,
                loadingSinglePageFailedMessage = loadingSinglePageFailedMessage,
                noNetworkConnectionTitle = noNetworkConnectionTitle,
                noNetworkConnectionDescription = noNetworkConnectionDescription,
                unknownErrorMessage = unknownErrorMessage,
                loadingFailedIcon = loadingFailedIcon,
                noNetworkConnectionIcon = noNetworkConnectionIcon,
                noContactsIcon = noContactsIcon,
                observabilityConfiguration = observabilityConfiguration
            )
        }
    }
}

/**
 * Builds a [ContactListScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun ContactListScreenConfiguration(initializer: ContactListScreenConfiguration.Builder.() -> Unit): ContactListScreenConfiguration = ContactListScreenConfiguration.Builder().apply(initializer).build()
