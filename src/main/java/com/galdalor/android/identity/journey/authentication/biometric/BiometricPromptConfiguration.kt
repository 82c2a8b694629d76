package com.galdalor.android.identity.journey.authentication.biometric

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration for the biometric prompt that defines the various content presented on the screen.
 *
 * @property activeStatusText The text used as the label when the device is ready to accept biometric input.
 * By default, this is empty (i.e. "").
 * @property dismissText The text used as the label on the negative button.
 * @property failedStatusText The text used as the label when the biometric input is not recognized.
 * @property retryText The text used as the label on the button that re-initiates biometric authentication.
 * @property successStatusText The text used as the label when the biometric input is recognized.
 * @property titleText The text used as the title of the prompt.
 * @property unexpectedErrorText The text shown when biometric authentication ends with an unexpected error.
 */

@DataApi
class BiometricPromptConfiguration private constructor(
    val activeStatusText: DeferredText,

    val dismissText: DeferredText,

    val failedStatusText: DeferredText,

    val retryText: DeferredText,

    val successStatusText: DeferredText,

    val titleText: DeferredText,

    val unexpectedErrorText: DeferredText,
) {

    /**
     * Every property starts at a companion default, so build() with no setter calls gives a
     * complete configuration. Each property can be set by direct assignment or by its with*
     * method. Both write the same field, and the last write wins.
     */
    class Builder {

        /**
         * Unlike the other defaults, this one is a constant rather than a string resource, so the
         * active-state label is blank unless a caller sets it.
         */
        var activeStatusText: DeferredText = defaultActiveStatusText

        @Deprecated("Not used anymore with BiometricPrompt and is subject for deletion.")
        var retryText: DeferredText = defaultRetryText

        var dismissText: DeferredText = defaultDismissText

        @Deprecated("Not used anymore with BiometricPrompt and is subject for deletion.")
        var failedStatusText: DeferredText = defaultFailedStatusText

        @Deprecated("Not used anymore with BiometricPrompt and is subject for deletion.")
        var successStatusText: DeferredText = defaultSuccessStatusText

        var titleText: DeferredText = defaultTitleText

        @Deprecated("Not used anymore with BiometricPrompt and is subject for deletion.")
        var unexpectedErrorText: DeferredText = defaultUnexpectedErrorText

        /**
         * The current values are passed into an immutable instance. Later assignments on this
         * builder do not change a configuration that was already built, so one builder can produce
         * several variants.
         */
        fun build(): BiometricPromptConfiguration {
            return BiometricPromptConfiguration(
                activeStatusText = activeStatusText,
                dismissText = dismissText,
                failedStatusText = failedStatusText,
                retryText = retryText,
                successStatusText = successStatusText,
                titleText = titleText,
                unexpectedErrorText = unexpectedErrorText
            )
        }

        /**
         * Returns this same builder so calls can be chained, for example
         * Builder().withTitleText(a).withDismissText(b).build().
         */
        fun withActiveStatusText(activeStatusText: DeferredText): Builder = this.apply {
            this.activeStatusText = activeStatusText
        }

        fun withDismissText(dismissText: DeferredText): Builder = this.apply {
            this.dismissText = dismissText
        }

        /**
         * The empty ReplaceWith expression gives the IDE quick-fix no replacement call to offer.
         * The setter still writes its field so existing callers keep compiling.
         */
        @Deprecated(
            "Not used anymore with BiometricPrompt and is subject for deletion.",
            replaceWith = ReplaceWith("")
        )
        fun withFailedStatusText(failedStatusText: DeferredText): Builder = this.apply {
            this.failedStatusText = failedStatusText
        }

        @Deprecated(
            "Not used anymore with BiometricPrompt and is subject for deletion.",
            replaceWith = ReplaceWith("")
        )
        fun withRetryText(retryText: DeferredText): Builder = this.apply {
            this.retryText = retryText
        }

        @Deprecated(
            "Not used anymore with BiometricPrompt and is subject for deletion.",
            replaceWith = ReplaceWith("")
        )
        fun withSuccessStatusText(successStatusText: DeferredText): Builder = this.apply {
            this.successStatusText = successStatusText
        }

        fun withTitleText(titleText: DeferredText): Builder = this.apply {
            this.titleText = titleText
        }

        @Deprecated(
            "Not used anymore with BiometricPrompt and is subject for deletion.",
            replaceWith = ReplaceWith("")
        )
        fun withUnexpectedErrorText(unexpectedErrorText: DeferredText): Builder = this.apply {
            this.unexpectedErrorText = unexpectedErrorText
        }
    }

    /**
     * The defaults are public so tests can compare a built configuration against them. Changing a
     * default here changes every builder that does not override it.
     */
    @VisibleForTesting
    companion object {

        val defaultActiveStatusText = DeferredText.Constant("")

        @Deprecated("Not used anymore with BiometricPrompt and is subject for deletion.")
        val defaultRetryText =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_tryAgain)

        /**
         * Resource-backed defaults hold only the resource id. The string is looked up when the
         * text is resolved, not when this object is created.
         */
        val defaultDismissText =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_cancel)

        @Deprecated("Not used anymore with BiometricPrompt and is subject for deletion.")
        val defaultFailedStatusText =
            DeferredText.Resource(R.string.identity_authentication_biometrics_login_labels_subtitle_biometricFailure)

        @Deprecated("Not used anymore with BiometricPrompt and is subject for deletion.")
        val defaultSuccessStatusText =
            DeferredText.Resource(R.string.identity_authentication_biometrics_login_labels_subtitle_biometricSuccess)

        val defaultTitleText =
            DeferredText.Resource(R.string.identity_authentication_biometrics_login_title)

        @Deprecated("Not used anymore with BiometricPrompt and is subject for deletion.")
        val defaultUnexpectedErrorText =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)
    }
}

/**
 * Builds a [BiometricPromptConfiguration] by applying [initializer] to a new builder.
 */
fun BiometricPromptConfiguration(
    initializer: BiometricPromptConfiguration.Builder.() -> Unit,
): BiometricPromptConfiguration = BiometricPromptConfiguration.Builder().apply(initializer).build()
