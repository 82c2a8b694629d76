/*
 * Holds the texts, icons and optional text color for the update password screen as one immutable
 * value, together with a builder that starts from shared defaults. UiConfig's constructor is
 * private, so instances come from UiConfigBuilder.build(). The top-level
 * UpdatePasswordScreenConfiguration function calls build() after running a caller's initializer
 * block on a fresh builder. Each builder field starts at the matching companion default, so a
 * caller overrides only what it sets. UiConfig compares, hashes and prints itself by all 25
 * constructor fields.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredPlurals
import com.galdalor.deferredresources.DeferredText

/**
 * Update password screen configuration UI parameters.
 * @param background The screen background. Default value is [IconResource.Constant].
 * @param textColor The main text color. Default value is `null`.
 * @param titleText The title of the screen. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_labels_title].
 * @param descriptionText The description text of the screen. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_labels_description].
 * @param passwordFieldTitle The label of the password field. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_inputs_passwordField_title].
 * @param passwordEndIcon The end icon of the password field. Default value is [IconResource.Constant].
 * @param tipText The describe text of the password field. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_tipText].
 * @param tipIcon The tip icon of the password field. Default value is [com.galdalor.android.identity.journey.authentication.R.drawable.backbase_ic_info].
 * @param troubleshootButtonText The troubleshoot button text of the screen. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_buttons_troubleshoot].
 * @param troubleshootDialogTitle The title of the troubleshoot dialog. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_buttons_troubleshoot_alerts_title].
 * @param troubleshootDialogMessage The message text of the troubleshoot dialog. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_buttons_troubleshoot_alerts_message].
 * @param troubleshootDialogButtonText The confirmation button text of the troubleshoot dialog. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_close].
 * @param confirmButtonText The confirmation button text of the screen. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_buttons_confirm].
 * @param emptyPasswordErrorText The empty password error text. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_error_requiredPassword].
 * @param minimumLengthErrorText The minimum characters length error text. Default value is R.plurals.identity_authentication_updatePassword_plurals_error_minimumLength.
 * @param minimumLowercaseCharactersErrorText The minimum lowercase characters error text. Default value is R.plurals.identity_authentication_updatePassword_plurals_error_minimumLowercaseCharacters.
 * @param minimumDigitsErrorText The minimum digits error text. Default value is R.plurals.identity_authentication_updatePassword_plurals_error_minimumDigits.
 * @param minimumUppercaseCharactersErrorText The minimum uppercase characters error text. Default value is R.plurals.identity_authentication_updatePassword_plurals_error_minimumUppercaseCharacters.
 * @param minimumSpecialCharactersErrorText The minimum special character error text. Default value is R.plurals.identity_authentication_updatePassword_plurals_error_minimumSpecialCharacters.
 * @param passwordSameAsUsernameErrorText The password same as username error text. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_error_sameAsUsername].
 * @param passwordSameAsEmailErrorText The password same as email error text. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_error_sameAsEmail].
 * @param regexPatternErrorText The regex pattern error text. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_error_regexPattern].
 * @param passwordHistoryErrorText The password history error text. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_error_passwordHistory].
 * @param passwordDeniedErrorText The password form deny error text. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_error_passwordDenied].
 * @param passwordGenericErrorText The password generic error text. Default value is [com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_updatePassword_error_genericError].
 */
