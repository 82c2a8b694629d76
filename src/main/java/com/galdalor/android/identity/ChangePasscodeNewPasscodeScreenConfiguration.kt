/*
 * Immutable settings for the create-new and confirm-new passcode steps of a passcode change: it
 * carries the shared PasscodeJourneyConfig texts and icons plus four fields of its own, including
 * a nested blocked-screen configuration. Instances are produced by Builder.build. Two routes lead
 * there: the top-level factory function starts from the builder defaults, and configure starts
 * from an existing instance's values. The Builder's init replaces several inherited defaults with
 * the companion's change-passcode strings. Build then maps each builder field onto a constructor
 * parameter.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * The override parameters implement PasscodeJourneyConfig members, and the four without override
 * belong to this screen only. Because the constructor is private, outside code reaches instances
 * through the Builder rather than by calling it directly.
 */
data class ChangePasscodeNewPasscodeScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val confirmDescription: FormatText,
    override val confirmTitle: DeferredText,
    override val createDescription: FormatText,
    override val createTitle: DeferredText,
    override val passcodeFailedText: DeferredText,
    override val unexpectedErrorTitle: DeferredText,
    override val unexpectedErrorText: DeferredText,
    override val unexpectedErrorButtonText: DeferredText,
    override val deleteButtonContentDescription: DeferredText,
    override val tipText: DeferredText,
    override val passcodeTooManyRepeatingNumbersError: DeferredText,
    override val passcodeTooManyConsecutiveNumbersError: DeferredText,
    val usedOldPasscodeError: DeferredText,
    val incorrectCurrentPasscodeError: DeferredText,
    val backButtonContentDescription: DeferredText,
    val blockedScreenConfiguration: BlockedScreenConfiguration,
    override val passcodeErrorIcon: IconResource,
    override val passcodePolicyErrorTitle: DeferredText,
) : PasscodeJourneyConfig() {
    /**
     * Only Builder.build sets this, to the builder that produced the instance. As a body property
     * it takes no part in the data class equals, hashCode, toString or copy, so two configurations
     * with equal fields compare equal whatever builders made them.
     */
    private var builder: Builder? = null

    /**
     * Runs the initializer on a new builder holding this instance's values, so earlier settings
     * carry over while this instance's builder is left unchanged.
     */
    fun configure(initializer: Builder.() -> Unit) = Builder().also {
        // These copies run after the new Builder's init, so they overwrite its defaults with this
        // instance's values before the initializer sees them.
        it.background = background
        it.textColor = textColor
        it.confirmDescription = confirmDescription
        it.confirmTitle = confirmTitle
        it.createDescription = createDescription
        it.createTitle = createTitle
        it.passcodeFailedText = passcodeFailedText
        it.unexpectedErrorTitle = unexpectedErrorTitle
        it.unexpectedErrorText = unexpectedErrorText
        it.unexpectedErrorButtonText = unexpectedErrorButtonText
        it.deleteButtonContentDescription = deleteButtonContentDescription
        it.tipText = tipText
        it.passcodeTooManyRepeatingNumbersError = passcodeTooManyRepeatingNumbersError
        it.passcodeTooManyConsecutiveNumbersError = passcodeTooManyConsecutiveNumbersError
        it.usedOldPasscodeError = usedOldPasscodeError
        it.incorrectCurrentPasscodeError = incorrectCurrentPasscodeError
        // The stored backButtonContentDescription goes back into backText, the inverse of the
        // renaming in build. This lets a value set with withBackText survive repeated configure
        // calls.
        it.backText = backButtonContentDescription
        it.blockedScreenConfiguration = blockedScreenConfiguration
        it.passcodeErrorIcon = passcodeErrorIcon
        it.passcodePolicyErrorTitle = passcodePolicyErrorTitle
    }.apply(initializer).build()

    /**
     * Collects values for the shared passcode fields inherited from the base builder and for this
     * screen's four own fields. Each with-method returns this same Builder, so calls can be
     * chained.
     */
    class Builder : PasscodeJourneyConfig.Builder() {

        // Gives the base builder its concrete Builder type for chained calls.
        override fun self(): Builder = this

        // These four have no initializer. Kotlin accepts that because the init block below assigns
        // each one, so every Builder starts with the companion defaults for them.
        var usedOldPasscodeError: DeferredText
        var incorrectCurrentPasscodeError: DeferredText
        var backText: DeferredText
        var blockedScreenConfiguration: BlockedScreenConfiguration

        // Runs after the base builder's own initialization, so the six inherited texts assigned
        // here take the change-passcode strings in place of whatever the base set. Inherited
        // fields not named here, such as background or the unexpected-error texts, keep the base
        // builder's values.
        init {
            createTitle = defaultCreateTitle
            createDescription = defaultCreateDescription
            confirmTitle = defaultConfirmTitle
            confirmDescription = defaultConfirmDescription
            tipText = defaultTipText
            passcodeFailedText = defaultPasscodesNotEqualError
            usedOldPasscodeError = defaultUsedOldPasscodeError
            incorrectCurrentPasscodeError = defaultIncorrectCurrentPasscodeError
            backText = defaultBackText
            blockedScreenConfiguration = defaultBlockedScreenConfiguration
        }

        fun withUsedOldPasscodeError(usedOldPasscodeError: DeferredText) =
            apply { this.usedOldPasscodeError = usedOldPasscodeError }

        fun withIncorrectCurrentPasscodeError(incorrectCurrentPasscodeError: DeferredText) =
            apply { this.incorrectCurrentPasscodeError = incorrectCurrentPasscodeError }

        fun withBackText(backText: DeferredText) =
            apply { this.backText = backText }

        fun withBlockedScreenConfiguration(blockedScreenConfiguration: BlockedScreenConfiguration) =
            apply { this.blockedScreenConfiguration = blockedScreenConfiguration }

        // Renames builder fields to configuration fields. For example, backText becomes
        // backButtonContentDescription.
        override fun build(): ChangePasscodeNewPasscodeScreenConfiguration {
            return ChangePasscodeNewPasscodeScreenConfiguration(
                background = background,
                textColor = textColor,
                confirmDescription = confirmDescription,
                confirmTitle = confirmTitle,
                createDescription = createDescription,
                createTitle = createTitle,
                passcodeFailedText = passcodeFailedText,
                unexpectedErrorTitle = unexpectedErrorTitle,
                unexpectedErrorText = unexpectedErrorText,
                unexpectedErrorButtonText = unexpectedErrorButtonText,
                deleteButtonContentDescription = deleteButtonContentDescription,
                tipText = tipText,
                passcodeTooManyRepeatingNumbersError = passcodeTooManyRepeatingNumbersError,
                passcodeTooManyConsecutiveNumbersError = passcodeTooManyConsecutiveNumbersError,
                usedOldPasscodeError = usedOldPasscodeError,
                incorrectCurrentPasscodeError = incorrectCurrentPasscodeError,
                backButtonContentDescription = backText,
                blockedScreenConfiguration = blockedScreenConfiguration,
                passcodeErrorIcon = passcodeErrorIcon,
                passcodePolicyErrorTitle = passcodePolicyErrorTitle,
            ).also {
                it.builder = this
            }
        }
    }

    /**
     * These defaults are created once, when the companion is first used. Every Builder then shares
     * them, so each new builder points at these same text objects and at one blocked-screen
     * configuration.
     */
    companion object {

        /**
         * The two descriptions use FormatText rather than DeferredText because the matching
         * constructor parameters have that type. The titles, tip and errors are plain
         * DeferredText.
         */
        val defaultConfirmDescription: FormatText = FormatText.ResourceText(R.string.identity_authentication_changePasscode_confirmNewPasscode_labels_confirm_description)
        val defaultConfirmTitle: DeferredText = DeferredText.Resource(R.string.identity_authentication_changePasscode_confirmNewPasscode_labels_confirm_title)
        val defaultCreateDescription: FormatText = FormatText.ResourceText(R.string.identity_authentication_changePasscode_createNewPasscode_labels_create_description)
        val defaultCreateTitle: DeferredText = DeferredText.Resource(R.string.identity_authentication_changePasscode_createNewPasscode_labels_create_title)
        val defaultTipText: DeferredText = DeferredText.Resource(R.string.identity_authentication_changePasscode_createNewPasscode_labels_tipText)
        val defaultPasscodesNotEqualError = DeferredText.Resource(R.string.identity_authentication_changePasscode_confirmNewPasscode_error_passcodesAreNotEqual)
        val defaultUsedOldPasscodeError = DeferredText.Resource(R.string.identity_authentication_changePasscode_confirmNewPasscode_error_usedOldPasscode)
        val defaultIncorrectCurrentPasscodeError = DeferredText.Resource(R.string.identity_authentication_changePasscode_confirmNewPasscode_error_incorrectCurrentPasscode)
        val defaultBackText = DeferredText.Resource(R.string.identity_authentication_back)

        /**
         * A single shared blocked-screen configuration with only its title and description set.
         * Its other fields keep whatever the BlockedScreenConfiguration builder supplies by
         * default.
         */
        val defaultBlockedScreenConfiguration = BlockedScreenConfiguration {
            titleText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_title)
            descriptionText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_message)
        }
    }
}

/**
 * Builds a [ChangePasscodeNewPasscodeScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ChangePasscodeNewPasscodeScreenConfiguration(initializer: ChangePasscodeNewPasscodeScreenConfiguration.Builder.() -> Unit): ChangePasscodeNewPasscodeScreenConfiguration = ChangePasscodeNewPasscodeScreenConfiguration.Builder().apply(initializer).build()
