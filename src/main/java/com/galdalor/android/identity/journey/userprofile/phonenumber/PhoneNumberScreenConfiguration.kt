/*
 * Holds the texts, icons and switches for a phone number add or edit screen as an immutable value,
 * built through a mutable Builder whose fields start at the companion defaults. Callers either
 * chain the with methods on Builder, or pass a lambda to the top-level
 * PhoneNumberScreenConfiguration function, which applies it to a fresh Builder and calls build().
 * Choosing EDIT_PHONE_NUMBER in the builder rewrites the title and confirm texts, so the screen
 * type has to be set before any custom title or confirm text. The built value is read through its
 * own properties or through the getters and extension members that rename them. The file
 * annotation puts the top-level builder function and the extensions, as seen from Java, in a class
 * named PhoneNumberScreenConfigurationDsl.
 */
@file:JvmName("PhoneNumberScreenConfigurationDsl")

package com.galdalor.android.identity.journey.userprofile.phonenumber

import com.galdalor.android.identity.PersonalInformationScreenConfiguration
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.DialogConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so code outside the class builds instances through Builder or the
 * top-level function. All twenty constructor properties take part in equals, hashCode and
 * toString, while the derived getters below do not.
 */
data class PhoneNumberScreenConfiguration private constructor(
    val screenType: ScreenType,
    val titleText: DeferredText,
    val phoneNumberLabelText: DeferredText,
    val phoneNumberTypeLabelText: DeferredText,
    val primaryToggleLabelText: DeferredText,
    val confirmText: DeferredText,
    val cancelText: DeferredText,
    val addSuccessText: DeferredText,
    val updateSuccessText: DeferredText,
    val deleteSuccessText: DeferredText,
    val deleteDialogConfiguration: DialogConfiguration,
    val deleteIcon: IconResource,
    val errorIcon: IconResource,
    val isPrimaryEditable: BooleanValueSource,
    val isTypeEditable: BooleanValueSource,
    val requestErrorMessageTextTitle: DeferredText,
    val requestErrorMessageTextSubtitle: DeferredText,
    val inlinePhoneNumberErrorText: DeferredText,
    val inlinePhoneNumberTypeErrorText: DeferredText,
    val isFillingViewport: BooleanValueSource,
) {
    /** The add screen's names: the number types offered (the personal information's labels), its texts and switches. */
    val phoneTypes: Map<String, DeferredText> get() = PersonalInformationScreenConfiguration.defaultPhoneNumberTypeMapping
    /**
     * Like phoneTypes above, these getters have no backing field: each returns a constructor
     * property under another name, so it can never differ from that property. phoneTypes is read
     * from the personal information defaults on every access, so no builder setting can change it.
     */
    val fullScreen: BooleanValueSource get() = isFillingViewport
    val title: DeferredText get() = titleText
    val phoneNumberTitle: DeferredText get() = phoneNumberLabelText
    val phoneTypesEnabled: BooleanValueSource get() = isTypeEditable
    val phoneTypeTitle: DeferredText get() = phoneNumberTypeLabelText
    val primaryEnabled: BooleanValueSource get() = isPrimaryEditable
    val primaryText: DeferredText get() = primaryToggleLabelText
    val okButtonText: DeferredText get() = confirmText
    val cancelButtonText: DeferredText get() = cancelText
    /**
     * Returns the add success text whatever the screenType is; the update and delete success texts
     * are reached through the extension properties further down.
     */
    val snackbarText: DeferredText get() = addSuccessText


    /**
     * Selects which default texts the Builder applies; only EDIT_PHONE_NUMBER makes the screenType
     * setter change other fields.
     */
    enum class ScreenType {
        ADD_PHONE_NUMBER,
        EDIT_PHONE_NUMBER
    }

    /**
     * Each instance starts at the companion defaults, and every with method assigns one property
     * and returns this, so calls chain. build() captures the current values, so reassigning
     * builder properties afterwards does not affect a configuration that is already built.
     */
    class Builder {

        /**
         * Order matters here: setting EDIT_PHONE_NUMBER overwrites titleText and confirmText with
         * the update defaults. For example, titleText = X followed by screenType =
         * EDIT_PHONE_NUMBER leaves the update header, not X. Setting ADD_PHONE_NUMBER changes
         * nothing else, so going from EDIT to ADD keeps the update title and confirm texts.
         */
        var screenType: ScreenType = defaultAddScreenType
            set(value) {
                // The initializer of screenType writes the backing field directly without calling
                // this setter, so a new builder keeps the add texts.
                field = value
                // Editing switches the default title and confirm texts
                if (value == ScreenType.EDIT_PHONE_NUMBER) {
                    titleText = defaultUpdateHeaderText
                    confirmText = defaultUpdateOkText
                }
            }

        /**
         * Defaults to the add header; the screenType setter replaces it with the update header
         * when the type becomes edit.
         */
        var titleText: DeferredText = defaultAddHeaderText

        var phoneNumberLabelText: DeferredText = defaultPhoneNumberLabelText
        var phoneNumberTypeLabelText: DeferredText = defaultPhoneNumberTypeLabelText
        var primaryToggleLabelText: DeferredText = defaultPrimaryToggleLabelText
        /**
         * Also replaced, by the update confirm text, when screenType becomes edit; cancelText has
         * no edit default and stays as it is.
         */
        var confirmText: DeferredText = defaultAddOkText
        var cancelText: DeferredText = defaultAddCancelText
        var addSuccessText: DeferredText = defaultAddSuccessText
        var updateSuccessText: DeferredText = defaultUpdateSuccessText
        var deleteSuccessText: DeferredText = defaultDeleteSuccessText

        /**
         * Built with the DialogConfiguration DSL from the four delete dialog defaults, once per
         * new Builder. Replacing it through withDeleteDialogConfiguration replaces all four texts
         * at once.
         */
        var deleteDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = defaultDeleteDialogHeadingText
            messageText = defaultDeleteDialogBodyText
            positiveButtonText = defaultDeleteDialogOkText
            negativeButtonText = defaultDeleteDialogCancelText
        }

        var deleteIcon: IconResource = defaultDeleteIconResource
        /**
         * Defaults to the user drawable resource, whereas deleteIcon defaults to a theme
         * attribute.
         */
        var errorIcon: IconResource = defaultUserIcon
        /**
         * Both editable switches default to a constant true and viewport filling to a constant
         * false; callers may pass any other BooleanValueSource.
         */
        var isPrimaryEditable: BooleanValueSource = defaultPrimaryEditable
        var isTypeEditable: BooleanValueSource = defaultTypeEditable
        var requestErrorMessageTextTitle: DeferredText = defaultErrorHeadingText
        var requestErrorMessageTextSubtitle: DeferredText = defaultErrorBodyText
        var inlinePhoneNumberErrorText: DeferredText = defaultInlinePhoneNumberErrorText
        var inlinePhoneNumberTypeErrorText: DeferredText = defaultInlinePhoneNumberTypeErrorText
        var isFillingViewport: BooleanValueSource = defaultFillingViewport

        /**
         * Assigns through the screenType setter, so it has the same overwriting effect; call it
         * before withTitleText or withConfirmText.
         */
        fun withScreenType(screenType: ScreenType) =
            apply { this.screenType = screenType }

        fun withTitleText(text: DeferredText) =
            apply { this.titleText = text }

        fun withPhoneNumberLabelText(text: DeferredText) =
            apply { this.phoneNumberLabelText = text }

        fun withPhoneNumberTypeLabelText(text: DeferredText) =
            apply { this.phoneNumberTypeLabelText = text }

        fun withPrimaryToggleLabelText(text: DeferredText) =
            apply { this.primaryToggleLabelText = text }

        fun withConfirmText(text: DeferredText) =
            apply { this.confirmText = text }

        fun withCancelText(text: DeferredText) =
            apply { this.cancelText = text }

        fun withAddSuccessText(text: DeferredText) =
            apply { this.addSuccessText = text }

        fun withUpdateSuccessText(text: DeferredText) =
            apply { this.updateSuccessText = text }

        fun withDeleteSuccessText(text: DeferredText) =
            apply { this.deleteSuccessText = text }

        fun withDeleteDialogConfiguration(config: DialogConfiguration) =
            apply { this.deleteDialogConfiguration = config }

        fun withDeleteIcon(image: IconResource) =
            apply { this.deleteIcon = image }

        fun withErrorIcon(image: IconResource) =
            apply { this.errorIcon = image }

        fun withPrimaryEditable(boolean: BooleanValueSource) =
            apply { this.isPrimaryEditable = boolean }

        fun withTypeEditable(boolean: BooleanValueSource) =
            apply { this.isTypeEditable = boolean }

        fun withRequestErrorMessageTextTitle(text: DeferredText) =
            apply { this.requestErrorMessageTextTitle = text }

        fun withRequestErrorMessageTextSubtitle(text: DeferredText) =
            apply { this.requestErrorMessageTextSubtitle = text }

        fun withInlinePhoneNumberErrorText(text: DeferredText) =
            apply { this.inlinePhoneNumberErrorText = text }

        fun withInlinePhoneNumberTypeErrorText(text: DeferredText) =
            apply { this.inlinePhoneNumberTypeErrorText = text }

        fun withFillingViewport(boolean: BooleanValueSource) =
            apply { this.isFillingViewport = boolean }

        /**
         * Passes every builder property by name to the private constructor. A new constructor
         * parameter therefore needs a builder var, a with method and an entry here.
         */
        fun build() = PhoneNumberScreenConfiguration(
            screenType = screenType,
            titleText = titleText,
            phoneNumberLabelText = phoneNumberLabelText,
            phoneNumberTypeLabelText = phoneNumberTypeLabelText,
            primaryToggleLabelText = primaryToggleLabelText,
            confirmText = confirmText,
            cancelText = cancelText,
            addSuccessText = addSuccessText,
            updateSuccessText = updateSuccessText,
            deleteSuccessText = deleteSuccessText,
            deleteDialogConfiguration = deleteDialogConfiguration,
            deleteIcon = deleteIcon,
            errorIcon = errorIcon,
            isPrimaryEditable = isPrimaryEditable,
            isTypeEditable = isTypeEditable,
            requestErrorMessageTextTitle = requestErrorMessageTextTitle,
            requestErrorMessageTextSubtitle = requestErrorMessageTextSubtitle,
            inlinePhoneNumberErrorText = inlinePhoneNumberErrorText,
            inlinePhoneNumberTypeErrorText = inlinePhoneNumberTypeErrorText,
            isFillingViewport = isFillingViewport
        )
    }

    /**
     * The defaults wrap resource ids and a theme attribute rather than resolved strings or
     * drawables. The error heading and body reuse the personal information strings.
     */
    companion object {

        val defaultAddScreenType: ScreenType = ScreenType.ADD_PHONE_NUMBER

        val defaultAddHeaderText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_header)

        val defaultUpdateHeaderText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_update_header)

        val defaultPhoneNumberLabelText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_label)

        val defaultPhoneNumberTypeLabelText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_type_header)

        val defaultPrimaryToggleLabelText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_primary)

        val defaultAddOkText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_ok)

        val defaultUpdateOkText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_update_ok)

        val defaultAddCancelText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_cancel)

        val defaultAddSuccessText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_success)

        val defaultUpdateSuccessText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_update_success)

        val defaultDeleteSuccessText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_delete_success)

        val defaultDeleteIconResource: IconResource.Attribute =
            IconResource.Attribute(R.attr.iconDelete)

        val defaultPrimaryEditable: BooleanValueSource.Constant =
            BooleanValueSource.Constant(true)

        val defaultTypeEditable: BooleanValueSource.Constant =
            BooleanValueSource.Constant(true)

        val defaultDeleteDialogHeadingText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_delete_dialog_heading)

        val defaultDeleteDialogBodyText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_delete_dialog_body)

        val defaultDeleteDialogOkText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_delete_dialog_ok)

        val defaultDeleteDialogCancelText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_delete_dialog_cancel)

        val defaultUserIcon: IconResource.Resource =
            IconResource.Resource(R.drawable.ic_user)

        val defaultErrorHeadingText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_personalinfo_error_heading)

        val defaultErrorBodyText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_personalinfo_error_body)

        val defaultInlinePhoneNumberErrorText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_error_number_inline)

        val defaultInlinePhoneNumberTypeErrorText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_userprofile_phonenumber_add_error_type_inline)

        val defaultFillingViewport: BooleanValueSource.Constant =
            BooleanValueSource.Constant(false)
    }
}

