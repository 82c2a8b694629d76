package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Subclasses supply every text and icon; the builder below starts each one from the companion
 * defaults.
 */
internal abstract class PasscodeJourneyConfig {

    abstract val authConfig: IconResource

    abstract val confirmDescription: ContentDescriber

    abstract val confirmTitle: DeferredText

    abstract val createDescription: ContentDescriber

    abstract val createTitle: DeferredText

    abstract val deleteButtonContentDescription: DeferredText

    abstract val warningIconConfig: IconResource

    abstract val passcodeFailedText: DeferredText

    abstract val policyErrorTitle: DeferredText

    abstract val tooManyConsecutiveNumbers: DeferredText

    abstract val tooManyRepeatingNumbers: DeferredText

    abstract val optionalContent: TextColor?

    abstract val tipText: DeferredText

    abstract val optionsConfirm: DeferredText

    abstract val unexpectedErrorText: DeferredText

    abstract val unexpectedErrorTitle: DeferredText

    abstract class PasscodeJourneyConfigBuilder {

        var authConfig: IconResource = defaultAuthConfig
        /**
         * Null by default. withOptionalContent takes only non-null values, so the property must be
         * assigned directly to clear it.
         */
        var optionalContent: TextColor? = null
        var confirmDescription: ContentDescriber = step2Subtitle
        var confirmTitle: DeferredText = step2Title
        var createDescription: ContentDescriber = step1Subtitle
        var createTitle: DeferredText = step1Title
        var passcodeFailedText: DeferredText = passcodeMismatchTitleAndMessage
        var unexpectedErrorTitle: DeferredText = unknownTitle
        var unexpectedErrorText: DeferredText = unknownMessage
        /**
         * Qualified because the builder's own property of the same name would otherwise shadow the
         * companion default.
         */
        var optionsConfirm: DeferredText = PasscodeJourneyConfig.optionsConfirm
        var deleteButtonContentDescription: DeferredText = deleteButton
        var tipText: DeferredText = PasscodeJourneyConfig.tipText
        var tooManyConsecutiveNumbers: DeferredText = PasscodeJourneyConfig.tooManyConsecutiveNumbers
        var tooManyRepeatingNumbers: DeferredText = PasscodeJourneyConfig.tooManyRepeatingNumbers
        /**
         * Named warningIcon here but warningIconConfig on the config, so build() has to map one to
         * the other.
         */
        var warningIcon: IconResource = PasscodeJourneyConfig.warningIcon
        var policyErrorTitle: DeferredText = PasscodeJourneyConfig.policyErrorTitle

        // Runs the given change and hands back the concrete builder.
        private fun update(block: () -> Unit): PasscodeJourneyConfigBuilder {
            block()
            return self()
        }

        /**
         * Despite its name, this sets authConfig.
         */
        fun withFeatureConfig(value: IconResource) = update {
            authConfig = value
        }

        fun withOptionalContent(value: TextColor) = update {
            optionalContent = value
        }

        fun withConfirmTitle(confirmTitle: DeferredText) = update {
            this.confirmTitle = confirmTitle
        }

        fun withConfirmDescription(confirmDescription: ContentDescriber) = update {
            this.confirmDescription = confirmDescription
        }

        fun withCreateTitle(chooseTitle: DeferredText) = update {
            createTitle = chooseTitle
        }

        fun withCreateDescription(createDescription: ContentDescriber) = update {
            this.createDescription = createDescription
        }

        fun withDeleteButtonContentDescription(deleteButtonContentDescription: DeferredText) = update {
            this.deleteButtonContentDescription = deleteButtonContentDescription
        }

        fun withWarningIcon(value: IconResource) = update {
            warningIcon = value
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

        fun withOptionsConfirm(value: DeferredText) = update {
            optionsConfirm = value
        }

        fun withTipText(value: DeferredText) = update {
            tipText = value
        }

        fun withPolicyErrorTitle(value: DeferredText) = update {
            policyErrorTitle = value
        }

        fun withTooManyConsecutiveNumbers(value: DeferredText) = update {
            tooManyConsecutiveNumbers = value
        }

        fun withTooManyRepeatingNumbers(value: DeferredText) = update {
            tooManyRepeatingNumbers = value
        }

        /**
         * Reads the vars as they stand at call time; anything never set keeps its companion
         * default.
         */
        abstract fun build(): PasscodeJourneyConfig

        abstract fun self(): PasscodeJourneyConfigBuilder
    }

    /**
     * Every builder starts from these same shared instances.
     */
    companion object {
        /**
         * The default auth icon wraps a null drawable.
         */
        val defaultAuthConfig = IconResource.Constant(null)
        val step2Subtitle = ContentDescriber.ResourceText(R.string.identity_authentication_passcode_registration_labels_step2Subtitle)
        val step2Title = DeferredText.Resource(R.string.identity_authentication_passcode_registration_labels_step2Title)
        val step1Subtitle = ContentDescriber.ResourceText(R.string.identity_authentication_passcode_registration_labels_step1Subtitle)
        val step1Title = DeferredText.Resource(R.string.identity_authentication_passcode_registration_labels_step1Title)
        val passcodeMismatchTitleAndMessage = DeferredText.Resource(R.string.identity_authentication_alerts_passcodeMismatch_titleAndMessage)
        val unknownTitle = DeferredText.Resource(R.string.identity_authentication_alerts_unknown_title)
        val unknownMessage = DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)
        val optionsConfirm = DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
        val deleteButton = DeferredText.Resource(R.string.identity_authentication_passcode_buttons_delete)
        val tipText: DeferredText = DeferredText.Resource(R.string.identity_authentication_passcode_tipText)
        val tooManyRepeatingNumbers = DeferredText.Resource(R.string.identity_authentication_alerts_inline_passcodeTooManyRepeatingNumbers)
        val tooManyConsecutiveNumbers =
            DeferredText.Resource(R.string.identity_authentication_alerts_inline_passcodeTooManyConsecutiveNumbers)
        val warningIcon = IconResource.Resource(R.drawable.identity_ic_warning)
        val policyErrorTitle = DeferredText.Resource(R.string.identity_authentication_passcode_policyError_title)
    }
}
