@file:JvmName("ChangePasswordScreenConfigurationDsl")

package com.galdalor.android.identity.journey.userprofile.password

import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.DeferredColorDrawable
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.DialogConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so outside this class instances come only from Builder.build().
 * Every field is a val, so a built configuration keeps the references it was given.
 */
data class ChangePasswordScreenConfiguration private constructor(
    val changePasswordScreenType: ChangePasswordScreenType,
    val background: IconResource,
    val currentPasswordTitleText: DeferredText,
    val newPasswordTitleText: DeferredText,
    val currentPasswordLabelText: DeferredText,
    val newPasswordLabelText: DeferredText,
    val currentPasswordInputLabel: DeferredText,
    val newPasswordInputLabel: DeferredText,
    val confirmNewPasswordInputLabel: DeferredText,
    val currentPasswordInputHint: DeferredText,
    val newPasswordInputHint: DeferredText,
    val passwordNoMatchErrorText: DeferredText,
    val currentPasswordIsEmptyErrorText: DeferredText,
    val newPasswordIsEmptyErrorText: DeferredText,
    val changePasswordRestriction: DeferredText,
    val continueText: DeferredText,
    val confirmText: DeferredText,
    val closeIcon: IconResource,
    val infoIcon: IconResource,
    val noInternetDialogConfiguration: DialogConfiguration,
    val validationErrorDialogConfiguration: DialogConfiguration,
    val genericErrorDialogConfiguration: DialogConfiguration,
    val currentPasswordErrorDialogConfiguration: DialogConfiguration,
    val closeChangePasswordDialogConfiguration: DialogConfiguration,
    val isSessionTerminationWarningVisible: BooleanValueSource,
    val changePasswordSessionTerminationTitle: DeferredText,
    val changePasswordSessionTerminationSubtitle: DeferredText,
    val changePasswordSuccessText: DeferredText,
) {
    /** The current password screen's names: its back icon and the session termination warning's switch. */
    val navigationIcon: IconResource get() = closeIcon
    val sessionTerminationWarningVisible: BooleanValueSource get() = isSessionTerminationWarningVisible


    /**
     * Each property starts from a companion default when the Builder is created. The properties
     * are public vars, so assigning one directly has the same effect as its with… setter. If a
     * value is set twice, the last call wins.
     */
    class Builder {

        /**
         * Defaults to NEW_PASSWORD through defaultScreenType. A builder with no call to
         * withChangePasswordScreenType therefore produces the new-password step, not the
         * current-password step.
         */
        var changePasswordScreenType: ChangePasswordScreenType = defaultScreenType
        /**
         * The theme colour from defaultBackground is wrapped in a DeferredColorDrawable, because
         * background is typed as a IconResource rather than a TextColor.
         */
        var background: IconResource = DeferredColorDrawable(defaultBackground)
        /**
         * The current-password title and the new-password title both default to
         * enterPasswordTitle. Until one is overridden, both steps show the same heading.
         */
        var currentPasswordTitleText: DeferredText = enterPasswordTitle
        var newPasswordTitleText: DeferredText = enterPasswordTitle
        var currentPasswordLabelText: DeferredText = currentPasswordSubtitle
        var newPasswordLabelText: DeferredText = enterPasswordSubhead
        var currentPasswordInputLabel: DeferredText = currentPasswordLabel
        var newPasswordInputLabel: DeferredText = newPasswordLabel
        var confirmNewPasswordInputLabel: DeferredText = confirmNewPasswordLabel
        var currentPasswordInputHint: DeferredText = currentPasswordHint
        /**
         * The new password hint defaults to enterPasswordInputLabelContent, not to a hint resource
         * like the current password input uses.
         */
        var newPasswordInputHint: DeferredText = enterPasswordInputLabelContent
        var changePasswordRestriction: DeferredText = passwordRestrictions
        var passwordNoMatchErrorText: DeferredText = passwordNoMatchError
        var currentPasswordIsEmptyErrorText: DeferredText = currentPasswordErrorMessage
        /**
         * The empty-new-password error defaults to the criteria error text, passwordCriteriaError,
         * rather than a message specific to empty input.
         */
        var newPasswordIsEmptyErrorText: DeferredText = passwordCriteriaError
        var continueText: DeferredText = continueButton
        var confirmText: DeferredText = submit
        var closeIcon: IconResource = defaultBackIcon
        var infoIcon: IconResource = defaultInfoIcon
        /**
         * Each default dialog is built once per Builder from companion texts. The no-internet,
         * validation and generic dialogs all share confirmError as their positive button.
         */
        var noInternetDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = internetErrorTitle
            messageText = internetErrorBody
            positiveButtonText = confirmError
        }
        var validationErrorDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = validationErrorTitle
            messageText = validationErrorBody
            positiveButtonText = confirmError
        }
        var genericErrorDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = genericErrorTitle
            messageText = genericErrorBody
            positiveButtonText = confirmError
        }
        /**
         * This dialog uses its own positive button text, currentDialogOk, instead of the shared
         * confirmError.
         */
        var currentPasswordErrorDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = currentDialogHeading
            messageText = currentDialogBody
            positiveButtonText = currentDialogOk
        }

        /**
         * This is the only default dialog that sets a negative button, giving the user a yes/no
         * choice before closing.
         */
        var closeChangePasswordDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = closeTitle
            messageText = closeBody
            positiveButtonText = closeYes
            negativeButtonText = closeNo
        }
        /**
         * Defaults to defaultSessionTerminationConfig, a constant false, so the session
         * termination notice stays hidden unless a different source is set.
         */
        var sessionTerminationWarningVisible: BooleanValueSource = defaultSessionTerminationConfig
        var changePasswordSessionTerminationTitle: DeferredText = alertTitle
        var changePasswordSessionTerminationSubtitle: DeferredText = alertSubtitle
        /**
         * Defaults to the companion successTitle.
         */
        var changePasswordSuccessText: DeferredText = successTitle


        /**
         * This method defines the modal changePasswordScreenType
         */
        fun withChangePasswordScreenType(changePasswordScreenType: ChangePasswordScreenType) =
            apply {
                // Uses apply rather than an explicit return, but still returns this Builder, so it
                // chains like the other setters.
                this.changePasswordScreenType = changePasswordScreenType
            }

        /**
         * Method is used to set the text for an informational statement to display to the
         * user as a notification when they will be logged out from the app when the password
         * is successfully changed. If this property has not been passed then default message
         * will be set.
         */
        @Suppress("unused")
        fun withChangePasswordSessionTerminationSubtitle(confirmText: DeferredText): Builder {
            // Only the session termination subtitle changes here. Despite the parameter name, the
            // builder's confirmText property is left untouched.
            this.changePasswordSessionTerminationSubtitle = confirmText
            return this
        }

        /**
         * Method is used to set the title for the notification that user will be logged out from
         * the app when the password is successfully changed. If this property has not been
         * passed then default message will be set.
         */
        @Suppress("unused")
        fun withChangePasswordSessionTerminationTitle(confirmText: DeferredText): Builder {
            // Only the session termination title changes here. The builder's confirmText property
            // is not affected by this parameter.
            this.changePasswordSessionTerminationTitle = confirmText
            return this
        }

        /**
         * Method is used to set the text to display if password change is successful. This is
         * commonly used at the end of the changing password journey.
         *
         * The default value will be same as [ChangePasswordScreenConfiguration.successTitle]
         */
        @Suppress("unused")
        fun withChangePasswordSuccessText(value: DeferredText): Builder {
            changePasswordSuccessText = value
            return this
        }

        /**
         * Method is used to set the configuration of a close dialog that's usually used to
         * provide general context to users. It may also ask them to confirm an action or pick
         * an option you can scope to that response with multiple buttons.
         *
         * If it is not set in this builder, the default close dialog will be set.
         * @see DialogConfiguration
         */

        @Suppress("unused")
        fun withCloseChangePasswordDialogConfiguration(config: DialogConfiguration): Builder {
            this.closeChangePasswordDialogConfiguration = config
            return this
        }

        /**
         * Method is used to set the image to display for close button at the start of the
         * component's toolbar. If it is not set, `R.attr.iconArrowBack` is used by default.
         */
        @Suppress("unused")
        fun withCloseIcon(image: IconResource): Builder {
            this.closeIcon = image
            return this
        }

        /**
         * Method is used to set the label of the confirm new password input. It is only visible
         * if [ChangePasswordScreenConfiguration.changePasswordScreenType] is set to
         * [ChangePasswordScreenType.NEW_PASSWORD].
         *
         * If this property has not been passed then default value will be set.
         *
         * @see ChangePasswordScreenType
         */
        @Suppress("unused")
        fun withConfirmNewPasswordInputLabel(text: DeferredText): Builder {
            // Only the label is stored here. Whether the confirm input is shown depends on
            // changePasswordScreenType, not on this value.
            this.confirmNewPasswordInputLabel = text
            return this
        }

        /**
         * Method is used to set the text for button to proceed and complete the remaining change
         * password journey.
         */
        @Suppress("unused")
        fun withConfirmText(text: DeferredText): Builder {
            this.confirmText = text
            return this
        }

        /**
         * Method is used to set the text for button to proceed, and only visible if
         * [ChangePasswordScreenType] is set to [ChangePasswordScreenType.CURRENT_PASSWORD].
         * If it is not set in this builder, default continue text will be set
         *
         * @see ChangePasswordScreenType
         */
        @Suppress("unused")
        fun withContinueText(text: DeferredText): Builder {
            // The continue text and the confirm text are stored separately. Per their docs,
            // continue applies to the CURRENT_PASSWORD step and confirm to the step that completes
            // the journey.
            this.continueText = text
            return this
        }

        /**
         * Replaces the whole background drawable. When it is not set, the theme colour from
         * defaultBackground is used.
         */
        @Suppress("unused")
        fun withBackground(backGroundColor: IconResource): Builder {
            this.background = backGroundColor
            return this
        }

        /**
         * Method is used to set a configuration of a modal presented to the user when the
         * validation of current password fails.
         *
         * If it is not set in this builder, the default current password error dialog will be set.
         * @see DialogConfiguration
         */
        @Suppress("unused")
        fun withCurrentPasswordErrorDialogConfiguration(config: DialogConfiguration): Builder {
            this.currentPasswordErrorDialogConfiguration = config
            return this
        }

        /**
         * Method is used to set the hint of the current password input.
         *
         * If this property has not been passed then default value will be set.
         */
        @Suppress("unused")
        fun withCurrentPasswordInputHint(text: DeferredText): Builder {
            this.currentPasswordInputHint = text
            return this
        }

        /**
         * Method is used to set the label of the current password input.
         *
         * If this property has not been passed then default value will be set.
         */
        @Suppress("unused")
        fun withCurrentPasswordInputLabel(text: DeferredText): Builder {
            this.currentPasswordInputLabel = text
            return this
        }

        /**
         * Method is used to set the text for a statement when user taps on the Continue button
         * to follow to the next step of the changing password journey with no input in "Current
         * Password". It is only visible when [ChangePasswordScreenType] is set to
         * [ChangePasswordScreenType.CURRENT_PASSWORD].
         *
         * If this property has not been passed then default value will be set.
         *
         * @see ChangePasswordScreenType
         */
        @Suppress("unused")
        fun withCurrentPasswordIsEmptyErrorText(text: DeferredText): Builder {
            this.currentPasswordIsEmptyErrorText = text
            return this
        }

        /**
         * Method is used to set the descriptive text for the current password input.
         *
         * If this property has not been passed then default value will be set.
         */
        @Suppress("unused")
        fun withCurrentPasswordLabelText(text: DeferredText): Builder {
            this.currentPasswordLabelText = text
            return this
        }

        /**
         * Method is used to set the title that is shown to user in "Current Password"
         * step of the changing password journey.
         *
         * If this property has not been passed then default value will be set.
         */
        @Suppress("unused")
        fun withCurrentPasswordTitleText(text: DeferredText): Builder {
            this.currentPasswordTitleText = text
            return this
        }

        /**
         * Method is used to set a configuration of a modal presented to the user when a
         * generic error occurs.
         *
         * If it is not set in this builder, the default generic error dialog will be set.
         * @see DialogConfiguration
         */


        @Suppress("unused")
        fun withGenericErrorDialogConfiguration(config: DialogConfiguration): Builder {
            this.genericErrorDialogConfiguration = config
            return this
        }

        /**
         * Method is used to set the image to display for information. If it
         * is not set, `R.attr.iconInfo` is used by default.
         */
        @Suppress("unused")
        fun withInfoIcon(image: IconResource): Builder {
            this.infoIcon = image
            return this
        }

        /**
         * Method is used to set the hint of the new password input.
         *
         * If this property has not been passed then default value will be set.
         */
        @Suppress("unused")
        fun withNewPasswordInputHint(text: DeferredText): Builder {
            this.newPasswordInputHint = text
            return this
        }

        /**
         * Method is used to set the label of the new password input.
         *
         * If this property has not been passed then default value will be set.
         */
        @Suppress("unused")
        fun withNewPasswordInputLabel(text: DeferredText): Builder {
            this.newPasswordInputLabel = text
            return this
        }

        /**
         * Sets the error text shown when the new password and its confirmation differ. When it is
         * not set, passwordNoMatchError is used.
         */
        @Suppress("unused")
        fun withPasswordNoMatchErrorText(text: DeferredText): Builder {
            this.passwordNoMatchErrorText = text
            return this
        }

        /**
         * Method is used to set a description that is a derivative of the password rules
         * for every enter password component.
         *
         * If this property has not been passed then default value will be set.
         */

        @Suppress("unused")
        fun withChangePasswordRestriction(text: DeferredText): Builder {
            this.changePasswordRestriction = text
            return this
        }

        /**
         * Method is used to set the descriptive text for entering the new password.
         *
         * If this property has not been passed then default value will be set.
         */
        @Suppress("unused")
        fun withNewPasswordLabelText(text: DeferredText): Builder {
            this.newPasswordLabelText = text
            return this
        }

        /**
         * Method is used to set the error text for the new password input when it is
         * left empty.
         *
         * If this property has not been passed then default value will be set.
         */

        @Suppress("unused")
        fun withNewPasswordIsEmptyErrorText(text: DeferredText): Builder {
            this.newPasswordIsEmptyErrorText = text
            return this
        }

        /**
         * Method is used to set the title that is shown to user in the new password step of
         * the changing password journey and is only visible if [ChangePasswordScreenType] is
         * set to [ChangePasswordScreenType.NEW_PASSWORD].
         *
         * @see ChangePasswordScreenType
         */
        @Suppress("unused")
        fun withNewPasswordTitleText(text: DeferredText): Builder {
            this.newPasswordTitleText = text
            return this
        }

        /**
         * Method is used to set a configuration of a modal presented to the user when the
         * device has no network connectivity.
         *
         * If it is not set in this builder, the default No Internet error dialog will be set.
         * @see DialogConfiguration
         */
        @Suppress("unused")
        fun withNoInternetDialogConfiguration(config: DialogConfiguration): Builder {
            this.noInternetDialogConfiguration = config
            return this
        }

        /**
         * Method is used to set whether a session termination notice is displayed to the user
         * upon a successful change password.
         *
         * If it is not set in this builder, [defaultSessionTerminationConfig] will be set.
         */
        @Suppress("unused")
        fun withSessionTerminationWarningVisible(config: BooleanValueSource): Builder {
            // Takes a BooleanValueSource rather than a Boolean, so the visibility can come from
            // any source of that type, not only a fixed constant.
            this.sessionTerminationWarningVisible = config
            return this
        }

        /**
         * Method is used to set a configuration of a modal presented to the users when
         * their input fails validation.
         *
         * If it is not set in this builder, the default validation error dialog will be set.
         * @see DialogConfiguration
         */
        @Suppress("unused")
        fun withValidationErrorDialogConfiguration(config: DialogConfiguration): Builder {
            this.validationErrorDialogConfiguration = config
            return this
        }

        /**
         * Copies the builder's current values into a new configuration. The builder is not reset,
         * so it can be changed and built again. A later setter call does not affect an instance
         * that was already built, because the fields hold references fixed at build time.
         */
        fun build(): ChangePasswordScreenConfiguration {
            // Named arguments keep each value tied to its field even if the constructor's
            // parameter order changes. The one name that differs is
            // sessionTerminationWarningVisible, which feeds isSessionTerminationWarningVisible.
            return ChangePasswordScreenConfiguration(
                changePasswordScreenType = changePasswordScreenType,
                background = background,
                currentPasswordTitleText = currentPasswordTitleText,
                newPasswordTitleText = newPasswordTitleText,
                currentPasswordLabelText = currentPasswordLabelText,
                newPasswordLabelText = newPasswordLabelText,
                currentPasswordInputLabel = currentPasswordInputLabel,
                newPasswordInputLabel = newPasswordInputLabel,
                confirmNewPasswordInputLabel = confirmNewPasswordInputLabel,
                currentPasswordInputHint = currentPasswordInputHint,
                newPasswordInputHint = newPasswordInputHint,
                passwordNoMatchErrorText = passwordNoMatchErrorText,
                currentPasswordIsEmptyErrorText = currentPasswordIsEmptyErrorText,
                newPasswordIsEmptyErrorText = newPasswordIsEmptyErrorText,
                changePasswordRestriction = changePasswordRestriction,
                continueText = continueText,
                confirmText = confirmText,
                closeIcon = closeIcon,
                infoIcon = infoIcon,
                noInternetDialogConfiguration = noInternetDialogConfiguration,
                validationErrorDialogConfiguration = validationErrorDialogConfiguration,
                genericErrorDialogConfiguration = genericErrorDialogConfiguration,
                currentPasswordErrorDialogConfiguration = currentPasswordErrorDialogConfiguration,
                closeChangePasswordDialogConfiguration = closeChangePasswordDialogConfiguration,
                isSessionTerminationWarningVisible = sessionTerminationWarningVisible,
                changePasswordSessionTerminationTitle = changePasswordSessionTerminationTitle,
                changePasswordSessionTerminationSubtitle = changePasswordSessionTerminationSubtitle,
                changePasswordSuccessText = changePasswordSuccessText
            )
        }
    }

    /**
     * Enum representing the current password step or the new password step.
     */
    enum class ChangePasswordScreenType {
        /**
         * The screen type selects which step's texts apply. Some builder texts are documented as
         * visible only for one of these two values.
         */
        CURRENT_PASSWORD, NEW_PASSWORD
    }


    /**
     * These defaults are single shared instances. Every Builder refers to the same objects until a
     * setter replaces them.
     */
    companion object {
        /**
         * The theme's android.R.attr.colorBackground, as the user profile's own background.
         */
        val defaultBackground: TextColor = TextColor.AttributeColor(android.R.attr.colorBackground)

        /**
         * This title is shared by both steps. Changing it changes the default heading of the
         * current-password step and the new-password step alike.
         */
        val enterPasswordTitle = DeferredText.Resource(R.string.identity_userprofile_enterpassword_title)
        /**
         * This is the screen type every new Builder starts with.
         */
        val defaultScreenType = ChangePasswordScreenType.NEW_PASSWORD
        val currentPasswordSubtitle = DeferredText.Resource(R.string.identity_userprofile_currentpassword_subtitle)
        val enterPasswordSubhead = DeferredText.Resource(R.string.identity_userprofile_enterpassword_subhead)
        val currentPasswordLabel = DeferredText.Resource(R.string.identity_userprofile_currentpassword_label_text)
        val newPasswordLabel = DeferredText.Resource(R.string.identity_userprofile_enterpassword_new_password_input_label)
        val confirmNewPasswordLabel = DeferredText.Resource(R.string.identity_userprofile_enterpassword_confirm_new_password_input_label)
        val currentPasswordHint = DeferredText.Resource(R.string.identity_userprofile_currentpassword_edittext_hint)
        val enterPasswordInputLabelContent = DeferredText.Resource(R.string.identity_userprofile_enterpassword_input_label_content)
        val passwordNoMatchError = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_match)
        val currentPasswordErrorMessage = DeferredText.Resource(R.string.identity_userprofile_currentpassword_errormessage)
        val passwordCriteriaError = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_criteria)
        val passwordRestrictions = DeferredText.Resource(R.string.identity_userprofile_enterpassword_restrictions)
        val continueButton = DeferredText.Resource(R.string.identity_userprofile_currentpassword_button_continue)
        val submit = DeferredText.Resource(R.string.identity_userprofile_enterpassword_submit)
        /**
         * These are theme attributes rather than direct drawables, so the icon is resolved from
         * the theme in use at display time.
         */
        val defaultBackIcon = IconResource.Attribute(R.attr.iconArrowBack)
        /**
         * Resolved from the theme through R.attr.iconInfo, the same way as the back icon.
         */
        val defaultInfoIcon = IconResource.Attribute(R.attr.iconInfo)
        val internetErrorTitle = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_internet_title)
        val internetErrorBody = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_internet_body)
        val validationErrorTitle = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_validation_title)
        val validationErrorBody = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_validation_body)
        val genericErrorTitle = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_generic_title)
        val genericErrorBody = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_generic_body)
        /**
         * This is the positive button text of three default dialogs. Editing the resource changes
         * all three at once.
         */
        val confirmError = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_confirm)
        val currentDialogHeading = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_password_current_dialog_heading)
        val currentDialogBody = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_password_current_dialog_body)
        val currentDialogOk = DeferredText.Resource(R.string.identity_userprofile_enterpassword_error_password_current_dialog_ok)
        /**
         * These four texts make up the close dialog and are its only texts that include a negative
         * option.
         */
        val closeTitle = DeferredText.Resource(R.string.identity_userprofile_enterpassword_close_title)
        val closeBody = DeferredText.Resource(R.string.identity_userprofile_enterpassword_close_body)
        val closeYes = DeferredText.Resource(R.string.identity_userprofile_enterpassword_close_yes)
        val closeNo = DeferredText.Resource(R.string.identity_userprofile_enterpassword_close_no)
        /**
         * These are the defaults for the session termination title and subtitle. They only appear
         * when the termination warning is visible, which is off by default.
         */
        val alertTitle = DeferredText.Resource(R.string.identity_userprofile_enterpassword_alert_title)
        val alertSubtitle = DeferredText.Resource(R.string.identity_userprofile_enterpassword_alert_subtitle)

        /**
         * [DeferredText] for the password changed message.
         */
        val successTitle = DeferredText.Resource(R.string.identity_userprofile_successchanged_title)

        /**
         * The session termination warning is hidden by default.
         */
        val defaultSessionTerminationConfig = BooleanValueSource.Constant(false)
    }
}

fun ChangePasswordScreenConfiguration(initializer: ChangePasswordScreenConfiguration.Builder.() -> Unit): ChangePasswordScreenConfiguration =
    ChangePasswordScreenConfiguration.Builder().apply(initializer).build()
