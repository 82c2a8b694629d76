/*
 * Holds the background, text color, text labels, maximum code length and resend-timer plural that
 * customize the OTP input screen, all as read-only internal properties. The private constructor is
 * called only from Builder.build. The Builder's mutable fields start from shared defaults in the
 * companion object, callers override some of them, and build copies the current values into a new
 * instance. The top-level initializer function below runs exactly that sequence so a configuration
 * can be written as one block. Equality, hashing and the string form are written by hand over all
 * eighteen properties, so each new property must be added in every one of those places.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredPlurals
import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.deferredresources.DeferredText

/**
 * Data structure that defines configurable properties to customize the OTP Input Screen appearance.
 *
 * - [background] sets a background for the whole screen.
 * - [textColor] sets the text color of the screen.
 * - [titleText], [descriptionText], [resendButtonText], [submitButtonText], [troubleshootButtonText] and all the
 * other `*Text` properties define the text labels of the OTP Input Screen.
 */
public class OtpInputScreenConfiguration private constructor(
    internal val background: IconResource,
    internal val textColor: TextColor?,
    internal val titleText: DeferredText,
    internal val descriptionText: DeferredText,
    internal val resendButtonText: DeferredText,
    internal val submitButtonText: DeferredText,
    internal val troubleshootButtonText: DeferredText,
    internal val troubleshootDialogTitle: DeferredText,
    internal val troubleshootDialogMessage: DeferredText,
    internal val troubleshootDialogPositiveButtonText: DeferredText,
    internal val troubleshootDialogCancelButtonText: DeferredText,
    internal val invalidOtpErrorText: DeferredText,
    internal val emptyOtpErrorText: DeferredText,
    internal val maxAttemptsErrorTitle: DeferredText,
    internal val maxAttemptsErrorMessage: DeferredText,
    internal val maxAttemptsErrorButtonText: DeferredText,
    internal val maxOtpCodeLength: DeferredInteger,
    internal val resendButtonTimerText: DeferredPlurals,
) {

    /**
     * Mutable collector of the eighteen configuration values. Every field starts at a companion
     * default, so build succeeds even if nothing is set. Each with* method assigns one field and
     * returns this same builder, which allows chaining. Because the fields are public vars,
     * assigning one directly inside the initializer block has the same effect as calling its with*
     * method.
     */
    internal class Builder {
        /**
         * Defaults to a Constant wrapping null, the single instance held by the companion object
         * and shared by every builder that keeps it.
         */
        var background: IconResource = defaultBackground
        /**
         * The only nullable property: build keeps a null as it is, equals treats two nulls as
         * equal, and hashCode counts a null as 0.
         */
        var textColor: TextColor? = null

        /**
         * Text defaults are companion wrappers around string resource IDs, not resolved strings,
         * so no text is looked up when a builder is created.
         */
        var titleText: DeferredText = titleTextResource
        var descriptionText: DeferredText = descriptionTextResource
        var resendButtonText: DeferredText = resendButtonTextResource
        var submitButtonText: DeferredText = submitButtonTextResource
        var troubleshootButtonText: DeferredText = troubleshootButtonTextResource

        var troubleshootDialogTitle: DeferredText = troubleshootDialogTitleResource
        var troubleshootDialogMessage: DeferredText = troubleshootDialogMessageResource
        var troubleshootDialogPositiveButtonText: DeferredText =
            troubleshootDialogPositiveButtonTextResource

        var troubleshootDialogCancelButtonText: DeferredText =
            troubleshootDialogCancelButtonTextResource
        var invalidOtpErrorText: DeferredText =
            invalidOtpErrorTextResource
        var emptyOtpErrorText: DeferredText =
            emptyOtpErrorTextResource
        var maxAttemptsErrorTitle: DeferredText =
            maxAttemptsErrorTitleResource
        var maxAttemptsErrorMessage: DeferredText =
            maxAttemptsErrorMessageResource
        var maxAttemptsErrorButtonText: DeferredText =
            maxAttemptsErrorButtonTextResource
        /**
         * Defaults to the constant 8 from the companion; any DeferredInteger may replace it, and
         * neither the setter nor build checks its range.
         */
        var maxOtpCodeLength: DeferredInteger =
            maxOtpCodeLengthValue
        /**
         * Uses a plurals resource, so the timer wording can change with the quantity supplied when
         * the text is resolved.
         */
        var resendButtonTimerText: DeferredPlurals = resendTimerPluralResource

        /** Defines the background for the whole screen. */
        fun withBackground(value: IconResource) = apply { background = value }

        /** Defines the text color of the screen. */
        fun withTextColor(value: TextColor?) = apply { textColor = value }

        /** Defines the title text of the screen. */
        fun withTitleText(value: DeferredText) = apply { titleText = value }

        /** Defines the description text of the screen. */
        fun withDescriptionText(value: DeferredText) = apply { descriptionText = value }

        /** Defines the resend button text of the screen. */
        fun withResendButtonText(value: DeferredText) = apply { resendButtonText = value }

        /** Defines the submit button text of the screen. */
        fun withSubmitButtonText(value: DeferredText) = apply { submitButtonText = value }

        /** Defines the troubleshoot button text of the screen. */
        fun withTroubleshootButtonText(value: DeferredText) = apply { troubleshootButtonText = value }

        /** Defines the troubleshoot dialog title of the screen. */
        fun withTroubleshootDialogTitle(value: DeferredText) =
            apply { troubleshootDialogTitle = value }

        /** Defines the troubleshoot dialog message of the screen. */
        fun withTroubleshootDialogMessage(value: DeferredText) =
            apply { troubleshootDialogMessage = value }

        /** Defines the troubleshoot dialog positive button text of the screen. */
        fun withTroubleshootDialogPositiveButtonText(value: DeferredText) =
            apply { troubleshootDialogPositiveButtonText = value }

        /** Defines the troubleshoot dialog cancel button text of the screen. */
        fun withTroubleshootDialogCancelButtonText(value: DeferredText) =
            apply { troubleshootDialogCancelButtonText = value }

        /** Defines the invalid OTP error text of the screen. */
        fun withInvalidOtpErrorText(value: DeferredText) =
            apply { invalidOtpErrorText = value }

        /** Defines the empty OTP error text of the screen. */
        fun withEmptyOtpErrorText(value: DeferredText) =
            apply { emptyOtpErrorText = value }

        /** Defines the max attempts error title of the screen. */
        fun withMaxAttemptsErrorTitle(value: DeferredText) =
            apply { maxAttemptsErrorTitle = value }

        /** Defines the max attempts error message of the screen. */
        fun withMaxAttemptsErrorMessage(value: DeferredText) =
            apply { maxAttemptsErrorMessage = value }

        /** Defines the max attempts error button text of the screen. */
        fun withMaxAttemptsErrorButtonText(value: DeferredText) =
            apply { maxAttemptsErrorButtonText = value }

        /** Defines the maximum length of the OTP code. */
        fun withMaxOtpCodeLength(value: DeferredInteger) =
            apply { maxOtpCodeLength = value }

        /** Defines the resend button timer text. */
        fun withResendButtonTimerText(value: DeferredPlurals) =
            apply { resendButtonTimerText = value }

        /**
         * Passes the current field values to the private constructor, and the new instance keeps
         * those references. Later assignments on the same builder therefore do not change an
         * instance already built, and build can be called again to get another one. Any new
         * property must be added here, to the constructor, and to equals, hashCode and toString.
         */
        fun build() = OtpInputScreenConfiguration(
            background = background,
            textColor = textColor,
            titleText = titleText,
            descriptionText = descriptionText,
            resendButtonText = resendButtonText,
            submitButtonText = submitButtonText,
            troubleshootButtonText = troubleshootButtonText,
            troubleshootDialogTitle = troubleshootDialogTitle,
            troubleshootDialogMessage = troubleshootDialogMessage,
            troubleshootDialogPositiveButtonText = troubleshootDialogPositiveButtonText,
            troubleshootDialogCancelButtonText = troubleshootDialogCancelButtonText,
            invalidOtpErrorText = invalidOtpErrorText,
            emptyOtpErrorText = emptyOtpErrorText,
            maxAttemptsErrorTitle = maxAttemptsErrorTitle,
            maxAttemptsErrorMessage = maxAttemptsErrorMessage,
            maxAttemptsErrorButtonText = maxAttemptsErrorButtonText,
            maxOtpCodeLength = maxOtpCodeLength,
            resendButtonTimerText = resendButtonTimerText,
        )
    }

    /**
     * Two configurations are equal only when all eighteen properties are equal, each compared with
     * its own equals. The result therefore depends on how IconResource, TextColor and the deferred
     * types define equality.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without checking any property.
        if (this === other) return true
        // The class is final, so this check also rules out subclasses; a null argument fails it
        // and returns false.
        if (other !is OtpInputScreenConfiguration) return false

        // Properties are compared in declaration order, and the first one that differs returns
        // false.
        if (background != other.background) return false
        // Uses a null-aware comparison: two nulls are equal, and null against a non-null value is
        // unequal.
        if (textColor != other.textColor) return false
        if (titleText != other.titleText) return false
        if (descriptionText != other.descriptionText) return false
        if (resendButtonText != other.resendButtonText) return false
        if (submitButtonText != other.submitButtonText) return false
        if (troubleshootButtonText != other.troubleshootButtonText) return false
        if (troubleshootDialogTitle != other.troubleshootDialogTitle) return false
        if (troubleshootDialogMessage != other.troubleshootDialogMessage) return false
        if (troubleshootDialogPositiveButtonText != other.troubleshootDialogPositiveButtonText) return false
        if (troubleshootDialogCancelButtonText != other.troubleshootDialogCancelButtonText) return false
        if (invalidOtpErrorText != other.invalidOtpErrorText) return false
        if (emptyOtpErrorText != other.emptyOtpErrorText) return false
        if (maxAttemptsErrorTitle != other.maxAttemptsErrorTitle) return false
        if (maxAttemptsErrorMessage != other.maxAttemptsErrorMessage) return false
        if (maxAttemptsErrorButtonText != other.maxAttemptsErrorButtonText) return false
        if (maxOtpCodeLength != other.maxOtpCodeLength) return false
        if (resendButtonTimerText != other.resendButtonTimerText) return false

        return true
    }

    /**
     * Combines the property hashes in the same order and over the same fields that equals
     * compares, so equal configurations hash alike. For example, if background hashes to 5 and
     * textColor is null, result goes from 5 to 31 * 5 + 0 = 155 before the next field is added.
     * Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + resendButtonText.hashCode()
        result = 31 * result + submitButtonText.hashCode()
        result = 31 * result + troubleshootButtonText.hashCode()
        result = 31 * result + troubleshootDialogTitle.hashCode()
        result = 31 * result + troubleshootDialogMessage.hashCode()
        result = 31 * result + troubleshootDialogPositiveButtonText.hashCode()
        result = 31 * result + troubleshootDialogCancelButtonText.hashCode()
        result = 31 * result + invalidOtpErrorText.hashCode()
        result = 31 * result + emptyOtpErrorText.hashCode()
        result = 31 * result + maxAttemptsErrorTitle.hashCode()
        result = 31 * result + maxAttemptsErrorMessage.hashCode()
        result = 31 * result + maxAttemptsErrorButtonText.hashCode()
        result = 31 * result + maxOtpCodeLength.hashCode()
        result = 31 * result + resendButtonTimerText.hashCode()
        return result
    }

    /**
     * Lists every property by name using each value's own toString; a null textColor prints as
     * null.
     */
    override fun toString(): String {
        return "OtpInputScreenConfiguration(" +
            "background=$background, " +
            "textColor=$textColor, " +
            "titleText=$titleText, " +
            "descriptionText=$descriptionText, " +
            "resendButtonText=$resendButtonText, " +
            "submitButtonText=$submitButtonText, " +
            "troubleshootButtonText=$troubleshootButtonText, " +
            "troubleshootDialogTitle=$troubleshootDialogTitle, " +
            "troubleshootDialogMessage=$troubleshootDialogMessage, " +
            "troubleshootDialogPositiveButtonText=$troubleshootDialogPositiveButtonText, " +
            "troubleshootDialogCancelButtonText=$troubleshootDialogCancelButtonText, " +
            "invalidOtpErrorText=$invalidOtpErrorText, " +
            "emptyOtpErrorText=$emptyOtpErrorText, " +
            "maxAttemptsErrorTitle=$maxAttemptsErrorTitle, " +
            "maxAttemptsErrorMessage=$maxAttemptsErrorMessage, " +
            "maxAttemptsErrorButtonText=$maxAttemptsErrorButtonText, " +
            "maxOtpCodeLength=$maxOtpCodeLength, " +
            "resendButtonTimerText=$resendButtonTimerText)"
    }

    /**
     * Default values shared by every Builder. Each is a single instance, so all builders that keep
     * a default refer to the same object.
     */
    companion object {
        /**
         * Constant(null) is the background that build uses when withBackground is never called and
         * the field is never assigned.
         */
        val defaultBackground = IconResource.Constant(null)

        /**
         * Each default wraps a generated string resource ID from the authentication journey
         * module's R class.
         */
        val titleTextResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_labels_title)
        val descriptionTextResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_labels_description)
        val resendButtonTextResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_buttons_resend)
        val troubleshootButtonTextResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_buttons_troubleshoot)
        val submitButtonTextResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_buttons_submit)

        val troubleshootDialogTitleResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_troubleshoot_alerts_title)
        val troubleshootDialogMessageResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_troubleshoot_alerts_message)
        val troubleshootDialogPositiveButtonTextResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_troubleshoot_alerts_buttons_restart)
        val troubleshootDialogCancelButtonTextResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_troubleshoot_alerts_buttons_cancel)

        val invalidOtpErrorTextResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_error_invalid_otp)
        val emptyOtpErrorTextResource = DeferredText.Resource(R.string.identity_authentication_otp_input_error_empty_otp)

        val maxAttemptsErrorTitleResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_error_maxAttemptsMade_alerts_title)
        val maxAttemptsErrorMessageResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_error_maxAttemptsMade_alerts_message)
        val maxAttemptsErrorButtonTextResource =
            DeferredText.Resource(R.string.identity_authentication_otp_input_error_maxAttemptsMade_buttons_close)

        /**
         * The default maximum OTP length is a fixed constant rather than a resource lookup.
         */
        val maxOtpCodeLengthValue = DeferredInteger.Constant(8)

        /**
         * Holds an R.plurals ID instead of an R.string ID, which is why this field is a
         * DeferredPlurals and not a DeferredText.
         */
        val resendTimerPluralResource =
            DeferredPlurals.Resource(R.plurals.identity_authentication_otp_input_buttons_resendTimer)
    }
}

/**
 * Builds a [OtpInputScreenConfiguration] by applying [initializer] to a new builder.
 */
internal fun OtpInputScreenConfiguration(initializer: OtpInputScreenConfiguration.Builder.() -> Unit): OtpInputScreenConfiguration = OtpInputScreenConfiguration.Builder().apply(initializer).build()
