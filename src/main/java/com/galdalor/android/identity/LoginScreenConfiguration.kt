package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for the login screen.
 *
 * @property background The background [IconResource] for the full screen.
 * @property textColor The text [TextColor] of the [LoginScreen].
 * @property biometricIcon The biometric button [IconResource] shown on the [LoginScreen].
 * @property biometricBlockedScreen The [BlockedScreen] when biometric is blocked for too many attempts.
 * @property passcodeBlockedScreen The [BlockedScreen] when passcode is blocked for too many attempts.
 * @property passcodeFailedText The [DeferredText] shown when the user entered the wrong passcode.
 * @property termsCancelledTitle The title [DeferredText] when the user has cancelled terms and conditions after updating password.
 * @property termsCancelledText The message [DeferredText] when the user has cancelled terms and conditions after updating password.
 * @property termsCancelledButtonText The button text [DeferredText] when the user has cancelled terms and conditions after updating password.
 * @property closeAppButtonText The button text [DeferredText] when the user gets blocked by too many scans of biometrics or attempts for passcode.
 * @property retryButtonText The retry button text [DeferredText] when the user gets blocked by too many scans of biometrics or attempts for passcode.
 * @property titleIcon The title [IconResource] of the [LoginScreen].
 * @property titleText The title [DeferredText] of the [LoginScreen].
 * @property titleWithNameText The title [DeferredText] when the username needs to be displayed on the [LoginScreen].
 * @property showUsersName The logged in users's name is shown on the [LoginScreen] when this [Configurable] value is `true`.
 * @property biometricButtonContentDescription The accessibility content description for the biometric [Button].
 * @property deleteButtonContentDescription The accessibility content description for the delete [Button].
 * @property updatePasswordScreen The [UpdatePasswordScreenConfiguration] when the user's password is expired.
 * @property updatePasswordSuccessScreen The [UpdatePasswordSuccessScreenConfiguration] that shows when the password has been successfully updated.
 * @property expiredTokenErrorTitle The title [DeferredText] shown when the access token is invalid or expired.
 * @property expiredTokenErrorMessage The message [DeferredText] shown when the access token is invalid or expired.
 * @property expiredTokenErrorButtonText The button text [DeferredText] shown when the access token is invalid or expired.
 * @property forgotPasscodeButtonText The button text [DeferredText] for navigating to the forgot passcode journey.
 * @property unexpectedErrorTitle The title [DeferredText] shown when the an unexpected error occurs.
 * @property unexpectedErrorText The message [DeferredText] shown when the an unexpected error occurs.
 * @property unexpectedErrorButtonText The button text [DeferredText] shown when the an unexpected error occurs.
 */
