package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for the contact form screen.
 *
 * @property title Title of the screen.
 * @property nameErrorText Text shown when name validator returns `false` for the value provided in the name field.
 * @property nameLabel Text shown above the name field.
 * @property namePlaceholder Text shown as placeholder inside the name field.
 * @property nameValidator Returns `true` for valid names or `false` for invalid.
 * If value is deemed invalid, the [nameErrorText] is shown.
 * @property accountIdentifierFields List of account identifier fields. Each field contains configuration for a specific type
 * of [AccountIdentifier], for example IBAN or Phone Number.
 * @property noNetworkConnectionActionText Text for the toast button shown when saving a contact fails due to no network connection.
 * @property noNetworkConnectionMessage Text for the toast shown when saving a contact fails due to no network connection.
 * @property savingFailedMessage Text for the toast shown when saving a contact fails.
 * @property submitButtonText Text for the submit button.
 * @property discardTitle Text for the discard dialog title.
 * @property discardMessage Text for the discard dialog message.
 * @property discardConfirmText Text for the discard dialog confirmation button.
 * @property discardCancelText Text for the discard dialog cancel button.
 * @property observabilityConfiguration Configuration for observability in this screen.
 */
data class ContactFormScreenConfiguration private constructor(
    val title: DeferredText,
    val nameErrorText: DeferredText,
    val nameLabel: DeferredText,
    val namePlaceholder: DeferredText,
    val nameValidator: (String) -> Boolean,
    val accountIdentifierFields: List<AccountIdentifierFormField>,
    val noNetworkConnectionActionText: DeferredText,
    val noNetworkConnectionMessage: DeferredText,
    val savingFailedMessage: DeferredText,
    val submitButtonText: DeferredText,
    val discardTitle: DeferredText,
    val discardMessage: DeferredText,
    val discardConfirmText: DeferredText,
    val discardCancelText: DeferredText,
    val observabilityConfiguration: ContactFormScreenObservabilityConfiguration,
) {

    /**
     * Configurable builder for [ContactFormScreenConfiguration] instances.
     *
     * @property title [ContactFormScreenConfiguration.title].
     * @property nameErrorText [ContactFormScreenConfiguration.nameErrorText].
     * @property nameLabel [ContactFormScreenConfiguration.nameLabel].
     * @property namePlaceholder [ContactFormScreenConfiguration.namePlaceholder].
     * @property nameValidator [ContactFormScreenConfiguration.nameValidator].
     * @property accountIdentifierFields [ContactFormScreenConfiguration.accountIdentifierFields].
     * @property noNetworkConnectionActionText [ContactFormScreenConfiguration.noNetworkConnectionActionText].
     * @property noNetworkConnectionMessage [ContactFormScreenConfiguration.noNetworkConnectionMessage].
     * @property savingFailedMessage [ContactFormScreenConfiguration.savingFailedMessage].
     * @property submitButtonText [ContactFormScreenConfiguration.submitButtonText].
     * @property discardTitle [ContactFormScreenConfiguration.discardTitle].
     * @property discardMessage [ContactFormScreenConfiguration.discardMessage].
     * @property discardConfirmText [ContactFormScreenConfiguration.discardConfirmText].
     * @property discardCancelText [ContactFormScreenConfiguration.discardCancelText].
     * @property observabilityConfiguration [ContactFormScreenConfiguration.observabilityConfiguration].
     */
    class Builder {

        var title: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_add_navigation_title,
        )

        /**
         * Shown whenever nameValidator returns false, so the message should describe the rule the
         * validator applies.
         */
        var nameErrorText: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_errors_invalidName,
        )

        var nameLabel: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_name_title,
        )

        var namePlaceholder: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_name_placeholder,
        )

        /**
         * The default rejects empty and whitespace-only names. For example, "" and "  " fail,
         * while " x " passes and is accepted untrimmed.
         */
        var nameValidator: (String) -> Boolean = {
            it.isNotBlank()
        }

        /**
         * Starts with a single default field. Assigning a new list replaces it, so include the
         * default in the new list if it is still wanted.
         */
        var accountIdentifierFields: List<AccountIdentifierFormField> = listOf(defaultAccountIdentifierFormField())

        var noNetworkConnectionMessage: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_errors_notConnected_message,
        )

        /**
         * Paired with noNetworkConnectionMessage as the action on the same toast.
         */
        var noNetworkConnectionActionText: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_errors_notConnected_action_title,
        )

        var savingFailedMessage: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_errors_savingFailure_message,
        )

        var submitButtonText: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_submit,
        )

        var discardTitle: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_discard_title,
        )

        var discardMessage: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_discard_message,
        )

        var discardConfirmText: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_discard_action_discard,
        )

        var discardCancelText: DeferredText = DeferredText.Resource(resId = R.string.contacts_contactForm_discard_action_cancel,
        )

        /**
         * The default passes an empty configuration block.
         */
        var observabilityConfiguration: ContactFormScreenObservabilityConfiguration = ContactFormScreenObservabilityConfiguration {}

        /**
         * Each var is read once here, so later changes to the builder do not affect a built
         * configuration. Declaration order differs from the constructor, but the named arguments
         * keep each value in its place.
         */
        fun build() = ContactFormScreenConfiguration(
            title = title,
            nameErrorText = nameErrorText,
            nameLabel = nameLabel,
            namePlaceholder = namePlaceholder,
            nameValidator = nameValidator,
            accountIdentifierFields = accountIdentifierFields,
            noNetworkConnectionActionText = noNetworkConnectionActionText,
            noNetworkConnectionMessage = noNetworkConnectionMessage,
            savingFailedMessage = savingFailedMessage,
            submitButtonText = submitButtonText,
            discardTitle = discardTitle,
            discardMessage = discardMessage,
            discardConfirmText = discardConfirmText,
            discardCancelText = discardCancelText,
            observabilityConfiguration = observabilityConfiguration,
        )
    }

    /**
     * Declared as a fun interface so a validator can be written as a lambda, e.g. FieldValidator {
     * it.length >= 2 }.
     */
    fun interface FieldValidator {

        /**
         * Validates provided [value].
         *
         * @param value The value to be validated.
         * @return `true` if the value is considered valid, `false` otherwise.
         */
        fun validate(value: String): Boolean
    }
}

/**
 * Builds a [ContactFormScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun ContactFormScreenConfiguration(initializer: ContactFormScreenConfiguration.Builder.() -> Unit): ContactFormScreenConfiguration = ContactFormScreenConfiguration.Builder().apply(initializer).build()

/**
 * The form's default account identifier field: an IBAN input with the plain "IBAN" label.
 */
internal fun defaultAccountIdentifierFormField(): AccountIdentifierFormField = AccountIdentifierFormField.Builder().apply {
    identifierType = com.galdalor.android.retail.journey.contacts.ContactAccount.Identifier.Type.IBAN
    identifierLabel = DeferredText.Constant("IBAN")
}.build()
