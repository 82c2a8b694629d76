package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.deferredresources.DeferredText

/**
 * A [ContactsConfiguration] instance represents all configurations to be made available by the Contacts Journey.
 *
 * Default configurations are already preset by the [Builder], therefore calling [Builder.build] right away
 * will already produce a valid [ContactsConfiguration] instance.
 *
 * @param contactListScreen the settings related to the contact list screen.
 * @param addContactScreen the settings related to the add contact form screen.
 * @param editContactScreen the settings related to the edit contact form screen.
 * @param contactDetailsScreen the settings related to the contact details screen.
 * @param contactSearchScreen the settings related to the contact search screen.
 * @param deleteSuccessMessage the success message shown after a contact is deleted
 * @param deleteFailedMessage the error message shown after a contact delete operation fails
 * @param deleteAlertTitle the delete confirmation alert title
 * @param deleteAlertMessage the delete confirmation alert message
 * @param deleteAlertConfirmText the delete confirmation alert confirm button text
 * @param deleteAlertCancelText the delete confirmation alert cancel button text
 * @param deleteProgressTitle the title of the progress shown during contact deletion
 * @param deleteNoNetworkConnectionActionText the delete error action text shown when the device is disconnected
 * @param deleteNoNetworkConnectionMessage the delete error message shown when the device is disconnected
 * @param canAddNewContacts whether a new contact can be added.
 */
