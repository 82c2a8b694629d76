/*
 * Collects the texts, icons, flags and validation pattern that an email add or edit screen reads.
 * A mutable Builder starts from the companion defaults, and build freezes its state into the
 * immutable class. Callers can chain the with* methods or pass a lambda to the top-level function
 * of the same name, which creates a Builder, runs the lambda on it and builds. Choosing the edit
 * type in the Builder overwrites the title and confirm texts, so the order of assignments decides
 * which values survive. Aliases on the class and extension properties give the add and edit
 * screens their own names for the stored texts, and from Java the top-level members sit in
 * EmailScreenConfigurationDsl.
 */
@file:JvmName("EmailScreenConfigurationDsl")

package com.galdalor.android.identity.journey.userprofile.email.edit

import com.galdalor.android.identity.PersonalInformationScreenConfiguration
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.DialogConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.IconResource.Attribute as AttributeDrawable
import com.galdalor.android.identity.IconResource.Resource as ResourceDrawable
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource

/**
 * The constructor is private, so instances are made by Builder.build, which passes every field
 * from the builder's current state.
 */
data class EmailScreenConfiguration private constructor(
    val emailScreenType: EmailScreenType,
    val emailTitleText: DeferredText,
    val emailLabelText: DeferredText,
    val emailTypeLabelText: DeferredText,
    val emailPrimaryToggleLabelText: DeferredText,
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
    val inlineEmailErrorText: DeferredText,
    val inlineEmailTypeErrorText: DeferredText,
    val inlineInvalidEmailErrorText: DeferredText,
    val validationExpression: DeferredText,
    val isFillingViewport: BooleanValueSource,
) {
    /** The add screen's names: the address types offered (the personal information's labels), its success snackbar and its errors. */
    val emailTypes: Map<String, DeferredText> get() = PersonalInformationScreenConfiguration.defaultEmailTypeMapping
    val snackbarText: DeferredText get() = addSuccessText
    val invalidFormatAddErrorText: DeferredText get() = inlineInvalidEmailErrorText
    /**
     * addErrorText reads inlineEmailTypeErrorText, not inlineEmailErrorText, so overriding only
     * the latter leaves this alias unchanged.
     */
    val addErrorText: DeferredText get() = inlineEmailTypeErrorText

    /**
     * Within this file, the only behaviour tied to this value is the Builder setter, which swaps
     * texts for EDIT_EMAIL.
     */
    enum class EmailScreenType {
        ADD_EMAIL,
        EDIT_EMAIL;
    }

    class Builder {
        /**
         * The initializer writes the backing field directly, so the setter does not run at
         * construction and the add defaults below stay in place. Setting ADD_EMAIL never restores
         * the add texts: after EDIT_EMAIL and then ADD_EMAIL, the title and confirm texts keep
         * their update values.
         */
        var emailScreenType: EmailScreenType = defaultScreenType
            set(value) {
                field = value
                // Editing an address switches the title and confirm texts to their update variants
                if (value == EmailScreenType.EDIT_EMAIL) {
                    emailTitleText = defaultUpdateHeaderText
                    confirmText = defaultUpdateOkText
                }
            }
        var emailTitleText: DeferredText = defaultAddHeaderText
        var emailLabelText: DeferredText = defaultAddLabelText
        var emailTypeLabelText: DeferredText = defaultAddTypeHeaderText
        var emailPrimaryToggleLabelText: DeferredText = defaultAddPrimaryText
        var confirmText: DeferredText = defaultAddOkText
        var cancelText: DeferredText = defaultAddCancelText
        var addSuccessText: DeferredText = defaultAddSuccessText
        var updateSuccessText: DeferredText = defaultUpdateSuccessText
        var isPrimaryEditable: BooleanValueSource = defaultPrimaryEditable
        var isTypeEditable: BooleanValueSource = defaultTypeEditable
        var deleteSuccessText: DeferredText = defaultDeleteSuccessText
        /**
         * Each Builder builds its own delete dialog from the four delete dialog defaults;
         * replacing it drops all four texts at once.
         */
        var deleteDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = defaultDeleteDialogHeadingText
            messageText = defaultDeleteDialogBodyText
            positiveButtonText = defaultDeleteDialogOkText
            negativeButtonText = defaultDeleteDialogCancelText
        }
        var deleteIcon: IconResource = defaultDeleteIcon
        var errorIcon: IconResource = defaultErrorIcon
        var requestErrorMessageTextTitle: DeferredText = defaultRequestErrorMessageTextTitle
        var requestErrorMessageTextSubtitle: DeferredText = defaultRequestErrorMessageTextSubtitle
        var inlineEmailErrorText: DeferredText = defaultInlineEmailErrorText
        var inlineEmailTypeErrorText: DeferredText = defaultInlineEmailTypeErrorText
        var inlineInvalidEmailErrorText: DeferredText = defaultInlineInvalidEmailErrorText
        var validationExpression: DeferredText = defaultValidationExpression
        var isFillingViewport: BooleanValueSource = defaultFillingViewport

        /**
         * Every with* method assigns the matching property and returns this Builder through apply,
         * so calls can be chained before build.
         */
        fun withConfirmText(text: DeferredText) = apply { this.confirmText = text }
        fun withDeleteDialogConfiguration(config: DialogConfiguration) = apply { this.deleteDialogConfiguration = config }
        fun withDeleteIcon(image: IconResource) = apply { this.deleteIcon = image }
        fun withDeleteSuccessText(text: DeferredText) = apply { this.deleteSuccessText = text }
        fun withEmailLabelText(text: DeferredText) = apply { this.emailLabelText = text }
        /**
         * This assignment goes through the property setter, so passing EDIT_EMAIL also replaces
         * the title and confirm texts set earlier in the chain.
         */
        fun withEmailScreenType(emailScreenType: EmailScreenType) = apply {
            this.emailScreenType = emailScreenType
        }

        /**
         * To keep a custom title on the edit screen, call this after
         * withEmailScreenType(EDIT_EMAIL). Called before it, the setter overwrites the title with
         * defaultUpdateHeaderText.
         */
        fun withEmailTitleText(text: DeferredText) = apply { this.emailTitleText = text }
        fun withEmailTypeLabelText(text: DeferredText) = apply { this.emailTypeLabelText = text }
        fun withErrorIcon(image: IconResource) = apply { this.errorIcon = image }
        fun withFillingViewport(boolean: BooleanValueSource) = apply { this.isFillingViewport = boolean }
        fun withInlineEmailErrorText(text: DeferredText) = apply { this.inlineEmailErrorText = text }
        fun withInlineEmailTypeErrorText(text: DeferredText) = apply { this.inlineEmailTypeErrorText = text }
        fun withInlineInvalidEmailErrorText(text: DeferredText) = apply { this.inlineInvalidEmailErrorText = text }
        fun withEmailPrimaryToggleLabelText(text: DeferredText) = apply { this.emailPrimaryToggleLabelText = text }
        fun withPrimaryEditable(boolean: BooleanValueSource) = apply { this.isPrimaryEditable = boolean }
        fun withRequestErrorMessageTextSubtitle(text: DeferredText) = apply { this.requestErrorMessageTextSubtitle = text }
        fun withRequestErrorMessageTextTitle(text: DeferredText) = apply { this.requestErrorMessageTextTitle = text }
        fun withTypeEditable(boolean: BooleanValueSource) = apply { this.isTypeEditable = boolean }
        fun withUpdateSuccessText(text: DeferredText) = apply { this.updateSuccessText = text }
        fun withValidationExpression(text: DeferredText) = apply { this.validationExpression = text }
        fun withAddSuccessText(text: DeferredText) = apply { this.addSuccessText = text }
        fun withCancelText(text: DeferredText) = apply { this.cancelText = text }
        /**
         * Arguments are positional and must follow the constructor's order, so a new field has to
         * be added at the same place in both lists. Assigning to the builder after build leaves
         * the built instance unchanged.
         */
        fun build() = EmailScreenConfiguration(
            emailScreenType,
            emailTitleText,
            emailLabelText,
            emailTypeLabelText,
            emailPrimaryToggleLabelText,
            confirmText,
            cancelText,
            addSuccessText,
            updateSuccessText,
            deleteSuccessText,
            deleteDialogConfiguration,
            deleteIcon,
            errorIcon,
            isPrimaryEditable,
            isTypeEditable,
            requestErrorMessageTextTitle,
            requestErrorMessageTextSubtitle,
            inlineEmailErrorText,
            inlineEmailTypeErrorText,
            inlineInvalidEmailErrorText,
            validationExpression,
            isFillingViewport,
        )
    }

    /**
     * Defaults shared by every Builder. Resource values hold resource ids that DeferredText
     * resolves later, not resolved strings.
     */
    companion object {
        val defaultScreenType = EmailScreenType.ADD_EMAIL
        val defaultAddHeaderText = Resource(R.string.identity_userprofile_email_add_header)
        val defaultUpdateHeaderText = Resource(R.string.identity_userprofile_email_update_header)
        val defaultAddLabelText = Resource(R.string.identity_userprofile_email_add_label)
        val defaultAddTypeHeaderText = Resource(R.string.identity_userprofile_email_add_type_header)

        val defaultAddPrimaryText = Resource(R.string.identity_userprofile_email_add_primary)
        val defaultAddOkText = Resource(R.string.identity_userprofile_email_add_ok)
        val defaultUpdateOkText = Resource(R.string.identity_userprofile_email_update_ok)
        val defaultAddCancelText = Resource(R.string.identity_userprofile_email_add_cancel)
        val defaultAddSuccessText = Resource(R.string.identity_userprofile_email_add_success)
        val defaultUpdateSuccessText = Resource(R.string.identity_userprofile_email_update_success)
        val defaultDeleteSuccessText = Resource(R.string.identity_userprofile_email_delete_success)
        /**
         * The delete icon comes from a theme attribute, so it follows the active theme. The error
         * icon below uses a fixed drawable id.
         */
        val defaultDeleteIcon = AttributeDrawable(R.attr.iconDelete)
        /**
         * Both the primary toggle and the type choice are editable unless a caller supplies
         * another BooleanValueSource.
         */
        val defaultPrimaryEditable = BooleanValueSource.Constant(true)
        val defaultTypeEditable = BooleanValueSource.Constant(true)

        val defaultDeleteDialogHeadingText = Resource(R.string.identity_userprofile_email_delete_dialog_heading)
        val defaultDeleteDialogBodyText = Resource(R.string.identity_userprofile_email_delete_dialog_body)
        val defaultDeleteDialogOkText = Resource(R.string.identity_userprofile_email_delete_dialog_ok)
        val defaultDeleteDialogCancelText = Resource(R.string.identity_userprofile_email_delete_dialog_cancel)
        val defaultErrorIcon = ResourceDrawable(R.drawable.ic_user)

        /**
         * The request error heading and body reuse the personal information resources rather than
         * email-specific strings.
         */
        val defaultRequestErrorMessageTextTitle = Resource(R.string.identity_userprofile_personalinfo_error_heading)
        val defaultRequestErrorMessageTextSubtitle = Resource(R.string.identity_userprofile_personalinfo_error_body)
        val defaultInlineEmailErrorText = Resource(R.string.identity_userprofile_email_add_error_email_inline)
        val defaultInlineEmailTypeErrorText = Resource(R.string.identity_userprofile_email_add_error_type_inline)
        val defaultInlineInvalidEmailErrorText = Resource(R.string.identity_userprofile_email_add_error_invalid_address_inline)
        val defaultValidationExpression = DeferredText.Constant("^(?!.*\\.{2})(?:[\\w%+.-])+@(?:[\\w-]+\\.)+[A-Za-z]{2,64}$")
        /**
         * The screen does not fill the viewport by default.
         */
        val defaultFillingViewport = BooleanValueSource.Constant(false)
    }
}

/**
 * Assignments in the initializer run in order, so in { emailScreenType = EDIT_EMAIL;
 * emailTitleText = custom } the custom title is kept, while in the reverse order it is replaced by
 * the update header.
 */
fun EmailScreenConfiguration(initializer: EmailScreenConfiguration.Builder.() -> Unit): EmailScreenConfiguration =
    EmailScreenConfiguration.Builder().apply(initializer).build()

/** The edit screen's names for its texts: the empty and the invalid address, the update's message and the request error. */
val EmailScreenConfiguration.emptyEmailError: DeferredText get() = inlineEmailErrorText
val EmailScreenConfiguration.invalidEmailError: DeferredText get() = inlineInvalidEmailErrorText
/**
 * successMessage always returns the update text, whatever the screen type, while the add screen's
 * snackbarText reads addSuccessText.
 */
val EmailScreenConfiguration.successMessage: DeferredText get() = updateSuccessText
val EmailScreenConfiguration.alertHeading: DeferredText get() = requestErrorMessageTextTitle
val EmailScreenConfiguration.alertBody: DeferredText get() = requestErrorMessageTextSubtitle
