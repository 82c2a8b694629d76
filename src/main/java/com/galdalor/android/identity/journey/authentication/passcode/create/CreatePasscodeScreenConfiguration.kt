/*
 * Holds the image, texts and dismiss flag for a passcode creation screen with a create step and a
 * confirm step, each kept as a deferred value to be resolved later. A Builder starts every field
 * from a default, lets callers replace single values, and copies the current values into an
 * immutable instance through the private constructor. The top-level function with the class's name
 * runs a lambda on a fresh Builder, so callers can write a block instead of chaining setters.
 */
package com.galdalor.android.identity.journey.authentication.passcode.create

import androidx.annotation.VisibleForTesting

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreenConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredFormattedString
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

@DataApi
data class CreatePasscodeScreenConfiguration private constructor(
    val background: DeferredDrawable,
    val confirmDescription: DeferredFormattedString,
    val confirmTitle: DeferredText,
    val createDescription: DeferredFormattedString,
    val createTitle: DeferredText,
    val passcodeFailedText: DeferredText,
    val showDismissButton: DeferredBoolean,
    val skipButtonTitle: DeferredText,
    val unexpectedErrorTitle: DeferredText,
    val unexpectedErrorText: DeferredText
) {
    /**
     * The fields are public vars, so the initializer lambda can assign them directly or call the
     * chained setters. Both routes write the same state, which build() later reads.
     */
    class Builder {
        var background: DeferredDrawable = defaultBackground
        var createTitle: DeferredText = defaultCreateTitle
        var createDescription: DeferredFormattedString = defaultCreateDescription
        var confirmTitle: DeferredText = defaultConfirmTitle
        var confirmDescription: DeferredFormattedString = defaultConfirmDescription
        var passcodeFailedText: DeferredText = defaultPasscodeFailedText
        /**
         * Unlike the other fields, this default comes from EnrollBiometricScreenConfiguration and
         * not from this class's companion. Changing that class's default therefore changes this
         * screen's default too.
         */
        var showDismissButton: DeferredBoolean = EnrollBiometricScreenConfiguration.defaultShowDismissButton
        var skipButtonTitle: DeferredText = defaultSkipButtonTitle
        var unexpectedErrorTitle: DeferredText = defaultUnexpectedErrorTitle
        var unexpectedErrorText: DeferredText = defaultUnexpectedErrorText

        fun background(background: DeferredDrawable) = apply { this.background = background }
        /**
         * The parameter is named chooseTitle, but it sets createTitle.
         */
        fun createTitle(chooseTitle: DeferredText) = apply { this.createTitle = chooseTitle }
        fun createDescription(createDescription: DeferredFormattedString) = apply { this.createDescription = createDescription }
        fun confirmTitle(confirmTitle: DeferredText) = apply { this.confirmTitle = confirmTitle }
        fun confirmDescription(confirmDescription: DeferredFormattedString) = apply { this.confirmDescription = confirmDescription }
        fun passcodeFailedText(passcodeFailedText: DeferredText) = apply { this.passcodeFailedText = passcodeFailedText }
        fun showDismissButton(showDismissButton: DeferredBoolean) = apply { this.showDismissButton = showDismissButton }
        fun skipButtonTitle(skipButtonTitle: DeferredText) = apply { this.skipButtonTitle = skipButtonTitle }
        fun unexpectedErrorText(unexpectedErrorText: DeferredText) = apply { this.unexpectedErrorText = unexpectedErrorText }
        fun unexpectedErrorTitle(unexpectedErrorTitle: DeferredText) = apply { this.unexpectedErrorTitle = unexpectedErrorTitle }

        /**
         * Each call makes a new instance from the current values and leaves the builder usable, so
         * later setter calls do not change instances already built. Arguments are positional and
         * follow the constructor's order, not the order of the builder fields. Several of them
         * share a type, such as confirmTitle and createTitle, so swapping two of them would still
         * compile.
         */
        fun build(): CreatePasscodeScreenConfiguration =
            CreatePasscodeScreenConfiguration(
                background,
                confirmDescription,
                confirmTitle,
                createDescription,
                createTitle,
                passcodeFailedText,
                showDismissButton,
                skipButtonTitle,
                unexpectedErrorTitle,
                unexpectedErrorText)
    }

    /**
     * The defaults are public so tests can compare built instances against them, and so the
     * builder above can read them.
     */
    @VisibleForTesting
    companion object {

        /**
         * The default background holds null rather than a drawable resource.
         */
        val defaultBackground: DeferredDrawable.Constant = DeferredDrawable.Constant(null)

        val defaultCreateTitle: DeferredText.Resource = DeferredText.Resource(R.string.identity_authentication_passcode_registration_labels_step1Title)

        /**
         * Both descriptions are DeferredFormattedString, while the titles are DeferredText, so
         * only the descriptions carry a format string.
         */
        val defaultCreateDescription: DeferredFormattedString.Resource = DeferredFormattedString.Resource(R.string.identity_authentication_passcode_registration_labels_step1Subtitle)

        val defaultConfirmTitle: DeferredText.Resource = DeferredText.Resource(R.string.identity_authentication_passcode_registration_labels_step2Title)

        val defaultConfirmDescription: DeferredFormattedString.Resource = DeferredFormattedString.Resource(R.string.identity_authentication_passcode_registration_labels_step2Subtitle)

        /**
         * One resource serves as the text shown when the confirm entry fails.
         */
        val defaultPasscodeFailedText: DeferredText.Resource = DeferredText.Resource(R.string.identity_authentication_alerts_passcodeMismatch_titleAndMessage)
        val defaultShowDismissButton: DeferredBoolean.Constant = DeferredBoolean.Constant(true)

        val defaultSkipButtonTitle: DeferredText.Constant = DeferredText.Constant("")

        val defaultUnexpectedErrorTitle: DeferredText.Resource = DeferredText.Resource(R.string.identity_authentication_alerts_unknown_title)

        val defaultUnexpectedErrorText: DeferredText.Resource = DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)
    }
}

/**
 * Builds a [CreatePasscodeScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
fun CreatePasscodeScreenConfiguration(initializer: CreatePasscodeScreenConfiguration.Builder.() -> Unit): CreatePasscodeScreenConfiguration =
    CreatePasscodeScreenConfiguration.Builder().apply(initializer).build()