public class ContactsConfiguration private constructor(
    val contactListScreen: ContactListScreenConfiguration,
    val addContactScreen: ContactFormScreenConfiguration,
    val editContactScreen: ContactFormScreenConfiguration,
    val contactDetailsScreen: ContactDetailsScreenConfiguration,
    val contactSearchScreen: ContactSearchScreenConfiguration,
    val deleteSuccessMessage: DeferredText,
    val deleteFailedMessage: DeferredText,
    val deleteAlertTitle: DeferredText,
    val deleteAlertMessage: DeferredText,
    val deleteAlertConfirmText: DeferredText,
    val deleteAlertCancelText: DeferredText,
    val deleteProgressTitle: DeferredText,
    val deleteNoNetworkConnectionActionText: DeferredText,
    val deleteNoNetworkConnectionMessage: DeferredText,
    @get:JvmName("canAddNewContacts")
    val canAddNewContacts: BooleanValueSource,
) {

    /**
     * Compares every constructor property. A property added to the constructor must also go here,
     * in hashCode and in toString. Otherwise two configurations that differ only in that property
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactsConfiguration) return false
        if (contactListScreen != other.contactListScreen) return false
        if (addContactScreen != other.addContactScreen) return false
        if (editContactScreen != other.editContactScreen) return false
        if (contactDetailsScreen != other.contactDetailsScreen) return false
        if (contactSearchScreen != other.contactSearchScreen) return false
        if (deleteSuccessMessage != other.deleteSuccessMessage) return false
        if (deleteFailedMessage != other.deleteFailedMessage) return false
        if (deleteAlertTitle != other.deleteAlertTitle) return false
        if (deleteAlertMessage != other.deleteAlertMessage) return false
        if (deleteAlertConfirmText != other.deleteAlertConfirmText) return false
        if (deleteAlertCancelText != other.deleteAlertCancelText) return false
        if (deleteProgressTitle != other.deleteProgressTitle) return false
        if (deleteNoNetworkConnectionActionText != other.deleteNoNetworkConnectionActionText) return false
        if (deleteNoNetworkConnectionMessage != other.deleteNoNetworkConnectionMessage) return false
        if (canAddNewContacts != other.canAddNewContacts) return false
        return true
    }

    /**
     * Uses the same properties as equals, so equal configurations get equal hashes. Each step
     * multiplies by 31 and lets Int overflow wrap, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = contactListScreen.hashCode()
        result = 31 * result + addContactScreen.hashCode()
        result = 31 * result + editContactScreen.hashCode()
        result = 31 * result + contactDetailsScreen.hashCode()
        result = 31 * result + contactSearchScreen.hashCode()
        result = 31 * result + deleteSuccessMessage.hashCode()
        result = 31 * result + deleteFailedMessage.hashCode()
        result = 31 * result + deleteAlertTitle.hashCode()
        result = 31 * result + deleteAlertMessage.hashCode()
        result = 31 * result + deleteAlertConfirmText.hashCode()
        result = 31 * result + deleteAlertCancelText.hashCode()
        result = 31 * result + deleteProgressTitle.hashCode()
        result = 31 * result + deleteNoNetworkConnectionActionText.hashCode()
        result = 31 * result + deleteNoNetworkConnectionMessage.hashCode()
        result = 31 * result + canAddNewContacts.hashCode()
        return result
    }

    /**
     * Lists every property by name, so keep it in step with the constructor when properties
     * change.
     */
    override fun toString(): String =
        "ContactsConfiguration(contactListScreen=$contactListScreen, addContactScreen=$addContactScreen, " +
            "editContactScreen=$editContactScreen, contactDetailsScreen=$contactDetailsScreen, " +
            "contactSearchScreen=$contactSearchScreen, deleteSuccessMessage=$deleteSuccessMessage, " +
            "deleteFailedMessage=$deleteFailedMessage, deleteAlertTitle=$deleteAlertTitle, " +
            "deleteAlertMessage=$deleteAlertMessage, deleteAlertConfirmText=$deleteAlertConfirmText, " +
            "deleteAlertCancelText=$deleteAlertCancelText, deleteProgressTitle=$deleteProgressTitle, " +
            "deleteNoNetworkConnectionActionText=$deleteNoNetworkConnectionActionText, " +
            "deleteNoNetworkConnectionMessage=$deleteNoNetworkConnectionMessage, " +
            "canAddNewContacts=$canAddNewContacts)"

    /**
     * Every property starts with a default, so build() succeeds without any setup. A caller only
     * overrides what differs.
     */
    public class Builder {

        public var contactListScreen: ContactListScreenConfiguration =
            ContactListScreenConfiguration { }

        /**
         * Nullable here so callers can assign null, but build() throws IllegalStateException with
         * "addContactScreen cannot be null" in that case. The same holds for editContactScreen.
         */
        public var addContactScreen: ContactFormScreenConfiguration? = ContactFormScreenConfiguration { }

        /**
         * Uses the same form configuration type as the add screen, but overrides the title, the
         * discard dialog texts and the observability screen name with edit-specific values. Every
         * other field keeps the ContactFormScreenConfiguration default.
         */
        public var editContactScreen: ContactFormScreenConfiguration? = ContactFormScreenConfiguration {
            title =
                DeferredText.Resource(R.string.contacts_contactForm_edit_navigation_title)

            discardTitle = DeferredText.Resource(R.string.contacts_contactForm_discard_edit_title)
            discardMessage = DeferredText.Resource(R.string.contacts_contactForm_discard_edit_message)
            discardCancelText = DeferredText.Resource(R.string.contacts_contactForm_discard_edit_action_cancel)
            discardConfirmText = DeferredText.Resource(R.string.contacts_contactForm_discard_edit_action_discard)
            // Setting observabilityConfiguration replaces the whole object, so any screen-level
            // observability defaults not set in this block are the
            // ContactFormScreenObservabilityConfiguration defaults.
            observabilityConfiguration = ContactFormScreenObservabilityConfiguration {
                // A Constant rather than a string resource, so the reported screen name is
                // identical in every locale.
                screenViewEventName = DeferredText.Constant("contacts_edit")
            }
        }

        public var contactDetailsScreen: ContactDetailsScreenConfiguration =
            ContactDetailsScreenConfiguration { }

        public var contactSearchScreen: ContactSearchScreenConfiguration =
            ContactSearchScreenConfiguration { }

        /**
         * Each text default is a string resource, resolved only when the DeferredText is read with
         * a context. A locale change is therefore picked up without rebuilding the configuration.
         */
        public var deleteSuccessMessage: DeferredText = DeferredText.Resource(
            resId = R.string.contacts_success_delete_message,
        )

        public var deleteAlertTitle: DeferredText = DeferredText.Resource(
            resId = R.string.contacts_alert_deleteContactConfirmation_title,
        )

        public var deleteAlertMessage: DeferredText = DeferredText.Resource(
            resId = R.string.contacts_alert_deleteContactConfirmation_message,
        )

        public var deleteAlertConfirmText: DeferredText = DeferredText.Resource(
            resId = R.string.contacts_alerts_deleteConfirmation_options_confirm,
        )

        public var deleteAlertCancelText: DeferredText = DeferredText.Resource(
            resId = R.string.contacts_alerts_deleteConfirmation_options_cancel,
        )

        public var deleteProgressTitle: DeferredText = DeferredText.Resource(
            resId = R.string.contacts_alert_deleteProgress_title,
        )

        public var deleteFailedMessage: DeferredText = DeferredText.Resource(
            resId = R.string.contacts_errors_deleteFailure_message,
        )

        public var deleteNoNetworkConnectionMessage: DeferredText = DeferredText.Resource(
            resId = R.string.contacts_errors_deleteFailure_notConnected_message,
        )

        public var deleteNoNetworkConnectionActionText: DeferredText = DeferredText.Resource(
            resId = R.string.contacts_errors_deleteFailure_notConnected_action_retry,
        )

        /**
         * JvmName keeps the Java getter as canAddNewContacts() instead of getCanAddNewContacts(),
         * matching the property on the built configuration. The default Constant(true) allows
         * adding contacts unless overridden.
         */
        @get:JvmName("canAddNewContacts")
        public var canAddNewContacts: BooleanValueSource = BooleanValueSource.Constant(true)

        /**
         * Builds a valid [ContactsConfiguration] instance with the configurations made available by
         * this [Builder].
         *
         * @see ContactsConfiguration
         */
        public fun build(): ContactsConfiguration = ContactsConfiguration(
            contactListScreen = contactListScreen,
            addContactScreen = checkNotNull(addContactScreen) {
                "addContactScreen cannot be null"
            },
            editContactScreen = checkNotNull(editContactScreen) {
                "editContactScreen cannot be null"
            },
            contactDetailsScreen = contactDetailsScreen,
            contactSearchScreen = contactSearchScreen,
            deleteSuccessMessage = deleteSuccessMessage,
            deleteFailedMessage = deleteFailedMessage,
            deleteAlertTitle = deleteAlertTitle,
            deleteAlertMessage = deleteAlertMessage,
            deleteAlertConfirmText = deleteAlertConfirmText,
            deleteAlertCancelText = deleteAlertCancelText,
            deleteProgressTitle = deleteProgressTitle,
            deleteNoNetworkConnectionActionText = deleteNoNetworkConnectionActionText,
            deleteNoNetworkConnectionMessage = deleteNoNetworkConnectionMessage,
            canAddNewContacts = canAddNewContacts,
        )
    }
}
