/*
 * Describes the texts, icons and text colour of a passcode create-and-confirm flow as abstract
 * properties. An abstract builder goes with them, and subclasses finish it by supplying build and
 * self. Each builder field starts from a default held in the companion object, mostly string
 * resources plus two icons. Each with-method overwrites one field through update, which returns
 * self() so that calls can be chained.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

abstract class PasscodeJourneyConfig {

    /**
     * The builder default is defaultAuthConfig, an IconResource.Constant wrapping null.
     */
    abstract val background: IconResource

    abstract val confirmDescription: FormatText

    abstract val confirmTitle: DeferredText

    abstract val createDescription: FormatText

    abstract val createTitle: DeferredText

    abstract val deleteButtonContentDescription: DeferredText

    abstract val passcodeErrorIcon: IconResource

    abstract val passcodeFailedText: DeferredText

    abstract val passcodePolicyErrorTitle: DeferredText

    abstract val passcodeTooManyConsecutiveNumbersError: DeferredText

    abstract val passcodeTooManyRepeatingNumbersError: DeferredText

    /**
     * This is the only nullable setting. The builder starts it at null and has no companion
     * default for it.
     */
    abstract val textColor: TextColor?

    abstract val tipText: DeferredText

    abstract val unexpectedErrorButtonText: DeferredText

    abstract val unexpectedErrorText: DeferredText

    abstract val unexpectedErrorTitle: DeferredText

    /**
     * Each with-method is declared to return Builder, so a chain that then calls a subclass-only
     * method needs a cast.
     */
    abstract class Builder {

        var background: IconResource = defaultAuthConfig
        var textColor: TextColor? = null
        /**
         * Confirm texts default to the step 2 registration strings, and create texts default to
         * step 1.
         */
        var confirmDescription: FormatText = step2Subtitle
        var confirmTitle: DeferredText = step2Title
        var createDescription: FormatText = step1Subtitle
        var createTitle: DeferredText = step1Title
        var passcodeFailedText: DeferredText = passcodeMismatchTitleAndMessage
        var unexpectedErrorTitle: DeferredText = unknownTitle
        var unexpectedErrorText: DeferredText = unknownMessage
        var unexpectedErrorButtonText: DeferredText = PasscodeJourneyConfig.optionsConfirm
        var deleteButtonContentDescription: DeferredText = deleteButton
        /**
         * The PasscodeJourneyConfig qualifier is needed here, because an unqualified tipText
         * inside Builder would refer to this property itself rather than the companion value.
         */
        var tipText: DeferredText = PasscodeJourneyConfig.tipText
        var passcodeTooManyConsecutiveNumbersError: DeferredText = PasscodeJourneyConfig.tooManyConsecutiveNumbers
        var passcodeTooManyRepeatingNumbersError: DeferredText = PasscodeJourneyConfig.tooManyRepeatingNumbers
        /**
         * Named like the config property it fills.
         */
        var passcodeErrorIcon: IconResource = PasscodeJourneyConfig.warningIcon
        /**
         * This is qualified like tipText, but policyErrorTitle does not clash with a builder
         * field, so the prefix is optional here.
         */
        var passcodePolicyErrorTitle: DeferredText = PasscodeJourneyConfig.policyErrorTitle

        // Runs the given change and hands back the concrete builder.
        private fun update(block: () -> Unit): Builder {
            block()
            // Returning self() rather than this lets a subclass decide which builder instance the
            // chain continues on.
            return self()
        }

        /**
         * Despite its name, this sets background.
         */
        fun withFeatureConfig(value: IconResource) = update {
            background = value
        }

        /**
         * It takes a non-null TextColor, so once the colour is set it cannot be put back to null
         * through a with-method.
         */
        fun withOptionalContent(value: TextColor) = update {
            textColor = value
        }

        fun withConfirmTitle(confirmTitle: DeferredText) = update {
            this.confirmTitle = confirmTitle
        }

        fun withConfirmDescription(confirmDescription: FormatText) = update {
            this.confirmDescription = confirmDescription
        }

        /**
         * Sets createTitle even though the parameter is called chooseTitle.
         */
        fun withCreateTitle(chooseTitle: DeferredText) = update {
            createTitle = chooseTitle
        }

        fun withCreateDescription(createDescription: FormatText) = update {
            this.createDescription = createDescription
        }

        fun withDeleteButtonContentDescription(deleteButtonContentDescription: DeferredText) = update {
            this.deleteButtonContentDescription = deleteButtonContentDescription
        }

        /**
         * Fills passcodeErrorIcon, whose default is warningIcon.
         */
        fun withWarningIcon(value: IconResource) = update {
            passcodeErrorIcon = value
        }

        fun withUnexpectedErrorText(unexpectedErrorText: DeferredText) = update {
            this.unexpectedErrorText = unexpectedErrorText
        }

        fun withPasscodeFailedText(passcodeFailedText: DeferredText) = update {
            this.passcodeFailedText = passcodeFailedText
        }

        fun withUnexpectedErrorTitle(unexpectedErrorTitle: DeferredText) = update {
            this.unexpectedErrorTitle = unexpectedErrorTitle
        }

        /**
         * Sets unexpectedErrorButtonText, whose default is optionsConfirm.
         */
        fun withOptionsConfirm(value: DeferredText) = update {
            unexpectedErrorButtonText = value
        }

        fun withTipText(value: DeferredText) = update {
            tipText = value
        }

        fun withPolicyErrorTitle(value: DeferredText) = update {
            passcodePolicyErrorTitle = value
        }

        fun withTooManyConsecutiveNumbers(value: DeferredText) = update {
            passcodeTooManyConsecutiveNumbersError = value
        }

        fun withTooManyRepeatingNumbers(value: DeferredText) = update {
            passcodeTooManyRepeatingNumbersError = value
        }

        /**
         * Nothing in Builder checks the fields, so every one except textColor reaches build with a
         * non-null value.
         */
        abstract fun build(): PasscodeJourneyConfig

        abstract fun self(): Builder
    }

    companion object {
        val defaultAuthConfig = IconResource.Constant(null)
        val step2Subtitle = FormatText.ResourceText(R.string.identity_authentication_passcode_registration_labels_step2Subtitle)
        val step2Title = DeferredText.Resource(R.string.identity_authentication_passcode_registration_labels_step2Title)
        val step1Subtitle = FormatText.ResourceText(R.string.identity_authentication_passcode_registration_labels_step1Subtitle)
        val step1Title = DeferredText.Resource(R.string.identity_authentication_passcode_registration_labels_step1Title)
        /**
         * One resource serves as the default for passcodeFailedText.
         */
        val passcodeMismatchTitleAndMessage = DeferredText.Resource(R.string.identity_authentication_alerts_passcodeMismatch_titleAndMessage)
        val unknownTitle = DeferredText.Resource(R.string.identity_authentication_alerts_unknown_title)
        val unknownMessage = DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)
        val optionsConfirm = DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
        val deleteButton = DeferredText.Resource(R.string.identity_authentication_passcode_buttons_delete)
        /**
         * This is declared as DeferredText, while the neighbouring values take their inferred
         * Resource subtypes.
         */
        val tipText: DeferredText = DeferredText.Resource(R.string.identity_authentication_passcode_tipText)
        val tooManyRepeatingNumbers = DeferredText.Resource(R.string.identity_authentication_alerts_inline_passcodeTooManyRepeatingNumbers)
        val tooManyConsecutiveNumbers =
            DeferredText.Resource(R.string.identity_authentication_alerts_inline_passcodeTooManyConsecutiveNumbers)
        /**
         * Unlike defaultAuthConfig, this icon points at a drawable resource.
         */
        val warningIcon = IconResource.Resource(R.drawable.identity_ic_warning)
        val policyErrorTitle = DeferredText.Resource(R.string.identity_authentication_passcode_policyError_title)
    }
}
