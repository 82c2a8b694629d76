package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the texts shown by the biometric prompt.
 *
 * @param activeStatusText properties that contain the [DeferredText] content object for the status text when an authentication attempt is active.
 * @param dismissText properties that contain the [DeferredText] content object for negative/cancel button.
 * @param failedStatusText properties that contain the [DeferredText] content object for the status text when an authentication attempt has failed.
 * @param retryText properties that contain the [DeferredText] content object for the retry button.
 * @param successStatusText properties that contain the [DeferredText] content object for the status text when an authentication attempt has succeeded.
 * @param titleText properties that contain the [DeferredText] content object for the prompt's title.
 * @param unexpectedErrorText properties that contain the [DeferredText] content object for the status text when an authentication attempt has encountered an unexpected error.
 */
public class BiometricPromptConfiguration private constructor(
    public val activeStatusText: DeferredText,
    public val dismissText: DeferredText,
    public val failedStatusText: DeferredText,
    public val retryText: DeferredText,
    public val successStatusText: DeferredText,
    public val titleText: DeferredText,
    public val unexpectedErrorText: DeferredText
) {

    /**
     * These shared instances are the Builder's default values, so every Builder that leaves a
     * field unset shares the same object.
     */
    public companion object {

        public val titleResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_biometrics_login_title
        )

        /**
         * This is the Builder's default for activeStatusText. Its type is the one-letter
         * DeferredText subtype, not DeferredText.Resource.
         */
        public val emptyText: DeferredText.Constant = DeferredText.Constant("")

        public val cancelResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_options_cancel
        )

        /**
         * The Builder still uses the deprecated resources below as defaults. Deleting one means
         * changing the matching Builder default first, or the Builder stops compiling.
         */
        @Deprecated(message = "Not used anymore with BiometricPrompt and is subject for deletion.")
        public val failedSubtitleResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_biometrics_login_labels_subtitle_biometricFailure
        )

        @Deprecated(message = "Not used anymore with BiometricPrompt and is subject for deletion.")
        public val retryResource: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_tryAgain)

        @Deprecated(message = "Not used anymore with BiometricPrompt and is subject for deletion.")
        public val successSubtitleResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_biometrics_login_labels_subtitle_biometricSuccess
        )

        @Deprecated(message = "Not used anymore with BiometricPrompt and is subject for deletion.")
        public val unexpectedErrorResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_unknown_message
        )
    }

    /**
     * Equality is by value over all seven fields. Any field added to the constructor must also be
     * added here, in hashCode and in toString, or equal-looking instances will compare unequal or
     * hash apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiometricPromptConfiguration) return false

        if (activeStatusText != other.activeStatusText) return false
        if (dismissText != other.dismissText) return false
        if (failedStatusText != other.failedStatusText) return false
        if (retryText != other.retryText) return false
        if (successStatusText != other.successStatusText) return false
        if (titleText != other.titleText) return false
        if (unexpectedErrorText != other.unexpectedErrorText) return false

        return true
    }

    /**
     * This covers the same fields as equals and keeps the contract that equal instances hash
     * alike. Each step is 31 * previous + next. For example, hashes 1 then 2 give 31 * 1 + 2 = 33.
     * Overflow wraps silently, which is harmless here. Reordering the fields changes the hash
     * values but not correctness.
     */
    override fun hashCode(): Int {
        var result = activeStatusText.hashCode()
        result = 31 * result + dismissText.hashCode()
        result = 31 * result + failedStatusText.hashCode()
        result = 31 * result + retryText.hashCode()
        result = 31 * result + successStatusText.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + unexpectedErrorText.hashCode()
        return result
    }

    override fun toString(): String {
        return "BiometricPromptConfiguration(" +
                "activeStatusText=$activeStatusText, " +
                "dismissText=$dismissText, " +
                "failedStatusText=$failedStatusText, " +
                "retryText=$retryText, " +
                "successStatusText=$successStatusText, " +
                "titleText=$titleText, " +
                "unexpectedErrorText=$unexpectedErrorText)"
    }

    /**
     * A builder that provides properties to create [BiometricPromptConfiguration].
     *
     * @constructor Creates a new [BiometricPromptConfiguration.Builder].
     *
     * @property activeStatusText properties that contain the [DeferredText] content object for the status text when an authentication attempt is active.
     * @property dismissText properties that contain the [DeferredText] content object for negative/cancel button.
     * @property failedStatusText properties that contain the [DeferredText] content object for the status text when an authentication attempt has failed.
     * @property retryText properties that contain the [DeferredText] content object for the retry button.
     * @property successStatusText properties that contain the [DeferredText] content object for the status text when an authentication attempt has succeeded.
     * @property titleText properties that contain the [DeferredText] content object for the prompt's title.
     * @property unexpectedErrorText properties that contain the [DeferredText] content object for the status text when an authentication attempt has encountered an unexpected error.
     */
    public class Builder {

        /**
         * Build with nothing set gives an empty active status, the cancel resource for dismiss,
         * the title resource, and the deprecated resources for the remaining four.
         */
        public var activeStatusText: DeferredText = emptyText
        public var dismissText: DeferredText = cancelResource
        /**
         * The deprecated fields are still copied into every built configuration, so their defaults
         * still reach the result.
         */
        @Deprecated(message = "Not used anymore with BiometricPrompt and is subject for deletion.")
        public var failedStatusText: DeferredText = failedSubtitleResource
        @Deprecated(message = "Not used anymore with BiometricPrompt and is subject for deletion.")
        public var retryText: DeferredText = retryResource
        @Deprecated(message = "Not used anymore with BiometricPrompt and is subject for deletion.")
        public var successStatusText: DeferredText = successSubtitleResource
        public var titleText: DeferredText = titleResource
        @Deprecated(message = "Not used anymore with BiometricPrompt and is subject for deletion.")
        public var unexpectedErrorText: DeferredText = unexpectedErrorResource

        /**
         * A method to build the [BiometricPromptConfiguration].
         */
        public fun build(): BiometricPromptConfiguration {
            // Arguments are passed by position. Every parameter is DeferredText, so swapping two
            // would still compile but would put texts in the wrong slots. Keep this order
            // identical to the constructor.
            return BiometricPromptConfiguration(
                activeStatusText,
                dismissText,
                failedStatusText,
                retryText,
                successStatusText,
                titleText,
                unexpectedErrorText
            )
        }

        /**
         * Each setter assigns the field and returns this, so calls can be chained. A later call
         * overwrites an earlier one, and direct property assignment has the same effect.
         */
        public fun activeStatusText(activeStatusText: DeferredText): Builder {
            this.activeStatusText = activeStatusText
            return this
        }

        public fun dismissText(dismissText: DeferredText): Builder {
            this.dismissText = dismissText
            return this
        }

        @Deprecated(
            message = "Not used anymore with BiometricPrompt and is subject for deletion.",
            replaceWith = ReplaceWith("")
        )
        public fun failedStatusText(failedStatusText: DeferredText): Builder {
            this.failedStatusText = failedStatusText
            return this
        }

        @Deprecated(
            message = "Not used anymore with BiometricPrompt and is subject for deletion.",
            replaceWith = ReplaceWith("")
        )
        public fun retryText(retryText: DeferredText): Builder {
            this.retryText = retryText
            return this
        }

        @Deprecated(
            message = "Not used anymore with BiometricPrompt and is subject for deletion.",
            replaceWith = ReplaceWith("")
        )
        public fun successStatusText(successStatusText: DeferredText): Builder {
            this.successStatusText = successStatusText
            return this
        }

        public fun titleText(titleText: DeferredText): Builder {
            this.titleText = titleText
            return this
        }

        @Deprecated(
            message = "Not used anymore with BiometricPrompt and is subject for deletion.",
            replaceWith = ReplaceWith("")
        )
        public fun unexpectedErrorText(unexpectedErrorText: DeferredText): Builder {
            this.unexpectedErrorText = unexpectedErrorText
            return this
        }
    }
}

/**
 * Builds a [BiometricPromptConfiguration] by applying [initializer] to a new builder.
 */
public fun BiometricPromptConfiguration(
    initializer: BiometricPromptConfiguration.Builder.() -> Unit,
): BiometricPromptConfiguration = BiometricPromptConfiguration.Builder().apply(initializer).build()
