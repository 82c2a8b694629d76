/*
 * Holds the texts, nested screen configurations and address-masking switch for the OTP
 * authentication screens as an immutable value. Because the constructor is private, instances come
 * only from Builder.build(), reached directly or through the OtpConfiguration { } function, and
 * every field the caller leaves unset keeps its companion default. equals, hashCode and toString
 * are written out by hand over all nine properties, giving value semantics without copy or
 * componentN functions.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredPlurals
import com.galdalor.deferredresources.DeferredText

/**
 * Nine read-only properties: two nested screen configurations, five DeferredText values, one
 * DeferredPlurals and one BooleanValueSource.
 */
class OtpConfiguration private constructor(
    val otpMethodChoiceScreenConfiguration: OtpMethodChoiceScreenConfiguration,
    val otpInputScreenConfiguration: OtpInputScreenConfiguration,
    val unknownFailureTitle: DeferredText,
    val unknownFailureDescription: DeferredText,
    val unknownFailureButtonText: DeferredText,
    val enableAddressMasking: BooleanValueSource,
    val resendLimitExceededTitle: DeferredText,
    val resendLimitExceededButtonText: DeferredText,
    val resendLimitExceededTimerMessage: DeferredPlurals,
) {

    /**
     * Compares properties in declaration order and returns false at the first mismatch. A new
     * property must be added here, in hashCode and in toString, or two configurations differing
     * only in that property would compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpConfiguration) return false
        if (otpMethodChoiceScreenConfiguration != other.otpMethodChoiceScreenConfiguration) return false
        if (otpInputScreenConfiguration != other.otpInputScreenConfiguration) return false
        if (unknownFailureTitle != other.unknownFailureTitle) return false
        if (unknownFailureDescription != other.unknownFailureDescription) return false
        if (unknownFailureButtonText != other.unknownFailureButtonText) return false
        if (enableAddressMasking != other.enableAddressMasking) return false
        if (resendLimitExceededTitle != other.resendLimitExceededTitle) return false
        if (resendLimitExceededButtonText != other.resendLimitExceededButtonText) return false
        if (resendLimitExceededTimerMessage != other.resendLimitExceededTimerMessage) return false
        return true
    }

    /**
     * Folds the same nine hashes in the same order as equals, so equal configurations hash alike.
     * With only two fields hashing to 1 and 2, the result would be 31 * 1 + 2 = 33. Int overflow
     * simply wraps.
     */
    override fun hashCode(): Int {
        var result = otpMethodChoiceScreenConfiguration.hashCode()
        result = 31 * result + otpInputScreenConfiguration.hashCode()
        result = 31 * result + unknownFailureTitle.hashCode()
        result = 31 * result + unknownFailureDescription.hashCode()
        result = 31 * result + unknownFailureButtonText.hashCode()
        result = 31 * result + enableAddressMasking.hashCode()
        result = 31 * result + resendLimitExceededTitle.hashCode()
        result = 31 * result + resendLimitExceededButtonText.hashCode()
        result = 31 * result + resendLimitExceededTimerMessage.hashCode()
        return result
    }

    /**
     * Nested configurations and deferred values appear through their own toString.
     */
    override fun toString(): String =
        "OtpConfiguration(otpMethodChoiceScreenConfiguration=$otpMethodChoiceScreenConfiguration, " +
            "otpInputScreenConfiguration=$otpInputScreenConfiguration, " +
            "unknownFailureTitle=$unknownFailureTitle, " +
            "unknownFailureDescription=$unknownFailureDescription, " +
            "unknownFailureButtonText=$unknownFailureButtonText, " +
            "enableAddressMasking=$enableAddressMasking, " +
            "resendLimitExceededTitle=$resendLimitExceededTitle, " +
            "resendLimitExceededButtonText=$resendLimitExceededButtonText, " +
            "resendLimitExceededTimerMessage=$resendLimitExceededTimerMessage)"

    /**
     * Public defaults that Builder starts from, so callers can refer to them when overriding only
     * some fields.
     */
    companion object {
        val defaultUnknownFailureTitle =
            DeferredText.Resource(R.string.identity_authentication_otp_alerts_unknown_title)
        val defaultUnknownFailureDescription =
            DeferredText.Resource(R.string.identity_authentication_otp_alerts_unknown_description)
        val defaultUnknownFailureButtonText =
            DeferredText.Resource(R.string.identity_authentication_otp_alerts_button_ok)
        /**
         * Address masking is on unless a caller replaces this constant source.
         */
        val defaultAddressMasking = BooleanValueSource.Constant(true)
        val defaultResendLimitExceededTitle = DeferredText.Resource(R.string.identity_authentication_otp_error_resendLimitExceeded_alerts_title)
        val defaultResendLimitExceededButtonText = DeferredText.Resource(R.string.identity_authentication_otp_error_resendLimitExceeded_buttons_close)
        val defaultResendLimitExceededTimerMessage = DeferredPlurals.Resource(R.plurals.identity_authentication_otp_error_resendLimitExceeded_alerts_message)
    }

    /**
     * Mutable fields can be assigned directly inside the initializer or through the chaining with*
     * methods. Each build() returns a new instance holding the current references, so later
     * changes to the builder leave earlier results untouched.
     */
    class Builder {
        /**
         * Each Builder creates fresh nested configurations from empty initializer blocks rather
         * than sharing companion instances.
         */
        var otpMethodChoiceScreenConfiguration: OtpMethodChoiceScreenConfiguration =
            OtpMethodChoiceScreenConfiguration {}
        var otpInputScreenConfiguration: OtpInputScreenConfiguration =
            OtpInputScreenConfiguration {}
        /**
         * With nothing set, build() yields a configuration whose texts are all the companion's
         * resource defaults.
         */
        var unknownFailureTitle: DeferredText = defaultUnknownFailureTitle
        var unknownFailureDescription: DeferredText = defaultUnknownFailureDescription
        var unknownFailureButtonText: DeferredText = defaultUnknownFailureButtonText
        var enableAddressMasking: BooleanValueSource = defaultAddressMasking
        var resendLimitExceededTitle: DeferredText = defaultResendLimitExceededTitle
        var resendLimitExceededButtonText: DeferredText = defaultResendLimitExceededButtonText
        var resendLimitExceededTimerMessage: DeferredPlurals = defaultResendLimitExceededTimerMessage

        /**
         * The private constructor is reachable here because Builder is nested inside
         * OtpConfiguration.
         */
        fun build() = OtpConfiguration(
            otpMethodChoiceScreenConfiguration = otpMethodChoiceScreenConfiguration,
            otpInputScreenConfiguration = otpInputScreenConfiguration,
            unknownFailureTitle = unknownFailureTitle,
            unknownFailureDescription = unknownFailureDescription,
            unknownFailureButtonText = unknownFailureButtonText,
            enableAddressMasking = enableAddressMasking,
            resendLimitExceededTitle = resendLimitExceededTitle,
            resendLimitExceededButtonText = resendLimitExceededButtonText,
            resendLimitExceededTimerMessage = resendLimitExceededTimerMessage
        )

        /**
         * Every with* method assigns one field and returns this builder through apply, so calls
         * can be chained before build().
         */
        fun withEnableAddressMasking(value: BooleanValueSource) = apply { enableAddressMasking = value }

        /**
         * Nested screen configurations are replaced whole, not merged with the current ones.
         */
        fun withOtpMethodChoiceScreenConfiguration(value: OtpMethodChoiceScreenConfiguration) = apply { otpMethodChoiceScreenConfiguration = value }
        fun withOtpInputScreenConfiguration(value: OtpInputScreenConfiguration) = apply { otpInputScreenConfiguration = value }

        fun withResendLimitExceededButtonText(value: DeferredText) = apply { resendLimitExceededButtonText = value }
        fun withResendLimitExceededTitle(value: DeferredText) = apply { resendLimitExceededTitle = value }
        fun withResendLimitExceededTimerMessage(value: DeferredPlurals) = apply { resendLimitExceededTimerMessage = value }
        fun withUnknownFailureButtonText(value: DeferredText) = apply { unknownFailureButtonText = value }
        fun withUnknownFailureDescription(value: DeferredText) = apply { unknownFailureDescription = value }
        fun withUnknownFailureTitle(value: DeferredText) = apply { unknownFailureTitle = value }
    }
}

/**
 * Builds a [OtpConfiguration] by applying [initializer] to a new builder.
 */
fun OtpConfiguration(initializer: OtpConfiguration.Builder.() -> Unit): OtpConfiguration = OtpConfiguration.Builder().apply(initializer).build()
