package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for contact details screen.
 * Define what field named as card title.
 * Define what field is consider as name of user.
 * Define the fields when required to render account info.
 * Define what icon shall be render at different stages.
 */
data class ContactDetailsScreenConfiguration private constructor(
    val cardTitle: DeferredText, val nameTitle: DeferredText,
    /** Account details field shall be rendered. */
    val accountIdentifierFields: List<AccountIdentifierDetailField>,
    val deleteIconTitle: DeferredText, val editIconTitle: DeferredText,
    val observabilityConfiguration: ContactDetailsScreenObservabilityConfiguration
) {

    /**
     * The private constructor makes build() the only way to create the configuration; every field
     * has a default from the contacts string resources.
     */
    class Builder {
        var cardTitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactDetails_labels_cardTitle)
        var nameTitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactDetails_labels_nameTitle)

        /**
         * Defaults to one account identifier field; setting null or an empty list makes build()
         * throw.
         */
        var accountIdentifierFields: List<AccountIdentifierDetailField>? =
            listOf(AccountIdentifierDetailField {
                identifierType = com.galdalor.android.retail.journey.contacts.ContactAccount.Identifier.Type.IBAN
                title = DeferredText.Constant("IBAN")
            })

        var deleteIconTitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactDetails_buttons_delete_title)
        var editIconTitle: DeferredText =
            DeferredText.Resource(R.string.contacts_contactDetails_buttons_edit_title)

        /**
         * The default observability callback ignores every event.
         */
        var observabilityConfiguration: ContactDetailsScreenObservabilityConfiguration =
            ContactDetailsScreenObservabilityConfiguration {
            //Do nothing by default.
        }

        /**
         * checkNotNull and check throw IllegalStateException, so a built configuration always has
         * at least one account identifier field.
         */
        private fun validateAccountIdentifiers(list: List<AccountIdentifierDetailField>?): List<AccountIdentifierDetailField> {
            checkNotNull(list) { "At-least one account identifier must be configured." }
            check(list.isNotEmpty()) { "Account identifier configuration list must not be empty." }
            return list
        }

        fun build(): ContactDetailsScreenConfiguration {
            return ContactDetailsScreenConfiguration(
                cardTitle = cardTitle,
                nameTitle = nameTitle,
                accountIdentifierFields = validateAccountIdentifiers(accountIdentifierFields),
                deleteIconTitle = deleteIconTitle,
                editIconTitle = editIconTitle,
                observabilityConfiguration = observabilityConfiguration
            )
        }
    }
}

/**
 * Builds a [ContactDetailsScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun ContactDetailsScreenConfiguration(initializer: ContactDetailsScreenConfiguration.Builder.() -> Unit): ContactDetailsScreenConfiguration = ContactDetailsScreenConfiguration.Builder().apply(initializer).build()
