package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsConfiguration
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the terms and conditions screen of the authentication journey: its background,
 * optional text color, and the texts of its error alerts (read by TermsAndConditionsViewModel).
 * The alerts default to the journey's generic unexpected-error and expired-token texts; the
 * fetch-HTML alert has no second button unless [fetchHtmlErrorSecondaryMessage] is set.
 *
 * @property background the background.
 * @property textColor the text color, if any.
 */
data class TermsAndConditionsScreenConfiguration private constructor(
    override val background: IconResource,
    val textColor: TextColor?,
    val expiredTokenErrorTitle: DeferredText,
    val expiredTokenErrorMessage: DeferredText,
    val expiredTokenErrorButtonText: DeferredText,
    val unexpectedErrorTitle: DeferredText,
    val unexpectedErrorMessage: DeferredText,
    val unexpectedErrorButtonText: DeferredText,
    val fetchHtmlErrorTitle: DeferredText,
    val fetchHtmlErrorMessage: DeferredText,
    val fetchHtmlErrorButtonText: DeferredText,
    val fetchHtmlErrorSecondaryMessage: DeferredText?,
) : BackgroundStyle(background, textColor) {

    class Builder : BackgroundStyle.Builder<Builder>() {
        var expiredTokenErrorTitle: DeferredText = ForgotCredentialsConfiguration.defaultExpiredTokenErrorTitle
        var expiredTokenErrorMessage: DeferredText = ForgotCredentialsConfiguration.defaultExpiredTokenErrorMessage
        var expiredTokenErrorButtonText: DeferredText = ForgotCredentialsConfiguration.defaultExpiredTokenErrorButtonText
        var unexpectedErrorTitle: DeferredText = ForgotCredentialsConfiguration.defaultUnexpectedErrorTitle
        var unexpectedErrorMessage: DeferredText = ForgotCredentialsConfiguration.defaultUnexpectedErrorText
        var unexpectedErrorButtonText: DeferredText = ForgotCredentialsConfiguration.defaultUnexpectedErrorButtonText
        var fetchHtmlErrorTitle: DeferredText = ForgotCredentialsConfiguration.defaultUnexpectedErrorTitle
        var fetchHtmlErrorMessage: DeferredText = ForgotCredentialsConfiguration.defaultUnexpectedErrorText
        var fetchHtmlErrorButtonText: DeferredText = ForgotCredentialsConfiguration.defaultUnexpectedErrorButtonText
        var fetchHtmlErrorSecondaryMessage: DeferredText? = null

        override fun build(): TermsAndConditionsScreenConfiguration =
            TermsAndConditionsScreenConfiguration(
                background, border,
                expiredTokenErrorTitle, expiredTokenErrorMessage, expiredTokenErrorButtonText,
                unexpectedErrorTitle, unexpectedErrorMessage, unexpectedErrorButtonText,
                fetchHtmlErrorTitle, fetchHtmlErrorMessage, fetchHtmlErrorButtonText, fetchHtmlErrorSecondaryMessage,
            )

        override fun self(): Builder = this
    }
}

/**
 * Builds a [TermsAndConditionsScreenConfiguration] by applying [initializer] to a new builder.
 */
fun TermsAndConditionsScreenConfiguration(
    initializer: TermsAndConditionsScreenConfiguration.Builder.() -> Unit,
): TermsAndConditionsScreenConfiguration = TermsAndConditionsScreenConfiguration.Builder().apply(initializer).build()
