/*
 * Collects every text, icon, limit dialog, address formatter, card-visibility flag and add/edit
 * permission that the personal information screen reads, as one immutable data class whose
 * constructor is private. Callers get an instance only through Builder: either chain its with*
 * methods and call build(), or use the top-level function at the end of the file, which creates a
 * Builder, runs the caller's lambda on it and builds. Each Builder property starts from a default
 * exposed by the companion object. Those defaults come from private values created once from this
 * module's string and drawable resources, so an untouched Builder yields the stock screen with all
 * cards shown and all add and edit actions enabled. Setting a property directly or through its
 * with* method has the same effect, and the last write before build() wins.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the personal information screen.
 */
public data class PersonalInformationScreenConfiguration private constructor(
    val textColor: TextColor?,
    val titleText: DeferredText,
    val emailSectionHeadingText: DeferredText,
    val emailSectionEmptyText: DeferredText,
    val addEmailButtonText: DeferredText,
    val phoneNumberSectionHeadingText: DeferredText,
    val phoneNumberSectionEmptyText: DeferredText,
    val addPhoneNumberButtonText: DeferredText,
    val addressSectionHeadingText: DeferredText,
    val addressSectionEmptyText: DeferredText,
    val addAddressButtonText: DeferredText,
    val emailTypeMapping: Map<String, DeferredText>,
    val phoneNumberTypeMapping: Map<String, DeferredText>,
    val addressTypeMapping: Map<String, DeferredText>,
    val editIcon: IconResource,
    val errorIcon: IconResource,
    val maxEmailAddressesDialogConfiguration: DialogConfiguration,
    val maxPhoneNumbersDialogConfiguration: DialogConfiguration,
    val maxPostalAddressesDialogConfiguration: DialogConfiguration,
    val requestErrorMessageTextTitle: DeferredText,
    val requestErrorMessageTextSubtitle: DeferredText,
    val addressFormatter: ((UserPostalAddress) -> String),
    val showAddressesCard: Boolean,
    val showEmailsCard: Boolean,
    val showPhoneNumbersCard: Boolean,
    val isEmailAddressAddEnabled: BooleanValueSource,
    val isEmailAddressEditEnabled: BooleanValueSource,
    val isPhoneNumberAddEnabled: BooleanValueSource,
    val isPhoneNumberEditEnabled: BooleanValueSource,
    val isPostalAddressAddEnabled: BooleanValueSource,
    val isPostalAddressEditEnabled: BooleanValueSource
) {

    // Mutable staging area for the configuration. Every property is a public var, and each with*
    // method assigns that same property and returns this builder through apply, so
    // withTitleText(a).withTitleText(b) ends with b. build() passes the current values to the
    // private constructor by name, except six arguments, from maxEmailAddressesDialogConfiguration
    // through addressFormatter, which are passed by position. Those six bind correctly only while
    // that stretch of the constructor keeps the same order. The suppression silences a
    // static-analysis rule on function count, since the builder needs one setter per field.
    @Suppress("TooManyFunctions")
    public class Builder {
        /**
         * There is no default colour: textColor stays null unless it is set. withTextColor also
         * accepts null, which clears a value set earlier.
         */
        public var textColor: TextColor? = null
        /**
         * Text defaults read the companion getters once, when the Builder is constructed, so every
         * new Builder starts from the same shared resource objects.
         */
        public var titleText: DeferredText = defaultScreenTitle
        public var emailSectionHeadingText: DeferredText = defaultEmailHeadingText
        public var emailSectionEmptyText: DeferredText = defaultEmailEmptyText
        public var addEmailButtonText: DeferredText = defaultAddEmailButtonText
        public var phoneNumberSectionHeadingText: DeferredText = defaultPhoneNumberHeadingText
        public var phoneNumberSectionEmptyText: DeferredText =
            defaultPhoneNumberEmptyText
        public var addPhoneNumberButtonText: DeferredText = defaultAddPhoneNumberButtonText
        public var addressSectionHeadingText: DeferredText = defaultAddressHeadingText
        public var addressSectionEmptyText: DeferredText = defaultAddressEmptyText
        public var addAddressButtonText: DeferredText = defaultAddAddressButtonText
        /**
         * Setting a mapping replaces the whole map rather than merging, so
         * withEmailTypeMapping(mapOf("OTHER" to x)) drops the default PERSONAL, WORK and HOME
         * entries. The default is typed Map<String, DeferredText.Resource> and still fits this
         * Map<String, DeferredText> property, because Kotlin's read-only Map is covariant in its
         * value type. The map is stored as passed, without a copy.
         */
        public var emailTypeMapping: Map<String, DeferredText> = defaultEmailTypeMapping
        public var phoneNumberTypeMapping: Map<String, DeferredText> =
            defaultPhoneNumberTypeMapping
        /**
         * The default address mapping has only HOME and WORK keys, one fewer than the email and
         * phone defaults.
         */
        public var addressTypeMapping: Map<String, DeferredText> = defaultAddressTypeMapping
        public var editIcon: IconResource = defaultEditIcon
        /**
         * The companion holds no separate error drawable: errorIcon starts as the same
         * IconResource that is exposed as defaultUserIcon.
         */
        public var errorIcon: IconResource = defaultUserIcon
        /**
         * Unlike the other defaults, each dialog default is a new DialogConfiguration, built for
         * each Builder instance by its own initializer lambda. That lambda fills the title,
         * message and positive button from the companion's max-email texts.
         */
        public var maxEmailAddressesDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = defaultMaxEmailDialogHeading
            messageText = defaultMaxEmailDialogBody
            positiveButtonText = defaultMaxEmailDialogDismiss
        }
        /**
         * Same pattern for the phone-number limit dialog, filled from the MAX_PHONE texts.
         */
        public var maxPhoneNumbersDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = defaultMaxPhoneDialogHeading
            messageText = defaultMaxPhoneDialogBody
            positiveButtonText = defaultMaxPhoneDialogDismiss
        }
        /**
         * The postal-address limit dialog is filled from the MAX_ADDRESS texts. As with the other
         * two dialogs, its with* method swaps the whole object rather than single texts.
         */
        public var maxPostalAddressesDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = defaultMaxAddressDialogHeading
            messageText = defaultMaxAddressDialogBody
            positiveButtonText = defaultMaxAddressDialogDismiss
        }
        /**
         * The title and subtitle of the request error view are two separate texts, and each is
         * replaced by its own with* method.
         */
        public var requestErrorMessageTextTitle: DeferredText = defaultRequestErrorHeading
        public var requestErrorMessageTextSubtitle: DeferredText = defaultRequestErrorBody
        /**
         * The default formatter is the function reference stored in the companion. A replacement
         * must be a (UserPostalAddress) -> String, and build() stores whichever function is
         * current without calling it.
         */
        public var addressFormatter: ((UserPostalAddress) -> String) = defaultAddressFormatter
        /**
         * All three cards are visible by default. These flags are plain Booleans, fixed at build
         * time, unlike the add and edit permissions below.
         */
        public var showAddressesCard: Boolean = true
        public var showEmailsCard: Boolean = true
        public var showPhoneNumbersCard: Boolean = true
        /**
         * Add and edit permissions are BooleanValueSource values rather than Booleans. All six
         * defaults are BooleanValueSource.Constant(true), so every action is enabled unless the
         * caller swaps in another source.
         */
        public var isEmailAddressAddEnabled: BooleanValueSource = defaultEmailAddressAddEnabled
        public var isEmailAddressEditEnabled: BooleanValueSource = defaultEmailAddressEditEnabled
        public var isPhoneNumberAddEnabled: BooleanValueSource = defaultPhoneNumberAddEnabled
        public var isPhoneNumberEditEnabled: BooleanValueSource = defaultPhoneNumberEditEnabled
        public var isPostalAddressAddEnabled: BooleanValueSource = defaultPostalAddressAddEnabled
        public var isPostalAddressEditEnabled: BooleanValueSource = defaultPostalAddressEditEnabled

        /**
         * Overrides the text color of the screen fragment.
         */
        public fun withTextColor(textColor: TextColor?): Builder =
            apply { this.textColor = textColor }

        /**
         * Overrides the title of the screen fragment.
         */
        public fun withTitleText(value: DeferredText): Builder = apply { titleText = value }

        /**
         * Overrides the message shown above the emails.
         */
        public fun withEmailSectionHeadingText(value: DeferredText): Builder =
            apply { emailSectionHeadingText = value }

        /**
         * Overrides the message shown when no emails are present.
         */
        public fun withEmailSectionEmptyText(value: DeferredText): Builder =
            apply { emailSectionEmptyText = value }

        /**
         * Overrides the message shown on the add button.
         */
        public fun withAddEmailButtonText(value: DeferredText): Builder =
            apply { addEmailButtonText = value }

        /**
         * Overrides the message shown above the phone numbers.
         */
        public fun withPhoneNumberHeadingText(value: DeferredText): Builder =
            apply { phoneNumberSectionHeadingText = value }

        /**
         * Overrides the message shown when no phone numbers are present.
         */
        public fun withPhoneNumberEmptyText(value: DeferredText): Builder =
            apply { phoneNumberSectionEmptyText = value }

        /**
         * Overrides the message shown on the add button.
         */
        public fun withAddPhoneNumberButtonText(value: DeferredText): Builder =
            apply { addPhoneNumberButtonText = value }

        /**
         * Overrides the message shown above the addresses.
         */
        public fun withAddressHeadingText(value: DeferredText): Builder =
            apply { addressSectionHeadingText = value }

        /**
         * Overrides the message shown when no addresses are present.
         */
        public fun withAddressEmptyText(value: DeferredText): Builder =
            apply { addressSectionEmptyText = value }

        /**
         * Overrides the message shown on the add button.
         */
        public fun withAddAddressButtonText(value: DeferredText): Builder =
            apply { addAddressButtonText = value }

        /**
         * Overrides the mapping of email address type.
         */
        public fun withEmailTypeMapping(mapping: Map<String, DeferredText>): Builder =
            apply { emailTypeMapping = mapping }

        /**
         * Overrides the mapping of phone number type.
         */
        public fun withPhoneNumberTypeMapping(mapping: Map<String, DeferredText>): Builder =
            apply { phoneNumberTypeMapping = mapping }

        /**
         * Overrides the mapping of address type.
         */
        public fun withAddressTypeMapping(mapping: Map<String, DeferredText>): Builder =
            apply { addressTypeMapping = mapping }

        /**
         * Overrides the edit icon.
         */
        public fun withEditIcon(image: IconResource): Builder = apply { editIcon = image }

        /**
         * Overrides the error icon.
         */
        public fun withErrorIcon(image: IconResource): Builder = apply { errorIcon = image }

        /**
         * Overrides the configuration for the dialog to be shown when the email addresses limit is reached.
         */
        public fun withMaxEmailAddressesDialogConfiguration(value: DialogConfiguration): Builder =
            apply { maxEmailAddressesDialogConfiguration = value }

        /**
         * Overrides the configuration for the dialog to be shown when the phone numbers limit is reached.
         */
        public fun withMaxPhoneNumbersDialogConfiguration(value: DialogConfiguration): Builder =
            apply { maxPhoneNumbersDialogConfiguration = value }

        /**
         * Overrides the configuration for the dialog to be shown when the postal addresses limit is reached.
         */
        public fun withMaxPostalAddressesDialogConfiguration(
            value: DialogConfiguration
        ): Builder =
            apply { maxPostalAddressesDialogConfiguration = value }

        /**
         * Overrides the text to be shown on the error view.
         */
        public fun withRequestErrorMessageTextTitle(text: DeferredText): Builder =
            apply { requestErrorMessageTextTitle = text }

        /**
         * Overrides the text to be shown on the error view.
         */
        public fun withRequestErrorMessageTextSubtitle(text: DeferredText): Builder =
            apply { requestErrorMessageTextSubtitle = text }

        /**
         * Overrides the address formatter to be used to display a Postal address.
         */
        public fun withAddressFormatter(
            addressFormatter: ((UserPostalAddress) -> String)
        ): Builder =
            apply { this.addressFormatter = addressFormatter }

        /**
         * Controls the visibility of the postal address card.
         */
        public fun withShowAddressesCard(value: Boolean): Builder =
            apply { this.showAddressesCard = value }

        /**
         * Controls the visibility of the email address card.
         */
        public fun withShowEmailsCard(value: Boolean): Builder =
            apply { this.showEmailsCard = value }

        /**
         * Controls the visibility of the phone number card.
         */
        public fun withShowPhoneNumbersCard(value: Boolean): Builder =
            apply { this.showPhoneNumbersCard = value }

        /**
         * Specifies whether adding an email address should be enabled.
         */
        public fun withEmailAddressAddEnabled(value: BooleanValueSource): Builder = apply {
            // Inside apply, this is the Builder, so the assignment updates the builder's own
            // property, and the call returns that same builder for chaining.
            this.isEmailAddressAddEnabled = value
        }

        /**
         * Specifies whether editing an email address should be enabled.
         */
        public fun withEmailAddressEditEnabled(value: BooleanValueSource): Builder = apply {
            // The email edit permission is independent of the add permission: replacing one leaves
            // the other at its current source.
            this.isEmailAddressEditEnabled = value
        }

        /**
         * Specifies whether adding a phone number should be enabled.
         */
        public fun withPhoneNumberAddEnabled(value: BooleanValueSource): Builder = apply {
            // Sets the phone-number add source; a later call or a direct property write replaces
            // it again.
            this.isPhoneNumberAddEnabled = value
        }

        /**
         * Specifies whether editing a phone number should be enabled.
         */
        public fun withPhoneNumberEditEnabled(value: BooleanValueSource): Builder = apply {
            // Replaces only the phone edit source; the phone add source keeps whatever it was set
            // to.
            this.isPhoneNumberEditEnabled = value
        }

        /**
         * Specifies whether adding a postal address should be enabled.
         */
        public fun withPostalAddressAddEnabled(value: BooleanValueSource): Builder = apply {
            // Sets the postal-address add source, which starts as an enabled constant.
            this.isPostalAddressAddEnabled = value
        }

        /**
         * Specifies whether editing a postal address should be enabled.
         */
        public fun withPostalAddressEditEnabled(value: BooleanValueSource): Builder = apply {
            // Replaces only the postal edit source; the postal add source is left as is.
            this.isPostalAddressEditEnabled = value
        }

        /**
         * Builds the `PersonalInformationScreenConfiguration` with the parameters supplied to this builder.
         */
        public fun build(): PersonalInformationScreenConfiguration =
            PersonalInformationScreenConfiguration(
                textColor = textColor,
                titleText = titleText,
                emailSectionHeadingText = emailSectionHeadingText,
                emailSectionEmptyText = emailSectionEmptyText,
                addEmailButtonText = addEmailButtonText,
                phoneNumberSectionHeadingText = phoneNumberSectionHeadingText,
                phoneNumberSectionEmptyText = phoneNumberSectionEmptyText,
                addPhoneNumberButtonText = addPhoneNumberButtonText,
                addressSectionHeadingText = addressSectionHeadingText,
                addressSectionEmptyText = addressSectionEmptyText,
                addAddressButtonText = addAddressButtonText,
                emailTypeMapping = emailTypeMapping,
                phoneNumberTypeMapping = phoneNumberTypeMapping,
                addressTypeMapping = addressTypeMapping,
                editIcon = editIcon,
                errorIcon = errorIcon,
                maxEmailAddressesDialogConfiguration,
                maxPhoneNumbersDialogConfiguration,
                maxPostalAddressesDialogConfiguration,
                requestErrorMessageTextTitle,
                requestErrorMessageTextSubtitle,
                addressFormatter,
                showAddressesCard = showAddressesCard,
                showEmailsCard = showEmailsCard,
                showPhoneNumbersCard = showPhoneNumbersCard,
                isEmailAddressAddEnabled = isEmailAddressAddEnabled,
                isEmailAddressEditEnabled = isEmailAddressEditEnabled,
                isPhoneNumberAddEnabled = isPhoneNumberAddEnabled,
                isPhoneNumberEditEnabled = isPhoneNumberEditEnabled,
                isPostalAddressAddEnabled = isPostalAddressAddEnabled,
                isPostalAddressEditEnabled = isPostalAddressEditEnabled
            )
    }

    // Holds the stock values behind every Builder default. Each private val is created once, when
    // the companion is initialized, and each public getter returns that same object on every call,
    // so the defaults are shared instances. The suppression covers the companion's many members.
    @Suppress("TooManyFunctions")
    public companion object {
        /**
         * Each text default wraps only a string resource id from this module's R class. No Context
         * is used here, so nothing is resolved to an actual string in this file.
         */
        private val SCREEN_TITLE_TEXT = DeferredText.Resource(R.string.identity_userprofile_personalinfo_header)
        private val EMAIL_HEADING_TEXT = DeferredText.Resource(R.string.identity_userprofile_personalinfo_email_heading)
        private val EMAIL_EMPTY_TEXT = DeferredText.Resource(R.string.identity_userprofile_personalinfo_email_empty)
        private val ADD_EMAIL_BUTTON_TEXT = DeferredText.Resource(R.string.identity_userprofile_personalinfo_email_add)
        private val PHONE_HEADING_TEXT =
            DeferredText.Resource(R.string.identity_userprofile_personalinfo_phonenumber_heading)
        private val PHONE_EMPTY_TEXT = DeferredText.Resource(R.string.identity_userprofile_personalinfo_phonenumber_empty)
        private val ADD_PHONE_BUTTON_TEXT =
            DeferredText.Resource(R.string.identity_userprofile_personalinfo_phonenumber_add)
        private val ADDRESS_HEADING_TEXT =
            DeferredText.Resource(R.string.identity_userprofile_personalinfo_address_heading)
        private val ADDRESS_EMPTY_TEXT = DeferredText.Resource(R.string.identity_userprofile_personalinfo_address_empty)
        private val ADD_ADDRESS_BUTTON_TEXT =
            DeferredText.Resource(R.string.identity_userprofile_personalinfo_address_add)
        /**
         * The email type map has three entries: PERSONAL, WORK and HOME. mapOf keeps insertion
         * order, and a repeated key would keep only its last value.
         */
        private val EMAIL_TYPE_MAPPING = mapOf<String, DeferredText.Resource>(
            "PERSONAL" to DeferredText.Resource(R.string.identity_userprofile_personalinfo_email_type_personal),
            "WORK" to DeferredText.Resource(R.string.identity_userprofile_personalinfo_email_type_work),
            "HOME" to DeferredText.Resource(R.string.identity_userprofile_personalinfo_email_type_home),
        )
        /**
         * Phone types are HOME, MOBILE and WORK; unlike the email map, there is no PERSONAL entry.
         */
        private val PHONE_NUMBER_TYPE_MAPPING = mapOf<String, DeferredText.Resource>(
            "HOME" to DeferredText.Resource(R.string.identity_userprofile_personalinfo_phonenumber_type_home),
            "MOBILE" to DeferredText.Resource(R.string.identity_userprofile_personalinfo_phonenumber_type_mobile),
            "WORK" to DeferredText.Resource(R.string.identity_userprofile_personalinfo_phonenumber_type_work),
        )
        /**
         * Addresses get only HOME and WORK.
         */
        private val ADDRESS_TYPE_MAPPING = mapOf<String, DeferredText.Resource>(
            "HOME" to DeferredText.Resource(R.string.identity_userprofile_personalinfo_address_type_home),
            "WORK" to DeferredText.Resource(R.string.identity_userprofile_personalinfo_address_type_work),
        )
        /**
         * EDIT_ICON backs the edit icon default, and USER_ICON backs the error icon default
         * through defaultUserIcon.
         */
        private val EDIT_ICON = IconResource.Resource(R.drawable.ic_edit_personal_info)
        private val USER_ICON = IconResource.Resource(R.drawable.ic_user)
        /**
         * Each limit dialog has three texts: heading, body and dismiss. The Builder places them
         * into titleText, messageText and positiveButtonText.
         */
        private val MAX_PHONE_DIALOG_HEADING =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_maximum_dialog_heading)
        private val MAX_PHONE_DIALOG_BODY =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_maximum_dialog_body)
        private val MAX_PHONE_DIALOG_DISMISS =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_maximum_dialog_dismiss)
        private val MAX_EMAIL_DIALOG_HEADING =
            DeferredText.Resource(R.string.identity_userprofile_email_add_maximum_dialog_heading)
        private val MAX_EMAIL_DIALOG_BODY =
            DeferredText.Resource(R.string.identity_userprofile_email_add_maximum_dialog_body)
        private val MAX_EMAIL_DIALOG_DISMISS =
            DeferredText.Resource(R.string.identity_userprofile_email_add_maximum_dialog_dismiss)
        private val MAX_ADDRESS_DIALOG_HEADING =
            DeferredText.Resource(R.string.identity_userprofile_address_add_maximum_dialog_heading)
        private val MAX_ADDRESS_DIALOG_BODY =
            DeferredText.Resource(R.string.identity_userprofile_address_add_maximum_dialog_body)
        private val MAX_ADDRESS_DIALOG_DISMISS =
            DeferredText.Resource(R.string.identity_userprofile_address_add_maximum_dialog_dismiss)
        /**
         * Heading and body of the request error view, exposed as defaultRequestErrorHeading and
         * defaultRequestErrorBody.
         */
        private val REQUEST_ERROR_HEADING =
            DeferredText.Resource(R.string.identity_userprofile_personalinfo_error_heading)
        private val REQUEST_ERROR_BODY =
            DeferredText.Resource(R.string.identity_userprofile_personalinfo_error_body)

        /**
         * The explicit function type lets the reference to defaultAddressFormatting be stored and
         * handed out like any lambda; it is never invoked in this file.
         */
        private val ADDRESS_FORMATTER: (UserPostalAddress) -> String = ::defaultAddressFormatting
        /**
         * Six separate Constant(true) objects, one per action; they are distinct instances even
         * though they hold the same value.
         */
        private val EMAIL_ADD_ENABLED_DEFAULT = BooleanValueSource.Constant(true)
        private val EMAIL_EDIT_ENABLED_DEFAULT = BooleanValueSource.Constant(true)
        private val PHONE_ADD_ENABLED_DEFAULT = BooleanValueSource.Constant(true)
        private val PHONE_EDIT_ENABLED_DEFAULT = BooleanValueSource.Constant(true)
        private val POSTAL_ADD_ENABLED_DEFAULT = BooleanValueSource.Constant(true)
        private val POSTAL_EDIT_ENABLED_DEFAULT = BooleanValueSource.Constant(true)

        /**
         * The public getters expose the private values with their narrow types, such as
         * DeferredText.Resource and BooleanValueSource.Constant. Callers can read a stock value
         * through them, for example to restore one field after overriding it.
         */
        public val defaultScreenTitle: DeferredText.Resource
            get() = SCREEN_TITLE_TEXT
        public val defaultEmailAddressAddEnabled: BooleanValueSource.Constant
            get() = EMAIL_ADD_ENABLED_DEFAULT
        public val defaultEmailAddressEditEnabled: BooleanValueSource.Constant
            get() = EMAIL_EDIT_ENABLED_DEFAULT
        public val defaultPhoneNumberAddEnabled: BooleanValueSource.Constant
            get() = PHONE_ADD_ENABLED_DEFAULT
        public val defaultPhoneNumberEditEnabled: BooleanValueSource.Constant
            get() = PHONE_EDIT_ENABLED_DEFAULT
        public val defaultPostalAddressAddEnabled: BooleanValueSource.Constant
            get() = POSTAL_ADD_ENABLED_DEFAULT
        public val defaultPostalAddressEditEnabled: BooleanValueSource.Constant
            get() = POSTAL_EDIT_ENABLED_DEFAULT
        public val defaultAddAddressButtonText: DeferredText.Resource
            get() = ADD_ADDRESS_BUTTON_TEXT
        public val defaultAddEmailButtonText: DeferredText.Resource
            get() = ADD_EMAIL_BUTTON_TEXT
        public val defaultAddPhoneNumberButtonText: DeferredText.Resource
            get() = ADD_PHONE_BUTTON_TEXT
        /**
         * Returns the same function reference on every call, so it can be passed back to
         * withAddressFormatter to restore the stock formatting.
         */
        public val defaultAddressFormatter: (UserPostalAddress) -> String
            get() = ADDRESS_FORMATTER
        public val defaultAddressEmptyText: DeferredText.Resource
            get() = ADDRESS_EMPTY_TEXT
        public val defaultAddressHeadingText: DeferredText.Resource
            get() = ADDRESS_HEADING_TEXT
        /**
         * The returned map is the shared read-only default. To extend it, build a new map, for
         * example defaultAddressTypeMapping + ("OTHER" to text), which yields three entries and
         * leaves the default untouched.
         */
        public val defaultAddressTypeMapping: Map<String, DeferredText.Resource>
            get() = ADDRESS_TYPE_MAPPING
        public val defaultEditIcon: IconResource.Resource
            get() = EDIT_ICON
        public val defaultEmailEmptyText: DeferredText.Resource
            get() = EMAIL_EMPTY_TEXT
        public val defaultEmailHeadingText: DeferredText.Resource
            get() = EMAIL_HEADING_TEXT
        public val defaultEmailTypeMapping: Map<String, DeferredText.Resource>
            get() = EMAIL_TYPE_MAPPING
        /**
         * Despite its name, this is the value the Builder uses as the errorIcon default.
         */
        public val defaultUserIcon: IconResource.Resource
            get() = USER_ICON
        /**
         * The dialog text getters are read when a Builder is constructed, inside its three dialog
         * initializers.
         */
        public val defaultMaxEmailDialogBody: DeferredText.Resource
            get() = MAX_EMAIL_DIALOG_BODY
        public val defaultMaxEmailDialogDismiss: DeferredText.Resource
            get() = MAX_EMAIL_DIALOG_DISMISS
        public val defaultMaxEmailDialogHeading: DeferredText.Resource
            get() = MAX_EMAIL_DIALOG_HEADING
        public val defaultMaxPhoneDialogBody: DeferredText.Resource
            get() = MAX_PHONE_DIALOG_BODY
        public val defaultMaxPhoneDialogDismiss: DeferredText.Resource
            get() = MAX_PHONE_DIALOG_DISMISS
        public val defaultMaxPhoneDialogHeading: DeferredText.Resource
            get() = MAX_PHONE_DIALOG_HEADING
        public val defaultMaxAddressDialogBody: DeferredText.Resource
            get() = MAX_ADDRESS_DIALOG_BODY
        public val defaultMaxAddressDialogDismiss: DeferredText.Resource
            get() = MAX_ADDRESS_DIALOG_DISMISS
        public val defaultMaxAddressDialogHeading: DeferredText.Resource
            get() = MAX_ADDRESS_DIALOG_HEADING
        public val defaultPhoneNumberEmptyText: DeferredText.Resource
            get() = PHONE_EMPTY_TEXT
        public val defaultPhoneNumberHeadingText: DeferredText.Resource
            get() = PHONE_HEADING_TEXT
        public val defaultPhoneNumberTypeMapping: Map<String, DeferredText.Resource>
            get() = PHONE_NUMBER_TYPE_MAPPING
        /**
         * Error view defaults, read by requestErrorMessageTextTitle and
         * requestErrorMessageTextSubtitle in the Builder.
         */
        public val defaultRequestErrorBody: DeferredText.Resource
            get() = REQUEST_ERROR_BODY
        public val defaultRequestErrorHeading: DeferredText.Resource
            get() = REQUEST_ERROR_HEADING
    }
}

/**
 * Builder-DSL entry point that shares the class's name, so it reads like a constructor call. Each
 * call creates a new Builder, runs the lambda with that Builder as receiver, and returns build().
 * For example, PersonalInformationScreenConfiguration { showEmailsCard = false; withTitleText(t) }
 * gives a configuration with the email card hidden, title t, and every other field at its default.
 * An empty lambda yields the stock configuration.
 */
public fun PersonalInformationScreenConfiguration(initializer: PersonalInformationScreenConfiguration.Builder.() -> Unit): PersonalInformationScreenConfiguration =
    PersonalInformationScreenConfiguration.Builder().apply(initializer).build()