class UiConfig private constructor(
    val background: IconResource,
    val textColor: TextColor?,
    val titleText: DeferredText,
    val descriptionText: DeferredText,
    val passwordFieldTitle: DeferredText,
    val passwordEndIcon: IconResource,
    val tipText: DeferredText,
    val tipIcon: IconResource,
    val troubleshootButtonText: DeferredText,
    val troubleshootDialogTitle: DeferredText,
    val troubleshootDialogMessage: DeferredText,
    val troubleshootDialogButtonText: DeferredText,
    val confirmButtonText: DeferredText,
    val emptyPasswordErrorText: DeferredText,
    val minimumLengthErrorText: DeferredPlurals,
    val minimumLowercaseCharactersErrorText: DeferredPlurals,
    val minimumDigitsErrorText: DeferredPlurals,
    val minimumUppercaseCharactersErrorText: DeferredPlurals,
    val minimumSpecialCharactersErrorText: DeferredPlurals,
    val passwordSameAsUsernameErrorText: DeferredText,
    val passwordSameAsEmailErrorText: DeferredText,
    val regexPatternErrorText: DeferredText,
    val passwordHistoryErrorText: DeferredText,
    val passwordDeniedErrorText: DeferredText,
    val passwordGenericErrorText: DeferredText
) {

    /**
     * Gives value equality over all 25 fields, so two configs built with the same settings are
     * equal even though they are separate instances. The identity check is only a shortcut. The
     * type check rejects null and any other class. After that, the first differing field returns
     * false. A field added to the constructor but not here would be ignored by equality, while
     * hashCode could still differ, so equals, hashCode and toString must be changed together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiConfig) return false

        if (background != other.background) return false
        // textColor is the only nullable field; Kotlin's != treats two nulls as equal and null
        // against a color as different, so no explicit null check is needed.
        if (textColor != other.textColor) return false
        // Each text field is compared with the equals of DeferredText. Two builders left on
        // defaults hold the very same companion instances, so they always compare equal here.
        if (titleText != other.titleText) return false
        if (descriptionText != other.descriptionText) return false
        if (passwordFieldTitle != other.passwordFieldTitle) return false
        if (passwordEndIcon != other.passwordEndIcon) return false
        if (tipText != other.tipText) return false
        if (tipIcon != other.tipIcon) return false
        if (troubleshootButtonText != other.troubleshootButtonText) return false
        if (troubleshootDialogTitle != other.troubleshootDialogTitle) return false
        if (troubleshootDialogMessage != other.troubleshootDialogMessage) return false
        if (troubleshootDialogButtonText != other.troubleshootDialogButtonText) return false
        if (confirmButtonText != other.confirmButtonText) return false
        if (emptyPasswordErrorText != other.emptyPasswordErrorText) return false
        // The five minimum-count messages are DeferredPlurals, not DeferredText, so they are
        // compared as plurals values and never against a plain text.
        if (minimumLengthErrorText != other.minimumLengthErrorText) return false
        if (minimumLowercaseCharactersErrorText != other.minimumLowercaseCharactersErrorText) return false
        if (minimumDigitsErrorText != other.minimumDigitsErrorText) return false
        if (minimumUppercaseCharactersErrorText != other.minimumUppercaseCharactersErrorText) return false
        if (minimumSpecialCharactersErrorText != other.minimumSpecialCharactersErrorText) return false
        if (passwordSameAsUsernameErrorText != other.passwordSameAsUsernameErrorText) return false
        if (passwordSameAsEmailErrorText != other.passwordSameAsEmailErrorText) return false
        if (regexPatternErrorText != other.regexPatternErrorText) return false
        if (passwordHistoryErrorText != other.passwordHistoryErrorText) return false
        if (passwordDeniedErrorText != other.passwordDeniedErrorText) return false
        if (passwordGenericErrorText != other.passwordGenericErrorText) return false

        // Reached only when every one of the 25 fields matched.
        return true
    }

    /**
     * Folds the fields in constructor order with the usual multiply-by-31 scheme, matching equals
     * field for field, so equal configs always give equal hashes. Int overflow simply wraps, which
     * is acceptable for a hash. For example, if background hashed to 1 and textColor were null,
     * result would be 1 and then 31 * 1 + 0 = 31 after the next step. Reordering these lines
     * changes the hash values but not their consistency with equals.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        // A null textColor contributes 0 instead of calling hashCode on null.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + passwordFieldTitle.hashCode()
        result = 31 * result + passwordEndIcon.hashCode()
        result = 31 * result + tipText.hashCode()
        result = 31 * result + tipIcon.hashCode()
        result = 31 * result + troubleshootButtonText.hashCode()
        result = 31 * result + troubleshootDialogTitle.hashCode()
        result = 31 * result + troubleshootDialogMessage.hashCode()
        result = 31 * result + troubleshootDialogButtonText.hashCode()
        result = 31 * result + confirmButtonText.hashCode()
        result = 31 * result + emptyPasswordErrorText.hashCode()
        // The plurals fields enter the hash in the same slots they hold in the constructor.
        // Skipping one here would still be consistent with equals, but it would weaken the hash.
        result = 31 * result + minimumLengthErrorText.hashCode()
        result = 31 * result + minimumLowercaseCharactersErrorText.hashCode()
        result = 31 * result + minimumDigitsErrorText.hashCode()
        result = 31 * result + minimumUppercaseCharactersErrorText.hashCode()
        result = 31 * result + minimumSpecialCharactersErrorText.hashCode()
        result = 31 * result + passwordSameAsUsernameErrorText.hashCode()
        result = 31 * result + passwordSameAsEmailErrorText.hashCode()
        result = 31 * result + regexPatternErrorText.hashCode()
        result = 31 * result + passwordHistoryErrorText.hashCode()
        result = 31 * result + passwordDeniedErrorText.hashCode()
        result = 31 * result + passwordGenericErrorText.hashCode()
        return result
    }

    /**
     * Prints the typealias name UpdatePasswordScreenConfiguration rather than UiConfig, followed
     * by every field in constructor order; each value appears through its own toString.
     */
    override fun toString(): String {
        return "UpdatePasswordScreenConfiguration(background=$background, textColor=$textColor, titleText=$titleText, descriptionText=$descriptionText, passwordFieldTitle=$passwordFieldTitle, passwordEndIcon=$passwordEndIcon, tipText=$tipText, tipIcon=$tipIcon, troubleshootButtonText=$troubleshootButtonText, troubleshootDialogTitle=$troubleshootDialogTitle, troubleshootDialogMessage=$troubleshootDialogMessage, troubleshootDialogButtonText=$troubleshootDialogButtonText, confirmButtonText=$confirmButtonText, emptyPasswordErrorText=$emptyPasswordErrorText, minimumLengthErrorText=$minimumLengthErrorText, minimumLowercaseCharactersErrorText=$minimumLowercaseCharactersErrorText, minimumDigitsErrorText=$minimumDigitsErrorText, minimumUppercaseCharactersErrorText=$minimumUppercaseCharactersErrorText, minimumSpecialCharactersErrorText=$minimumSpecialCharactersErrorText, passwordSameAsUsernameErrorText=$passwordSameAsUsernameErrorText, passwordSameAsEmailErrorText=$passwordSameAsEmailErrorText, regexPatternErrorText=$regexPatternErrorText, passwordHistoryErrorText=$passwordHistoryErrorText, passwordDeniedErrorText=$passwordDeniedErrorText, passwordGenericErrorText=$passwordGenericErrorText)"
    }

    /**
     * Mutable staging area for a UiConfig. Every property is a public var, so it can be assigned
     * directly inside the initializer block or set through the matching with* method. Nothing is
     * checked until build(), and build() only copies the current references into a new immutable
     * UiConfig. Later changes to the builder therefore never reach configs already built. The same
     * builder can build several times, and each result is a new instance equal to the others while
     * no field changes in between.
     */
    class UiConfigBuilder {
        /**
         * Every default comes from the companion object, so all builders share the same default
         * instances instead of creating new ones per builder.
         */
        var background: IconResource = defaultBackground
        /**
         * Starts as the literal null. This is the only property that may stay null; all others are
         * non-null types and always hold a value.
         */
        var textColor: TextColor? = null
        var titleText: DeferredText = defaultTitleText
        var descriptionText: DeferredText = defaultDescriptionText
        var passwordFieldTitle: DeferredText = defaultPasswordFieldTitle
        var passwordEndIcon: IconResource = defaultPasswordEndIcon
        var tipText: DeferredText = defaultTipText
        var tipIcon: IconResource = defaultTipIcon
        var troubleshootButtonText: DeferredText = defaultTroubleshootButtonText
        var troubleshootDialogTitle: DeferredText = defaultTroubleshootDialogTitle
        var troubleshootDialogMessage: DeferredText = defaultTroubleshootDialogMessage
        var troubleshootDialogButtonText: DeferredText = defaultTroubleshootDialogButtonText
        var confirmButtonText: DeferredText = defaultConfirmButtonText
        var emptyPasswordErrorText: DeferredText = defaultEmptyPasswordErrorText
        /**
         * The plural message fields take DeferredPlurals so the wording can follow a count, as
         * Android quantity strings do; a DeferredText cannot be assigned here.
         */
        var minimumLengthErrorText: DeferredPlurals = defaultMinimumLengthErrorText
        var minimumLowercaseCharactersErrorText: DeferredPlurals =
            defaultMinimumLowercaseCharactersErrorText
        var minimumDigitsErrorText: DeferredPlurals = defaultMinimumDigitsErrorText
        var minimumUppercaseCharactersErrorText: DeferredPlurals =
            defaultMinimumUppercaseCharactersErrorText
        var minimumSpecialCharactersErrorText: DeferredPlurals =
            defaultMinimumSpecialCharactersErrorText
        var passwordSameAsUsernameErrorText: DeferredText =
            defaultPasswordSameAsUsernameErrorText
        var passwordSameAsEmailErrorText: DeferredText = defaultPasswordSameAsEmailErrorText
        var regexPatternErrorText: DeferredText = defaultRegexPatternErrorText
        var passwordHistoryErrorText: DeferredText = defaultPasswordHistoryErrorText
        var passwordDeniedErrorText: DeferredText = defaultPasswordDeniedErrorText
        var passwordGenericErrorText: DeferredText = defaultPasswordGenericErrorText

        /**
         * Each with* method assigns one property and returns this same builder through apply, so
         * calls can be chained and ended with build(). They do exactly what a direct assignment
         * does.
         */
        fun withBackground(value: IconResource) = apply { background = value }

        /**
         * Accepts null, so a chain can put textColor back to its null default.
         */
        fun withTextColor(value: TextColor?) = apply { textColor = value }

        fun withTitleText(value: DeferredText) = apply { titleText = value }

        fun withDescriptionText(value: DeferredText) = apply { descriptionText = value }

        fun withPasswordFieldTitle(value: DeferredText) = apply { passwordFieldTitle = value }

        fun withPasswordEndIcon(value: IconResource) = apply { passwordEndIcon = value }

        fun withTipText(value: DeferredText) = apply { tipText = value }

        fun withTipIcon(value: IconResource) = apply { tipIcon = value }

        fun withTroubleshootButtonText(value: DeferredText) =
            apply { troubleshootButtonText = value }

        fun withTroubleshootDialogTitle(value: DeferredText) =
            apply { troubleshootDialogTitle = value }

        fun withTroubleshootDialogMessage(value: DeferredText) =
            apply { troubleshootDialogMessage = value }

        fun withTroubleshootDialogButtonText(value: DeferredText) =
            apply { troubleshootDialogButtonText = value }

        fun withConfirmButtonText(value: DeferredText) = apply { confirmButtonText = value }

        /**
         * Only this error and the same-as, regex, history, denied and generic errors use single
         * texts; the count-based rules use the DeferredPlurals setters below.
         */
        fun withEmptyPasswordErrorText(value: DeferredText) = apply { emptyPasswordErrorText = value }

        /**
         * Replaces the whole plurals value, including every quantity form it carries, not just one
         * wording.
         */
        fun withMinimumLengthErrorText(value: DeferredPlurals) =
            apply { minimumLengthErrorText = value }

        fun withMinimumLowercaseCharactersErrorText(value: DeferredPlurals) =
            apply { minimumLowercaseCharactersErrorText = value }

        fun withMinimumDigitsErrorText(value: DeferredPlurals) =
            apply { minimumDigitsErrorText = value }

        fun withMinimumUppercaseCharactersErrorText(value: DeferredPlurals) =
            apply { minimumUppercaseCharactersErrorText = value }

        fun withMinimumSpecialCharactersErrorText(value: DeferredPlurals) =
            apply { minimumSpecialCharactersErrorText = value }

        fun withPasswordSameAsUsernameErrorText(value: DeferredText) =
            apply { passwordSameAsUsernameErrorText = value }

        fun withPasswordSameAsEmailErrorText(value: DeferredText) =
            apply { passwordSameAsEmailErrorText = value }

        fun withRegexPatternErrorText(value: DeferredText) =
            apply { regexPatternErrorText = value }

        fun withPasswordHistoryErrorText(value: DeferredText) =
            apply { passwordHistoryErrorText = value }

        fun withPasswordDeniedErrorText(value: DeferredText) =
            apply { passwordDeniedErrorText = value }

        fun withPasswordGenericErrorText(value: DeferredText) =
            apply { passwordGenericErrorText = value }

        /**
         * Passes every property by name, so the private constructor's parameter order cannot
         * silently swap two fields of the same type. This matters because most fields here share
         * the types DeferredText or DeferredPlurals, and a positional mistake would still compile.
         * Values are handed over as references; the builder keeps its own vars, so reassigning
         * them afterwards leaves this result unchanged.
         */
        fun build() = UiConfig(
            background = background,
            textColor = textColor,
            titleText = titleText,
            descriptionText = descriptionText,
            passwordFieldTitle = passwordFieldTitle,
            passwordEndIcon = passwordEndIcon,
            tipText = tipText,
            tipIcon = tipIcon,
            troubleshootButtonText = troubleshootButtonText,
            troubleshootDialogTitle = troubleshootDialogTitle,
            troubleshootDialogMessage = troubleshootDialogMessage,
            troubleshootDialogButtonText = troubleshootDialogButtonText,
            confirmButtonText = confirmButtonText,
            emptyPasswordErrorText = emptyPasswordErrorText,
            minimumLengthErrorText = minimumLengthErrorText,
            minimumLowercaseCharactersErrorText = minimumLowercaseCharactersErrorText,
            minimumDigitsErrorText = minimumDigitsErrorText,
            minimumUppercaseCharactersErrorText = minimumUppercaseCharactersErrorText,
            minimumSpecialCharactersErrorText = minimumSpecialCharactersErrorText,
            passwordSameAsUsernameErrorText = passwordSameAsUsernameErrorText,
            passwordSameAsEmailErrorText = passwordSameAsEmailErrorText,
            regexPatternErrorText = regexPatternErrorText,
            passwordHistoryErrorText = passwordHistoryErrorText,
            passwordDeniedErrorText = passwordDeniedErrorText,
            passwordGenericErrorText = passwordGenericErrorText
        )
    }

    /**
     * Shared default values read by UiConfigBuilder's initial property values. The texts and the
     * tip icon wrap resource ids from the journey's R class rather than holding literal text, and
     * the same instances are reused by every builder. That reuse is why default configs compare
     * equal and hash alike.
     */
    companion object {
        /**
         * The background and the password end icon both default to IconResource.Constant(null),
         * but as two separate instances; they are equal only as far as IconResource's own equals
         * says so.
         */
        val defaultBackground = IconResource.Constant(null)
        /**
         * Holds the same null that the builder assigns to textColor directly.
         */
        val defaultTextColor: TextColor? = null
        val defaultTitleText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_labels_title)
        val defaultDescriptionText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_labels_description)
        val defaultPasswordFieldTitle =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_inputs_passwordField_title)
        val defaultPasswordEndIcon = IconResource.Constant(null)
        val defaultTipText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_tipText)
        /**
         * The tip icon is the only default icon built from a drawable resource; the other two
         * default icons use Constant(null).
         */
        val defaultTipIcon =
            IconResource.Resource(R.drawable.backbase_ic_info)
        val defaultTroubleshootButtonText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_buttons_troubleshoot)
        val defaultTroubleshootDialogTitle =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_buttons_troubleshoot_alerts_title)
        val defaultTroubleshootDialogMessage =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_buttons_troubleshoot_alerts_message)
        /**
         * The dialog's confirmation button reuses the journey-wide close string instead of a
         * string with an updatePassword prefix.
         */
        val defaultTroubleshootDialogButtonText =
            DeferredText.Resource(R.string.identity_authentication_close)
        val defaultConfirmButtonText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_buttons_confirm)
        /**
         * Backs the error for an empty password field, the only error here that is not tied to a
         * configured rule or a server response.
         */
        val defaultEmptyPasswordErrorText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_error_requiredPassword)

        /**
         * The five minimum-count defaults point at R.plurals entries and not R.string, which
         * matches the DeferredPlurals type their builder fields require.
         */
        val defaultMinimumLengthErrorText =
            DeferredPlurals.Resource(R.plurals.identity_authentication_updatePassword_plurals_error_minimumLength)
        val defaultMinimumLowercaseCharactersErrorText =
            DeferredPlurals.Resource(R.plurals.identity_authentication_updatePassword_plurals_error_minimumLowercaseCharacters)
        val defaultMinimumDigitsErrorText =
            DeferredPlurals.Resource(R.plurals.identity_authentication_updatePassword_plurals_error_minimumDigits)
        val defaultMinimumUppercaseCharactersErrorText =
            DeferredPlurals.Resource(R.plurals.identity_authentication_updatePassword_plurals_error_minimumUppercaseCharacters)
        val defaultMinimumSpecialCharactersErrorText =
            DeferredPlurals.Resource(R.plurals.identity_authentication_updatePassword_plurals_error_minimumSpecialCharacters)
        /**
         * The same-as-username and same-as-email errors are separate strings, so each can be
         * worded or overridden independently.
         */
        val defaultPasswordSameAsUsernameErrorText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_error_sameAsUsername)
        val defaultPasswordSameAsEmailErrorText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_error_sameAsEmail)
        val defaultRegexPatternErrorText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_error_regexPattern)
        val defaultPasswordHistoryErrorText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_error_passwordHistory)
        val defaultPasswordDeniedErrorText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_error_passwordDenied)
        /**
         * The generic error default is a plain text with no quantity form.
         */
        val defaultPasswordGenericErrorText =
            DeferredText.Resource(R.string.identity_authentication_updatePassword_error_genericError)
    }
}

/**
 * The update password screen's configuration, as the authentication configurations name it.
 */
typealias UpdatePasswordScreenConfiguration = UiConfig

/**
 * Builds an [UpdatePasswordScreenConfiguration] by applying [initializer] to a new builder.
 */
fun UpdatePasswordScreenConfiguration(
    initializer: UiConfig.UiConfigBuilder.() -> Unit,
): UpdatePasswordScreenConfiguration = UiConfig.UiConfigBuilder().apply(initializer).build()