/**
 * Runs the lambda with a new Builder as its receiver, so the block assigns properties directly,
 * and then builds. An empty lambda yields all the defaults and the add screen type.
 */
fun PhoneNumberScreenConfiguration(initializer: PhoneNumberScreenConfiguration.Builder.() -> Unit): PhoneNumberScreenConfiguration =
    PhoneNumberScreenConfiguration.Builder().apply(initializer).build()

/** The edit screen's names: its title, the request error's texts, the remove icon, the types, the delete dialog and the messages. */
val PhoneNumberScreenConfiguration.toolbarTitle: DeferredText get() = titleText
/**
 * errorHeading and errorTitle both return requestErrorMessageTextTitle, and errorBody and
 * errorMessage both return requestErrorMessageTextSubtitle. These extensions hold no state and
 * read the configuration on each access.
 */
val PhoneNumberScreenConfiguration.errorHeading: DeferredText get() = requestErrorMessageTextTitle
val PhoneNumberScreenConfiguration.errorBody: DeferredText get() = requestErrorMessageTextSubtitle
val PhoneNumberScreenConfiguration.errorTitle: DeferredText get() = requestErrorMessageTextTitle
val PhoneNumberScreenConfiguration.errorMessage: DeferredText get() = requestErrorMessageTextSubtitle
/**
 * Returns deleteIcon; the configuration has no separate field for this icon.
 */
val PhoneNumberScreenConfiguration.addIcon: IconResource get() = deleteIcon
/**
 * Delegates to phoneTypes, so it also comes from the personal information defaults.
 */
val PhoneNumberScreenConfiguration.phoneNumberTypes: Map<String, DeferredText> get() = phoneTypes
val PhoneNumberScreenConfiguration.deleteConfirmation: DialogConfiguration get() = deleteDialogConfiguration
val PhoneNumberScreenConfiguration.updateSuccessMessage: DeferredText get() = updateSuccessText
val PhoneNumberScreenConfiguration.deleteSuccessMessage: DeferredText get() = deleteSuccessText

/** The edit screen's switches: the primary switch, the type list and the screen filling the viewport. */
fun PhoneNumberScreenConfiguration.isPrimary(): BooleanValueSource = isPrimaryEditable
/**
 * Returns isTypeEditable, whereas isPrimary returns isPrimaryEditable.
 */
fun PhoneNumberScreenConfiguration.phonePrimaryToggle(): BooleanValueSource = isTypeEditable
/**
 * Returns isFillingViewport, the same source that fullScreen returns.
 */
fun PhoneNumberScreenConfiguration.edgeToEdgeDarkTheme(): BooleanValueSource = isFillingViewport