class LoginScreenConfiguration private constructor(
    val background: IconResource,
    val textColor: TextColor?,
    val biometricIcon: IconResource,
    val biometricBlockedScreen: BlockedScreenConfiguration,
    val passcodeBlockedScreen: BlockedScreenConfiguration,
    val passcodeFailedText: DeferredText,
    val termsCancelledTitle: DeferredText,
    val termsCancelledText: DeferredText,
    val termsCancelledButtonText: DeferredText,
    val closeAppButtonText: DeferredText,
    val retryButtonText: DeferredText,
    val titleIcon: IconResource?,
    val titleText: DeferredText,
    val titleWithNameText: DeferredText,
    val showUsersName: BooleanValueSource,
    val biometricButtonContentDescription: DeferredText,
    val deleteButtonContentDescription: DeferredText,
    val updatePasswordScreen: UpdatePasswordScreenConfiguration,
    val updatePasswordSuccessScreen: UpdatePasswordSuccessScreenConfiguration,
    val expiredTokenErrorTitle: DeferredText,
    val expiredTokenErrorMessage: DeferredText,
    val expiredTokenErrorButtonText: DeferredText,
    val forgotPasscodeButtonText: DeferredText,
    val unexpectedErrorTitle: DeferredText,
    val unexpectedErrorText: DeferredText,
    val unexpectedErrorButtonText: DeferredText,
) {

    /**
     * Builder for a [LoginScreenConfiguration].
     *
     * @property background The background [IconResource] for the full screen.
     * @property textColor The text [TextColor] of the [LoginScreen].
     * @property biometricIcon The biometric button [IconResource] shown on the [LoginScreen].
     * @property biometricBlockedScreen The [BlockedScreen] when biometric is blocked for too many attempts.
     * @property passcodeBlockedScreen The [BlockedScreen] when passcode is blocked for too many attempts.
     * @property passcodeFailedText The [DeferredText] shown when the user entered the wrong passcode.
     * @property termsCancelledTitle The title [DeferredText] when the user has cancelled terms and conditions after updating password.
     * @property termsCancelledText The message [DeferredText] when the user has cancelled terms and conditions after updating password.
     * @property termsCancelledButtonText The button text [DeferredText] when the user has cancelled terms and conditions after updating password.
     * @property closeAppButtonText The button text [DeferredText] when the user gets blocked by too many scans of biometrics or attempts for passcode.
     * @property retryButtonText The retry button text [DeferredText] when the user gets blocked by too many scans of biometrics or attempts for passcode.
     * @property titleIcon The title [IconResource] of the [LoginScreen].
     * @property titleText The title [DeferredText] of the [LoginScreen].
     * @property titleWithNameText The title [DeferredText] when the username needs to be displayed on the [LoginScreen].
     * @property showUsersName The logged in users's name is shown on the [LoginScreen] when this [Configurable] value is `true`.
     * @property biometricButtonContentDescription The accessibility content description for the biometric [Button].
     * @property deleteButtonContentDescription The accessibility content description for the delete [Button].
     * @property updatePasswordScreen The [UpdatePasswordScreenConfiguration] when the user's password is expired.
     * @property updatePasswordSuccessScreen The [UpdatePasswordSuccessScreenConfiguration] that shows when the password has been successfully updated.
     * @property expiredTokenErrorTitle The title [DeferredText] shown when the access token is invalid or expired.
     * @property expiredTokenErrorMessage The message [DeferredText] shown when the access token is invalid or expired.
     * @property expiredTokenErrorButtonText The button text [DeferredText] shown when the access token is invalid or expired.
     * @property forgotPasscodeButtonText The button text [DeferredText] for navigating to the forgot passcode journey.
     * @property unexpectedErrorTitle The title [DeferredText] shown when the an unexpected error occurs.
     * @property unexpectedErrorText The message [DeferredText] shown when the an unexpected error occurs.
     * @property unexpectedErrorButtonText The button text [DeferredText] shown when the an unexpected error occurs.
     */
    class LoginScreenConfigurationBuilder {
        /**
         * All builder properties are public vars. They can be set either through the with… methods
         * or by direct assignment, and every one starts with a value, so build() never fails for a
         * missing field.
         */
        var background: IconResource = Defaults.defaultBackground

        /**
         * One of only two properties that may stay null. withTextColor accepts null, so a color
         * set earlier can be cleared through it.
         */
        var textColor: TextColor? = null

        var biometricIcon: IconResource = Defaults.defaultBiometricIcon

        /**
         * Unlike passcodeBlockedScreen, this default is not taken from Defaults. It is made with
         * an empty block, so it carries no login-specific title or description. The initializer
         * runs again for every new builder.
         */
        var biometricBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration {

        }

        /**
         * Shares the single Defaults instance, which already has the passcode title and
         * description set.
         */
        var passcodeBlockedScreen: BlockedScreenConfiguration = Defaults.defaultPasscodeBlockedScreen

        /**
         * The property is named passcodeFailedText, but its default lives under the name
         * defaultInvalidPasscodeAlert.
         */
        var passcodeFailedText: DeferredText = Defaults.defaultInvalidPasscodeAlert

        var termsCancelledTitle: DeferredText = Defaults.defaultTermsCancelledTitle

        var termsCancelledText: DeferredText = Defaults.defaultTermsCancelledText

        /**
         * Uses the same confirm string as expiredTokenErrorButtonText and
         * unexpectedErrorButtonText, so all three buttons read alike unless one is overridden.
         */
        var termsCancelledButtonText: DeferredText = Defaults.defaultConfirmButtonText

        var closeAppButtonText: DeferredText = Defaults.defaultCloseAppButtonText

        var retryButtonText: DeferredText = Defaults.defaultTryAgainButtonText

        /**
         * Stays null unless set. withTitleIcon takes a non-null IconResource, so once it is set it
         * can be cleared only by assigning null to this property directly.
         */
        var titleIcon: IconResource? = null

        var titleText: DeferredText = Defaults.defaultLoginTitle

        var titleWithNameText: DeferredText = Defaults.defaultLoginTitleWithName

        /**
         * Defaults to a constant false.
         */
        var showUsersName: BooleanValueSource = Defaults.defaultShowUsersName

        var biometricButtonContentDescription: DeferredText = Defaults.defaultBiometryButtonDescription

        var deleteButtonContentDescription: DeferredText = Defaults.defaultDeleteButtonDescription

        /**
         * Made with an empty block, so this holds only what UpdatePasswordScreenConfiguration sets
         * on its own. The initializer runs for every new builder.
         */
        var updatePasswordScreen: UpdatePasswordScreenConfiguration = UpdatePasswordScreenConfiguration {

        }

        /**
         * Made with an empty block, like updatePasswordScreen, and evaluated again for every new
         * builder.
         */
        var updatePasswordSuccessScreen: UpdatePasswordSuccessScreenConfiguration = UpdatePasswordSuccessScreenConfiguration {

        }

        var expiredTokenErrorTitle: DeferredText = Defaults.defaultExpiredTokenTitle

        var expiredTokenErrorMessage: DeferredText = Defaults.defaultExpiredTokenMessage

        var expiredTokenErrorButtonText: DeferredText = Defaults.defaultExpiredTokenButtonText

        var forgotPasscodeButtonText: DeferredText = Defaults.defaultForgotPasscodeButtonText

        var unexpectedErrorTitle: DeferredText = Defaults.defaultUnknownErrorTitle

        var unexpectedErrorText: DeferredText = Defaults.defaultUnknownErrorMessage

        var unexpectedErrorButtonText: DeferredText = Defaults.defaultUnknownErrorButtonText

        /**
         * Copies the builder's current references into a new configuration. Reassigning a builder
         * property afterwards does not change configurations already built. The builder can also
         * be reused to build further configurations.
         */
        fun build(): LoginScreenConfiguration {
            // The constructor is private, so this method is the only way to obtain a
            // LoginScreenConfiguration.
            return LoginScreenConfiguration(
                background = background,
                textColor = textColor,
                biometricIcon = biometricIcon,
                biometricBlockedScreen = biometricBlockedScreen,
                passcodeBlockedScreen = passcodeBlockedScreen,
                passcodeFailedText = passcodeFailedText,
                termsCancelledTitle = termsCancelledTitle,
                termsCancelledText = termsCancelledText,
                termsCancelledButtonText = termsCancelledButtonText,
                closeAppButtonText = closeAppButtonText,
                retryButtonText = retryButtonText,
                titleIcon = titleIcon,
                titleText = titleText,
                titleWithNameText = titleWithNameText,
                showUsersName = showUsersName,
                biometricButtonContentDescription = biometricButtonContentDescription,
                deleteButtonContentDescription = deleteButtonContentDescription,
                updatePasswordScreen = updatePasswordScreen,
                updatePasswordSuccessScreen = updatePasswordSuccessScreen,
                expiredTokenErrorTitle = expiredTokenErrorTitle,
                expiredTokenErrorMessage = expiredTokenErrorMessage,
                expiredTokenErrorButtonText = expiredTokenErrorButtonText,
                forgotPasscodeButtonText = forgotPasscodeButtonText,
                unexpectedErrorTitle = unexpectedErrorTitle,
                unexpectedErrorText = unexpectedErrorText,
                unexpectedErrorButtonText = unexpectedErrorButtonText,
            )
        }

        /**
         * Set the [background] of the [LoginScreen].
         *
         * @param background The background [IconResource] for the full screen.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withBackground(background: IconResource): LoginScreenConfigurationBuilder = apply {
            // The parameter has the same name as the property. Without this., the name refers to
            // the read-only parameter and the assignment does not compile.
            this.background = background
        }

        /**
         * Set the [biometricBlockedScreen] of the [LoginScreen].
         *
         * @param configuration The [BlockedScreen] when biometric is blocked for too many attempts.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withBiometricBlockedScreen(configuration: BlockedScreenConfiguration): LoginScreenConfigurationBuilder =
            apply {
                // The parameter here is named configuration, so this. is not needed to reach the
                // property.
                this.biometricBlockedScreen = configuration
            }

        /**
         * Set the [biometricButtonContentDescription] of the [LoginScreen].
         *
         * @param biometricButtonContentDescription The accessibility content description for the biometric [Button].
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withBiometricButtonContentDescription(
            biometricButtonContentDescription: DeferredText,
        ): LoginScreenConfigurationBuilder =
            apply { this.biometricButtonContentDescription = biometricButtonContentDescription }

        /**
         * Set the [biometricIcon] of the [LoginScreen].
         *
         * @param biometricIcon The biometric button [IconResource] shown on the [LoginScreen].
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withBiometricIcon(biometricIcon: IconResource): LoginScreenConfigurationBuilder =
            apply { this.biometricIcon = biometricIcon }

        /**
         * Set the [closeAppButtonText] of the [LoginScreen].
         *
         * @param closeAppButtonText The button text [DeferredText] when the user gets blocked by too many scans of biometrics or attempts for passcode.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withCloseAppButtonText(closeAppButtonText: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.closeAppButtonText = closeAppButtonText }

        /**
         * Set the [deleteButtonContentDescription] of the [LoginScreen].
         *
         * @param deleteButtonContentDescription The accessibility content description for the delete [Button].
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withDeleteButtonContentDescription(deleteButtonContentDescription: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.deleteButtonContentDescription = deleteButtonContentDescription }

        /**
         * Set the [expiredTokenErrorButtonText] of the [LoginScreen].
         *
         * @param value The button text [DeferredText] shown when the access token is invalid or expired.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withExpiredTokenErrorButtonText(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.expiredTokenErrorButtonText = value }

        /**
         * Set the [expiredTokenErrorMessage] of the [LoginScreen].
         *
         * @param value The message [DeferredText] shown when the access token is invalid or expired.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withExpiredTokenErrorMessage(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.expiredTokenErrorMessage = value }

        /**
         * Set the [expiredTokenErrorTitle] of the [LoginScreen].
         *
         * @param value The title [DeferredText] shown when the access token is invalid or expired.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withExpiredTokenErrorTitle(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.expiredTokenErrorTitle = value }

        /**
         * Set the [forgotPasscodeButtonText] of the [LoginScreen].
         *
         * @param value The button text [DeferredText] shown to navigate to the Forgot Passcode journey.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withForgotPasscodeButtonText(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.forgotPasscodeButtonText = value }

        /**
         * Set the [passcodeBlockedScreen] of the [LoginScreen].
         *
         * @param passcodeBlockedScreen The [BlockedScreen] when passcode is blocked for too many attempts.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withPasscodeBlockedScreen(passcodeBlockedScreen: BlockedScreenConfiguration): LoginScreenConfigurationBuilder =
            apply { this.passcodeBlockedScreen = passcodeBlockedScreen }

        /**
         * Set the [passcodeFailedText] of the [LoginScreen].
         *
         * @param passcodeFailedText The [DeferredText] shown when the user entered the wrong passcode.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withPasscodeFailedText(passcodeFailedText: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.passcodeFailedText = passcodeFailedText }

        /**
         * Set the [retryButtonText] of the [LoginScreen].
         *
         * @param retryButtonText The retry button text [DeferredText] when the user gets blocked by too many scans of biometrics or attempts for passcode.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withRetryButtonText(retryButtonText: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.retryButtonText = retryButtonText }

        /**
         * Set the [updatePasswordSuccessScreen] of the [LoginScreen].
         *
         * @param value The [UpdatePasswordSuccessScreenConfiguration] that shows when the password has been successfully updated.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withUpdatePasswordSuccessScreen(value: UpdatePasswordSuccessScreenConfiguration): LoginScreenConfigurationBuilder =
            apply { this.updatePasswordSuccessScreen = value }

        /**
         * Set the [showUsersName] of the [LoginScreen].
         *
         * @param showUsersName The logged in users's name is shown on the [LoginScreen] when this [Configurable] value is `true`.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withShowUsersName(showUsersName: BooleanValueSource): LoginScreenConfigurationBuilder =
            apply { this.showUsersName = showUsersName }

        /**
         * Set the [termsCancelledButtonText] of the [LoginScreen].
         *
         * @param value The button text [DeferredText] when the user has cancelled terms and conditions after updating password.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withTermsCancelledButtonText(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.termsCancelledButtonText = value }

        /**
         * Set the [termsCancelledText] of the [LoginScreen].
         *
         * @param value The message [DeferredText] when the user has cancelled terms and conditions after updating password.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withTermsCancelledText(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.termsCancelledText = value }

        /**
         * Set the [termsCancelledTitle] of the [LoginScreen].
         *
         * @param value The title [DeferredText] when the user has cancelled terms and conditions after updating password.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withTermsCancelledTitle(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.termsCancelledTitle = value }

        /**
         * Set the [textColor] of the [LoginScreen].
         *
         * @param textColor The text [TextColor] of the [LoginScreen].
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withTextColor(textColor: TextColor?): LoginScreenConfigurationBuilder = apply {
            // As in withBackground, this. picks the property over the parameter of the same name.
            // Passing null resets the color to its default.
            this.textColor = textColor
        }

        /**
         * Set the [titleIcon] of the [LoginScreen].
         *
         * @param titleIcon The title [IconResource] of the [LoginScreen].
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withTitleIcon(titleIcon: IconResource): LoginScreenConfigurationBuilder =
            apply { this.titleIcon = titleIcon }

        /**
         * Set the [titleText] of the [LoginScreen].
         *
         * @param titleText The title [DeferredText] of the [LoginScreen].
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withTitleText(titleText: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.titleText = titleText }

        /**
         * Set the [titleWithNameText] of the [LoginScreen].
         *
         * @param titleWithNameText The title [DeferredText] when the username needs to be displayed on the [LoginScreen].
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withTitleWithNameText(titleWithNameText: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.titleWithNameText = titleWithNameText }

        /**
         * Set the [unexpectedErrorButtonText] of the [LoginScreen].
         *
         * @param value The button text [DeferredText] shown when the an unexpected error occurs.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withUnexpectedErrorButtonText(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.unexpectedErrorButtonText = value }

        /**
         * Set the [unexpectedErrorText] of the [LoginScreen].
         *
         * @param value The message [DeferredText] shown when the an unexpected error occurs.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withUnexpectedErrorText(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.unexpectedErrorText = value }

        /**
         * Set the [unexpectedErrorTitle] of the [LoginScreen].
         *
         * @param value The title [DeferredText] shown when the an unexpected error occurs.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withUnexpectedErrorTitle(value: DeferredText): LoginScreenConfigurationBuilder =
            apply { this.unexpectedErrorTitle = value }

        /**
         * Set the [updatePasswordScreen] of the [LoginScreen].
         *
         * @param value The [UpdatePasswordScreenConfiguration] when the user's password is expired.
         *
         * @return [LoginScreenConfigurationBuilder].
         */
        fun withUpdatePasswordScreen(value: UpdatePasswordScreenConfiguration): LoginScreenConfigurationBuilder =
            apply { this.updatePasswordScreen = value }
    }

    /**
     * Named companion object, so the builder can refer to its values as Defaults.x. Each value is
     * created once, when the class is loaded. Every builder left at a default therefore holds the
     * same instance, not a copy of it.
     */
    companion object Defaults {
        /**
         * Wraps null rather than a drawable, so background itself is never null even when no
         * background is configured.
         */
        val defaultBackground: IconResource.Constant = IconResource.Constant(null)

        /**
         * The only default icon that points at a drawable resource. The background default wraps
         * null, and titleIcon has no default at all.
         */
        val defaultBiometricIcon: IconResource.Resource =
            IconResource.Resource(R.drawable.backbase_ic_fingerprint)

        /**
         * Each default text is a DeferredText.Resource holding a string resource id from this
         * module's R, not the resolved text.
         */
        val defaultInvalidPasscodeAlert: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_invalidPasscode_titleAndMessage)

        val defaultTermsCancelledTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_login_alerts_termsAndConditionsCancelledAfterUpdatingPassword_title)

        val defaultTermsCancelledText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_login_alerts_termsAndConditionsCancelledAfterUpdatingPassword_message)

        /**
         * One string resource backs three defaults: termsCancelledButtonText,
         * expiredTokenErrorButtonText and unexpectedErrorButtonText. Changing it changes all three
         * buttons.
         */
        val defaultConfirmButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)

        val defaultCloseAppButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_closeApp)

        val defaultTryAgainButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_tryAgain)

        val defaultLoginTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_login_labels_title)

        val defaultLoginTitleWithName: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_login_labels_titleWithName)

        /**
         * Constant(false) is a fixed value rather than one looked up from another source.
         */
        val defaultShowUsersName: BooleanValueSource.Constant = BooleanValueSource.Constant(false)

        /**
         * Built once and shared by every builder that does not call withPasscodeBlockedScreen.
         * Only the title and description are set here; every other setting keeps whatever
         * BlockedScreenConfiguration has when nothing is called in its block.
         */
        val defaultPasscodeBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration {
            // The passcode-specific title and description come from the accountLocked_passcode
            // resources. The biometric blocked screen has no matching default.
            titleText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_title)
            descriptionText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_message)
        }

        val defaultBiometryButtonDescription: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_passcode_buttons_biometry)

        val defaultDeleteButtonDescription: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_passcode_buttons_delete)

        val defaultExpiredTokenTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_authenticate_expiredToken_title)

        val defaultExpiredTokenMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_authenticate_expiredToken_message)

        /**
         * Same resource as defaultConfirmButtonText, held in a separate instance.
         */
        val defaultExpiredTokenButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)

        val defaultForgotPasscodeButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_passcode_login_buttons_forgotPasscode)

        val defaultUnknownErrorTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_title)

        val defaultUnknownErrorMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)

        /**
         * Same resource as defaultConfirmButtonText and defaultExpiredTokenButtonText.
         */
        val defaultUnknownErrorButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
    }

    /**
     * Two configurations are equal when every field is equal, not only when they are the same
     * instance. A nullable field counts as equal when both sides are null. Any property added to
     * the constructor must also be added here, in hashCode and in toString, or two configurations
     * differing only in that property will compare equal.
     */
    override fun equals(
        other: Any?,
    ) = this === other || (other is LoginScreenConfiguration &&
            background == other.background &&
            textColor == other.textColor &&
            biometricIcon == other.biometricIcon &&
            biometricBlockedScreen == other.biometricBlockedScreen &&
            passcodeBlockedScreen == other.passcodeBlockedScreen &&
            passcodeFailedText == other.passcodeFailedText &&
            termsCancelledTitle == other.termsCancelledTitle &&
            termsCancelledText == other.termsCancelledText &&
            termsCancelledButtonText == other.termsCancelledButtonText &&
            closeAppButtonText == other.closeAppButtonText &&
            retryButtonText == other.retryButtonText &&
            titleIcon == other.titleIcon &&
            titleText == other.titleText &&
            titleWithNameText == other.titleWithNameText &&
            showUsersName == other.showUsersName &&
            biometricButtonContentDescription == other.biometricButtonContentDescription &&
            deleteButtonContentDescription == other.deleteButtonContentDescription &&
            updatePasswordScreen == other.updatePasswordScreen &&
            updatePasswordSuccessScreen == other.updatePasswordSuccessScreen &&
            expiredTokenErrorTitle == other.expiredTokenErrorTitle &&
            expiredTokenErrorMessage == other.expiredTokenErrorMessage &&
            expiredTokenErrorButtonText == other.expiredTokenErrorButtonText &&
            forgotPasscodeButtonText == other.forgotPasscodeButtonText &&
            unexpectedErrorTitle == other.unexpectedErrorTitle &&
            unexpectedErrorText == other.unexpectedErrorText &&
            unexpectedErrorButtonText == other.unexpectedErrorButtonText)

    /**
     * Combines the field hashes in constructor order, multiplying the running result by 31 before
     * each step, so that equal configurations always hash alike, as equals requires. Changing the
     * order changes the hash values but keeps them consistent with equals. With only the first two
     * steps, a background hash of 2 and a null textColor give 31 * 2 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        // textColor is nullable, so a null value adds 0 instead of calling hashCode on null.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + biometricIcon.hashCode()
        result = 31 * result + biometricBlockedScreen.hashCode()
        result = 31 * result + passcodeBlockedScreen.hashCode()
        result = 31 * result + passcodeFailedText.hashCode()
        result = 31 * result + termsCancelledTitle.hashCode()
        result = 31 * result + termsCancelledText.hashCode()
        result = 31 * result + termsCancelledButtonText.hashCode()
        result = 31 * result + closeAppButtonText.hashCode()
        result = 31 * result + retryButtonText.hashCode()
        // titleIcon is the other nullable field and is handled the same way as textColor: null
        // adds 0.
        result = 31 * result + (titleIcon?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + titleWithNameText.hashCode()
        result = 31 * result + showUsersName.hashCode()
        result = 31 * result + biometricButtonContentDescription.hashCode()
        result = 31 * result + deleteButtonContentDescription.hashCode()
        result = 31 * result + updatePasswordScreen.hashCode()
        result = 31 * result + updatePasswordSuccessScreen.hashCode()
        result = 31 * result + expiredTokenErrorTitle.hashCode()
        result = 31 * result + expiredTokenErrorMessage.hashCode()
        result = 31 * result + expiredTokenErrorButtonText.hashCode()
        result = 31 * result + forgotPasscodeButtonText.hashCode()
        result = 31 * result + unexpectedErrorTitle.hashCode()
        result = 31 * result + unexpectedErrorText.hashCode()
        result = 31 * result + unexpectedErrorButtonText.hashCode()
        return result
    }

    /**
     * The three terms-cancelled fields are printed under the labels
     * termsAndConditionsCancelledAfterUpdatingPassword…, not under their property names. Text that
     * searches this output must use those labels.
     */
    override fun toString(): String {
        return "LoginScreenConfiguration(" +
                "background=$background, " +
                "textColor=$textColor, " +
                "biometricIcon=$biometricIcon, " +
                "biometricBlockedScreen=$biometricBlockedScreen, " +
                "passcodeBlockedScreen=$passcodeBlockedScreen, " +
                "passcodeFailedText=$passcodeFailedText, " +
                "termsAndConditionsCancelledAfterUpdatingPasswordErrorTitle=$termsCancelledTitle, " +
                "termsAndConditionsCancelledAfterUpdatingPasswordErrorText=$termsCancelledText, " +
                "termsAndConditionsCancelledAfterUpdatingPasswordErrorButtonText=$termsCancelledButtonText, " +
                "closeAppButtonText=$closeAppButtonText, " +
                "retryButtonText=$retryButtonText, " +
                "titleIcon=$titleIcon, " +
                "titleText=$titleText, " +
                "titleWithNameText=$titleWithNameText, " +
                "showUsersName=$showUsersName, " +
                "biometricButtonContentDescription=$biometricButtonContentDescription, " +
                "deleteButtonContentDescription=$deleteButtonContentDescription, " +
                "updatePasswordScreen=$updatePasswordScreen, " +
                "updatePasswordSuccessScreen=$updatePasswordSuccessScreen, " +
                "expiredTokenErrorTitle=$expiredTokenErrorTitle, " +
                "expiredTokenErrorMessage=$expiredTokenErrorMessage, " +
                "expiredTokenErrorButtonText=$expiredTokenErrorButtonText, " +
                "forgotPasscodeButtonText=$forgotPasscodeButtonText, " +
                "unexpectedErrorTitle=$unexpectedErrorTitle, " +
                "unexpectedErrorText=$unexpectedErrorText, " +
                "unexpectedErrorButtonText=$unexpectedErrorButtonText" +
                ")"
    }
}

/**
 * Builds a [LoginScreenConfiguration] by applying [initializer] to a new builder.
 */
fun LoginScreenConfiguration(initializer: LoginScreenConfiguration.LoginScreenConfigurationBuilder.() -> Unit): LoginScreenConfiguration = LoginScreenConfiguration.LoginScreenConfigurationBuilder().apply(initializer).build()
