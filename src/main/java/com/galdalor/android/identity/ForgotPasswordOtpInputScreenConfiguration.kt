/*
 * Holds the settings for a screen built around a one-time-code input field: background, optional
 * text color, title, description, button and field texts, an error text and the texts of a
 * troubleshoot dialog. The constructor is private, so instances come only from the nested Builder.
 * Its init block fills the inherited InputFieldDefaults fields with companion defaults, its own
 * five properties start from other companion defaults, and callers change any of them by
 * assignment or the chaining with* methods before build() copies every value into a new immutable
 * object. The internal factory function at the end runs a lambda on a fresh Builder and then
 * builds it. equals, hashCode and toString are written by hand over the same thirteen properties,
 * giving value semantics without a data class.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configurations relevant to the ForgotPasswordOtpInput screen or component.
 */
public class ForgotPasswordOtpInputScreenConfiguration private constructor(
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[ForgotPasswordOtpEntryScreenConfiguration.background]",
        ),
    )
    override val background: IconResource,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[ForgotPasswordOtpEntryScreenConfiguration.textColor]",
        ),
    )
    override val textColor: TextColor?,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[R.string.identity_authentication_forgotPassword_otp_input_labels_title]",
        ),
    )
    override val titleText: DeferredText,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[R.string.identity_authentication_forgotPassword_otp_input_labels_description]",
        ),
    )
    override val descriptionText: DeferredText,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[R.string.identity_authentication_forgotPassword_otp_input_buttons_submit]",
        ),
    )
    override val confirmButtonText: DeferredText,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "",
        ),
    )
    override val dismissButtonContentDescriptionText: DeferredText,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "",
        ),
    )
    override val inputFieldTitle: DeferredText,
    @Deprecated(
        message = "showEmptyFieldErrorFromStringRes configuration is deprecated and will be removed in v7.0 at " +
            "which time the default behaviour will be changed to behave as it does when this flag is true.",
    )
    override val showEmptyFieldErrorFromStringRes: BooleanValueSource,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[R.string.identity_authentication_forgotPassword_otp_input_error_invalidOtp], " +
                "[R.string.identity_authentication_forgotPassword_otp_input_error_expiredOtp], " +
                "[R.string.identity_authentication_forgotPassword_otp_input_error_emptyOtp], " +
                "[R.string.identity_authentication_forgotPassword_otp_input_error_maxAttemptsMade" +
                "_alerts_title], " +
                "[R.string.identity_authentication_forgotPassword_otp_input_error_maxAttemptsMade" +
                "_alerts_message], " +
                "[R.string.identity_authentication_forgotPassword_otp_input_error_maxAttemptsMade_buttons_close]",
        ),
    )
    public val otpError: DeferredText,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[R.string.identity_authentication_forgotPassword_otp_input_buttons_troubleshoot]",
        ),
    )
    public val troubleshootButtonText: DeferredText,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[R.string.identity_authentication_forgotPassword_otp_input_troubleshoot_alerts_title]",
        ),
    )
    public val troubleshootDialogTitle: DeferredText,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[R.string.identity_authentication_forgotPassword_otp_input_troubleshoot_alerts_message]",
        ),
    )
    public val troubleshootDialogMessage: DeferredText,
    @Deprecated(
        message = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and " +
            "will be removed in v6.0 at which time the default configuration will be changed to " +
            "[forgotPasswordWithOtpAuthenticationScreens" +
            ".otpInputScreen]",
        replaceWith = ReplaceWith(
            expression = "[R.string.identity_authentication_forgotPassword_otp_input_troubleshoot_alerts_buttons_" +
                "restart], " +
                "[R.string.identity_authentication_forgotPassword_otp_input_troubleshoot_alerts_buttons_cancel]" +
                "",
        ),
    )
    public val troubleshootDialogButtonText: DeferredText,
) : InputFieldDefaults() {

    // Value equality across all thirteen constructor properties, checked in declaration order and
    // stopping at the first mismatch. Because the class is final, the is-check below matches only
    // this exact class, so equality stays symmetric. Any property added to the constructor must
    // also be added here, in hashCode and in toString, or equal-looking configurations will
    // compare or hash differently.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other or an object of any other type fails here, after the cheap identity
        // shortcut above has handled comparing an instance with itself.
        if (other !is ForgotPasswordOtpInputScreenConfiguration) return false
        if (background != other.background) return false
        // textColor is nullable, and Kotlin's != on nullable values treats two nulls as equal and
        // null against a color as unequal, so no separate null check is needed.
        if (textColor != other.textColor) return false
        if (titleText != other.titleText) return false
        if (descriptionText != other.descriptionText) return false
        if (confirmButtonText != other.confirmButtonText) return false
        if (dismissButtonContentDescriptionText != other.dismissButtonContentDescriptionText) return false
        if (inputFieldTitle != other.inputFieldTitle) return false
        // This flag is compared like the other properties even though the Builder never sets it
        // itself and takes the value from the inherited builder state.
        if (showEmptyFieldErrorFromStringRes != other.showEmptyFieldErrorFromStringRes) return false
        if (otpError != other.otpError) return false
        if (troubleshootButtonText != other.troubleshootButtonText) return false
        if (troubleshootDialogTitle != other.troubleshootDialogTitle) return false
        if (troubleshootDialogMessage != other.troubleshootDialogMessage) return false
        if (troubleshootDialogButtonText != other.troubleshootDialogButtonText) return false
        return true
    }

    // Combines the same thirteen properties that equals compares, so equal configurations always
    // produce equal hashes. Each step multiplies the running value by 31 and adds the next
    // property's hash, and Int arithmetic silently wraps on overflow.
    override fun hashCode(): Int {
        var result = background.hashCode()
        // The null text color contributes 0. For example, if background hashes to 7 and textColor
        // is null, result becomes 31 * 7 + 0 = 217 before titleText is mixed in.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + confirmButtonText.hashCode()
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        result = 31 * result + inputFieldTitle.hashCode()
        result = 31 * result + showEmptyFieldErrorFromStringRes.hashCode()
        result = 31 * result + otpError.hashCode()
        result = 31 * result + troubleshootButtonText.hashCode()
        result = 31 * result + troubleshootDialogTitle.hashCode()
        result = 31 * result + troubleshootDialogMessage.hashCode()
        result = 31 * result + troubleshootDialogButtonText.hashCode()
        return result
    }

    // Lists every property as name=value in constructor order, and each value prints through its
    // own toString. A null textColor prints as the word null.
    override fun toString(): String =
        "ForgotPasswordOtpInputScreenConfiguration(" +
            "background=$background, " +
            "textColor=$textColor, " +
            "titleText=$titleText, " +
            "descriptionText=$descriptionText, " +
            "confirmButtonText=$confirmButtonText, " +
            "dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText, " +
            "inputFieldTitle=$inputFieldTitle, " +
            "showEmptyFieldErrorFromStringRes=$showEmptyFieldErrorFromStringRes, " +
            "otpError=$otpError, " +
            "troubleshootButtonText=$troubleshootButtonText, " +
            "troubleshootDialogTitle=$troubleshootDialogTitle, " +
            "troubleshootDialogMessage=$troubleshootDialogMessage, " +
            "troubleshootDialogButtonText=$troubleshootDialogButtonText)"

    // Holds one shared instance for each default. Every Builder that leaves a field untouched
    // points at the same object, so two unmodified builders produce configurations whose default
    // fields are the identical instances.
    public companion object {

        /**
         * Default background for [ForgotPasswordOtpInputScreenConfiguration].
         */
        public val defaultBackground: IconResource.Constant = IconResource.Constant(null)

        /**
         * Default title text for [ForgotPasswordOtpInputScreenConfiguration.titleText].
         */
        public val defaultTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_otp_labels_title)

        /**
         * Default description text for [ForgotPasswordOtpInputScreenConfiguration.descriptionText].
         */
        public val defaultSubtitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_otp_labels_subtitle)

        /**
         * Default confirm button text for [ForgotPasswordOtpInputScreenConfiguration.confirmButtonText].
         */
        public val defaultSubmitButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_otp_buttons_submit)

        /**
         * Default dismiss button content description text for
         * [ForgotPasswordOtpInputScreenConfiguration.dismissButtonContentDescriptionText].
         */
        public val defaultCloseButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_close)

        /**
         * Default input field title for [ForgotPasswordOtpInputScreenConfiguration.inputFieldTitle].
         */
        public val defaultInputFieldTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_otp_field_title)

        /**
         * Default input field error for [ForgotPasswordOtpInputScreenConfiguration.otpError].
         */
        public val defaultInputFieldError: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_otp_field_error)

        /**
         * Default troubleshoot button text for [ForgotPasswordOtpInputScreenConfiguration.troubleshootButtonText].
         */
        public val defaultTroubleshootButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_otp_buttons_troubleshoot)

        /**
         * Default title of dialog when troubleshooting button is pressed.
         */
        public val defaultTroubleshootAlertsTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_otp_troubleshoot_alerts_title)

        /**
         * Default message in dialog when troubleshooting button is pressed.
         */
        public val defaultTroubleshootAlertsMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_otp_troubleshoot_alerts_message)

        /**
         * Default troubleshoot dialog button text when troubleshooting button is pressed.
         */
        public val defaultDismissButtonDescriptionText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_close)
    }

    /**
     * Builder class for the [ForgotPasswordOtpInputScreenConfiguration].
     */
    public class Builder internal constructor() :
        InputFieldDefaults.Builder<ForgotPasswordOtpInputScreenConfiguration, Builder>() {

        /**
         * Runs after the InputFieldDefaults.Builder constructor, so these assignments replace
         * whatever the base builder set for the inherited fields. showEmptyFieldErrorFromStringRes
         * is not touched here and keeps the value it has in the inherited builder.
         */
        init {
            background = defaultBackground
            // The text color starts unset, and the configuration keeps that null rather than
            // substituting a color.
            textColor = null
            titleText = defaultTitleText
            // descriptionText takes the subtitle resource default. The companion names do not
            // match the field names one to one, so check the companion's comments when changing a
            // default.
            descriptionText = defaultSubtitleText
            confirmButtonText = defaultSubmitButtonText
            // The dismiss button's content description shares its resource with the troubleshoot
            // dialog's button default below. Changing one companion value does not affect the
            // other.
            dismissButtonContentDescriptionText = defaultCloseButtonText
            inputFieldTitle = defaultInputFieldTitle
        }

        /**
         * Returns this instance typed as Builder, which is the second type argument passed to
         * InputFieldDefaults.Builder.
         */
        override fun self(): Builder = this

        /**
         * Starts from the companion's field error default. It is public and mutable, so the
         * initializer lambda of the factory function can assign it directly instead of calling
         * withOtpError.
         */
        public var otpError: DeferredText = defaultInputFieldError

        /**
         * Text for the troubleshoot button, defaulting to the companion's troubleshoot button
         * resource.
         */
        public var troubleshootButtonText: DeferredText = defaultTroubleshootButtonText

        /**
         * Title of the troubleshoot dialog, defaulting to the alerts title resource.
         */
        public var troubleshootDialogTitle: DeferredText = defaultTroubleshootAlertsTitle

        /**
         * Message body of the troubleshoot dialog, defaulting to the alerts message resource.
         */
        public var troubleshootDialogMessage: DeferredText = defaultTroubleshootAlertsMessage

        /**
         * Button text for the troubleshoot dialog. Its default is the same
         * identity_authentication_close resource used for the dismiss button's content
         * description.
         */
        public var troubleshootDialogButtonText: DeferredText = defaultDismissButtonDescriptionText

        /**
         * Each with* method assigns one property and returns the same Builder, so calls can be
         * chained. A later call overwrites an earlier one, and only the values held when build()
         * runs are used.
         */
        public fun withOtpError(value: DeferredText): Builder {
            this.otpError = value
            return this
        }

        /**
         * Sets the troubleshoot button text and returns this Builder for chaining.
         */
        public fun withTroubleshootButtonText(value: DeferredText): Builder {
            this.troubleshootButtonText = value
            return this
        }

        /**
         * Sets the troubleshoot dialog button text and returns this Builder for chaining.
         */
        public fun withTroubleshootDialogButtonText(value: DeferredText): Builder {
            this.troubleshootDialogButtonText = value
            return this
        }

        /**
         * Sets the troubleshoot dialog message and returns this Builder for chaining.
         */
        public fun withTroubleshootDialogMessage(value: DeferredText): Builder {
            this.troubleshootDialogMessage = value
            return this
        }

        /**
         * Sets the troubleshoot dialog title and returns this Builder for chaining.
         */
        public fun withTroubleshootDialogTitle(value: DeferredText): Builder {
            this.troubleshootDialogTitle = value
            return this
        }

        /**
         * Snapshots the builder's current values into a new configuration, with no validation
         * beyond the types. Later changes to the builder do not affect configurations already
         * built, and calling build() twice gives two distinct objects that are equal under equals.
         */
        override fun build(): ForgotPasswordOtpInputScreenConfiguration {
            // Named arguments keep the ten DeferredText values from being swapped by position,
            // since the compiler could not catch such a mix-up among same-typed parameters.
            return ForgotPasswordOtpInputScreenConfiguration(
                background = background,
                textColor = textColor,
                titleText = titleText,
                descriptionText = descriptionText,
                confirmButtonText = confirmButtonText,
                dismissButtonContentDescriptionText = dismissButtonContentDescriptionText,
                inputFieldTitle = inputFieldTitle,
                showEmptyFieldErrorFromStringRes = showEmptyFieldErrorFromStringRes,
                otpError = otpError,
                troubleshootButtonText = troubleshootButtonText,
                troubleshootDialogTitle = troubleshootDialogTitle,
                troubleshootDialogMessage = troubleshootDialogMessage,
                troubleshootDialogButtonText = troubleshootDialogButtonText,
            )
        }
    }
}

/**
 * Builds a [ForgotPasswordOtpInputScreenConfiguration] by applying [initializer] to a new builder.
 */
internal fun ForgotPasswordOtpInputScreenConfiguration(initializer: ForgotPasswordOtpInputScreenConfiguration.Builder.() -> Unit): ForgotPasswordOtpInputScreenConfiguration = ForgotPasswordOtpInputScreenConfiguration.Builder().apply(initializer).build()
