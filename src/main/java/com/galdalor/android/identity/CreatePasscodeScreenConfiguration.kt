/*
 * Holds the fixed texts, icons and switches for the screen where a passcode is created and then
 * confirmed. Values are set on a Builder that extends PasscodeJourneyConfig.Builder. build()
 * combines the inherited builder values with the six screen-specific ones and the retry flag, then
 * attaches the builder to the new instance. edit() goes the other way: it copies every value of an
 * existing configuration into a fresh builder, lets the caller change some, and builds a new
 * instance. equals, hashCode and toString cover the same constructor values, and the companion
 * supplies the builder's defaults.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for the create passcode screen.
 *
 * @property allowRetryAfterNetworkError Whether retrying after a network error is allowed.
 */
public class CreatePasscodeScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val confirmDescription: FormatText,
    override val confirmTitle: DeferredText,
    override val createDescription: FormatText,
    override val createTitle: DeferredText,
    override val passcodeFailedText: DeferredText,
    public val showDismissButton: BooleanValueSource,
    public val showResetButton: BooleanValueSource,
    public val resetButtonTitle: DeferredText,
    public val skipButtonTitle: DeferredText,
    override val unexpectedErrorTitle: DeferredText,
    override val unexpectedErrorText: DeferredText,
    override val unexpectedErrorButtonText: DeferredText,
    public val dismissButtonContentFormatText: DeferredText,
    public val biometricButtonContentDescription: DeferredText,
    override val deleteButtonContentDescription: DeferredText,
    override val tipText: DeferredText,
    override val passcodeTooManyRepeatingNumbersError: DeferredText,
    override val passcodeTooManyConsecutiveNumbersError: DeferredText,
    override val passcodeErrorIcon: IconResource,
    override val passcodePolicyErrorTitle: DeferredText,
    @Deprecated(
        message = "allowRetryAfterNetworkError is deprecated and will be removed in v6.0 at which " +
                "time the default behaviour will be changed to behave as it does when this flag is true.",
    )
    public val allowRetryAfterNetworkError: BooleanValueSource,
) : PasscodeJourneyConfig() {

    // Holds the builder that produced this instance, set by build(). It is not part of equals,
    // hashCode or toString.
    private var builder: Builder? = null

    //region config builder
    public class Builder : PasscodeJourneyConfig.Builder() {

        /**
         * @see [CreatePasscodeScreenConfiguration.showDismissButton].
         */
        public var showDismissButton: BooleanValueSource =
            CreatePasscodeScreenConfiguration.defaultShowDismiss

        /**
         * @see [CreatePasscodeScreenConfiguration.showResetButton].
         */
        public var showResetButton: BooleanValueSource = CreatePasscodeScreenConfiguration.defaultShowReset

        /**
         * @see [CreatePasscodeScreenConfiguration.resetButtonTitle].
         */
        public var resetButtonTitle: DeferredText = CreatePasscodeScreenConfiguration.defaultResetTitle

        /**
         * @see [CreatePasscodeScreenConfiguration.skipButtonTitle].
         */
        public var skipButtonTitle: DeferredText = CreatePasscodeScreenConfiguration.emptyText

        /**
         * @see [CreatePasscodeScreenConfiguration.dismissButtonContentFormatText].
         */
        public var dismissButtonContentFormatText: DeferredText =
            CreatePasscodeScreenConfiguration.defaultCloseTitle

        /**
         * @see [CreatePasscodeScreenConfiguration.biometricButtonContentDescription].
         */
        public var biometricButtonContentDescription: DeferredText =
            CreatePasscodeScreenConfiguration.defaultBiometryTitle

        /**
         * @see [CreatePasscodeScreenConfiguration.allowRetryAfterNetworkError].
         */
        @Deprecated(
            message = "allowRetryAfterNetworkError is deprecated and will be removed in v6.0 at which " +
                    "time the default behaviour will be changed to behave as it does when this flag is true.",
        )
        /**
         * Defaults to a constant false source from the companion. Reading or writing it from
         * outside this class carries the deprecation notice, which is why the builder keeps its
         * own deprecated copy next to the instance property.
         */
        public var allowRetryAfterNetworkError: BooleanValueSource =
            CreatePasscodeScreenConfiguration.defaultAllowRetry

        /**
         * @see [CreatePasscodeScreenConfiguration.allowRetryAfterNetworkError].
         */
        @Deprecated(
            message = "allowRetryAfterNetworkError is deprecated and will be removed in v6.0 at which " +
                    "time the default behaviour will be changed to behave as it does when this flag is true.",
            replaceWith = ReplaceWith(expression = ""),
        )
        /**
         * Returns the same builder through apply, so it can be chained with the other
         * with-functions. A later call, or a direct assignment to the property, overwrites the
         * value.
         */
        public fun withAllowRetryAfterNetworkError(value: BooleanValueSource): Builder = apply {
            // Writes the deprecated property; this assignment is the only thing the function does.
            allowRetryAfterNetworkError = value
        }

        /**
         * @see [CreatePasscodeScreenConfiguration.biometricButtonContentDescription].
         */
        public fun withBiometricButtonContentDescription(biometricButtonContentDescription: DeferredText): Builder =
            apply { this.biometricButtonContentDescription = biometricButtonContentDescription }

        /**
         * @see [CreatePasscodeScreenConfiguration.dismissButtonContentFormatText].
         */
        public fun withDismissButtonContentFormatText(value: DeferredText): Builder = apply {
            // Stores only the text; nothing here checks whether the dismiss button is shown, which
            // is controlled separately by showDismissButton.
            dismissButtonContentFormatText = value
        }

        /**
         * @see [CreatePasscodeScreenConfiguration.resetButtonTitle].
         */
        public fun withResetButtonTitle(resetButtonTitle: DeferredText): Builder = apply {
            // The title is kept even when showResetButton is false; whether it is used is left to
            // whatever reads the configuration.
            this.resetButtonTitle = resetButtonTitle
        }

        /**
         * @see [CreatePasscodeScreenConfiguration.showDismissButton].
         */
        public fun withShowDismissButton(showDismissButton: BooleanValueSource): Builder = apply {
            // Takes a BooleanValueSource rather than a plain Boolean, so the builder stores the
            // source object as given and does not evaluate it.
            this.showDismissButton = showDismissButton
        }

        /**
         * @see [CreatePasscodeScreenConfiguration.showResetButton].
         */
        public fun withShowResetButton(showResetButton: BooleanValueSource): Builder = apply {
            // Defaults to a constant false source, so the reset button is hidden unless this or
            // the property is set.
            this.showResetButton = showResetButton
        }

        /**
         * @see [CreatePasscodeScreenConfiguration.skipButtonTitle].
         */
        public fun withSkipButtonTitle(skipButtonTitle: DeferredText): Builder = apply {
            // Replaces the constant empty default text held in the companion.
            this.skipButtonTitle = skipButtonTitle
        }

        /**
         * After construction the builder attaches itself to the new instance; edit() does not
         * change it, as it starts from a new builder holding the instance's values. The base-class
         * values come from the inherited builder properties: background, textColor, the create and
         * confirm texts, error texts and the error icon. The remaining values come from this
         * subclass's own properties.
         */
        override fun build(): CreatePasscodeScreenConfiguration = CreatePasscodeScreenConfiguration(
            background = background,
            textColor = textColor,
            confirmDescription = confirmDescription,
            confirmTitle = confirmTitle,
            createDescription = createDescription,
            createTitle = createTitle,
            passcodeFailedText = passcodeFailedText,
            showDismissButton = this.showDismissButton,
            showResetButton = this.showResetButton,
            resetButtonTitle = this.resetButtonTitle,
            skipButtonTitle = this.skipButtonTitle,
            unexpectedErrorTitle = unexpectedErrorTitle,
            unexpectedErrorText = unexpectedErrorText,
            unexpectedErrorButtonText = unexpectedErrorButtonText,
            dismissButtonContentFormatText = this.dismissButtonContentFormatText,
            biometricButtonContentDescription = this.biometricButtonContentDescription,
            deleteButtonContentDescription = deleteButtonContentDescription,
            tipText = tipText,
            passcodeTooManyRepeatingNumbersError = passcodeTooManyRepeatingNumbersError,
            passcodeTooManyConsecutiveNumbersError = passcodeTooManyConsecutiveNumbersError,
            passcodeErrorIcon = passcodeErrorIcon,
            passcodePolicyErrorTitle = passcodePolicyErrorTitle,
            allowRetryAfterNetworkError = this.allowRetryAfterNetworkError,
        ).also { it.builder = this }

        /**
         * Returns this builder typed as CreatePasscodeScreenConfiguration.Builder, satisfying the
         * base builder's self() contract.
         */
        override fun self(): Builder = this
    }
    //endregion

    //region passcode config
    // Applies the changes to a new builder holding this configuration's values and builds a new
    // configuration, so the builder this configuration was created from is not changed
    internal fun edit(initializer: Builder.() -> Unit): CreatePasscodeScreenConfiguration = Builder().also {
        // Every constructor value must be copied here, base-class ones included. A value missing
        // from this list would be reset to the builder default whenever edit() is used. Any new
        // property therefore needs to be added to build(), this block, equals, hashCode and
        // toString.
        it.background = background
        it.textColor = textColor
        it.confirmDescription = confirmDescription
        it.confirmTitle = confirmTitle
        it.createDescription = createDescription
        it.createTitle = createTitle
        it.passcodeFailedText = passcodeFailedText
        // Assignment copies the reference, so the new builder and this configuration share the
        // same BooleanValueSource and DeferredText objects rather than duplicates.
        it.showDismissButton = showDismissButton
        it.showResetButton = showResetButton
        it.resetButtonTitle = resetButtonTitle
        it.skipButtonTitle = skipButtonTitle
        it.unexpectedErrorTitle = unexpectedErrorTitle
        it.unexpectedErrorText = unexpectedErrorText
        it.unexpectedErrorButtonText = unexpectedErrorButtonText
        it.dismissButtonContentFormatText = dismissButtonContentFormatText
        it.biometricButtonContentDescription = biometricButtonContentDescription
        it.deleteButtonContentDescription = deleteButtonContentDescription
        it.tipText = tipText
        it.passcodeTooManyRepeatingNumbersError = passcodeTooManyRepeatingNumbersError
        it.passcodeTooManyConsecutiveNumbersError = passcodeTooManyConsecutiveNumbersError
        it.passcodeErrorIcon = passcodeErrorIcon
        it.passcodePolicyErrorTitle = passcodePolicyErrorTitle
        // The copy runs before apply(initializer), so anything the initializer sets overrides the
        // copied value. For example, edit { showResetButton = BooleanValueSource.Constant(true) }
        // yields a configuration equal to this one except for that flag. build() then runs and
        // attaches the new builder to the result.
        it.allowRetryAfterNetworkError = allowRetryAfterNetworkError
    }.apply(initializer).build()
    //endregion

    override fun equals(other: Any?): Boolean {
        // Shortcut for the same instance; it also covers comparing an object with itself without
        // walking every field.
        if (this === other) return true
        // The class is final, so this type check accepts only CreatePasscodeScreenConfiguration
        // instances. The private builder reference is never compared, so two configurations built
        // by different builders can still be equal.
        if (other !is CreatePasscodeScreenConfiguration) return false
        // Fields are compared in constructor order using ==, which delegates to each value's
        // equals and treats two null textColor values as equal.
        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (confirmDescription != other.confirmDescription) return false
        if (confirmTitle != other.confirmTitle) return false
        if (createDescription != other.createDescription) return false
        if (createTitle != other.createTitle) return false
        if (passcodeFailedText != other.passcodeFailedText) return false
        if (showDismissButton != other.showDismissButton) return false
        if (showResetButton != other.showResetButton) return false
        if (resetButtonTitle != other.resetButtonTitle) return false
        if (skipButtonTitle != other.skipButtonTitle) return false
        if (unexpectedErrorTitle != other.unexpectedErrorTitle) return false
        if (unexpectedErrorText != other.unexpectedErrorText) return false
        if (unexpectedErrorButtonText != other.unexpectedErrorButtonText) return false
        if (dismissButtonContentFormatText != other.dismissButtonContentFormatText) return false
        if (biometricButtonContentDescription != other.biometricButtonContentDescription) return false
        if (deleteButtonContentDescription != other.deleteButtonContentDescription) return false
        if (tipText != other.tipText) return false
        if (passcodeTooManyRepeatingNumbersError != other.passcodeTooManyRepeatingNumbersError) return false
        if (passcodeTooManyConsecutiveNumbersError != other.passcodeTooManyConsecutiveNumbersError) return false
        if (passcodeErrorIcon != other.passcodeErrorIcon) return false
        if (passcodePolicyErrorTitle != other.passcodePolicyErrorTitle) return false
        // The deprecated flag still takes part in equality, so configurations differing only in
        // this flag are not equal.
        if (allowRetryAfterNetworkError != other.allowRetryAfterNetworkError) return false
        return true
    }

    // Combines the same fields that equals compares, in the same order, so equal configurations
    // always produce equal hash codes. Each step is result = 31 * result + fieldHash; for two
    // fields with hashes 2 and 5 the result is 31 * 2 + 5 = 67. Int arithmetic wraps on overflow
    // without error.
    override fun hashCode(): Int {
        var result = background.hashCode()
        // textColor is the only nullable field, so null contributes 0 instead of calling hashCode
        // on null.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + confirmDescription.hashCode()
        result = 31 * result + confirmTitle.hashCode()
        result = 31 * result + createDescription.hashCode()
        result = 31 * result + createTitle.hashCode()
        result = 31 * result + passcodeFailedText.hashCode()
        result = 31 * result + showDismissButton.hashCode()
        result = 31 * result + showResetButton.hashCode()
        result = 31 * result + resetButtonTitle.hashCode()
        result = 31 * result + skipButtonTitle.hashCode()
        result = 31 * result + unexpectedErrorTitle.hashCode()
        result = 31 * result + unexpectedErrorText.hashCode()
        result = 31 * result + unexpectedErrorButtonText.hashCode()
        result = 31 * result + dismissButtonContentFormatText.hashCode()
        result = 31 * result + biometricButtonContentDescription.hashCode()
        result = 31 * result + deleteButtonContentDescription.hashCode()
        result = 31 * result + tipText.hashCode()
        result = 31 * result + passcodeTooManyRepeatingNumbersError.hashCode()
        result = 31 * result + passcodeTooManyConsecutiveNumbersError.hashCode()
        result = 31 * result + passcodeErrorIcon.hashCode()
        result = 31 * result + passcodePolicyErrorTitle.hashCode()
        result = 31 * result + allowRetryAfterNetworkError.hashCode()
        return result
    }

    // Lists every constructor value by name using each value's own toString; the attached builder
    // is left out, matching equals and hashCode.
    override fun toString(): String =
        "CreatePasscodeScreenConfiguration(background=" + background +
            ", textColor=" + textColor +
            ", confirmDescription=" + confirmDescription +
            ", confirmTitle=" + confirmTitle +
            ", createDescription=" + createDescription +
            ", createTitle=" + createTitle +
            ", passcodeFailedText=" + passcodeFailedText +
            ", showDismissButton=" + showDismissButton +
            ", showResetButton=" + showResetButton +
            ", resetButtonTitle=" + resetButtonTitle +
            ", skipButtonTitle=" + skipButtonTitle +
            ", unexpectedErrorTitle=" + unexpectedErrorTitle +
            ", unexpectedErrorText=" + unexpectedErrorText +
            ", unexpectedErrorButtonText=" + unexpectedErrorButtonText +
            ", dismissButtonContentFormatText=" + dismissButtonContentFormatText +
            ", biometricButtonContentDescription=" + biometricButtonContentDescription +
            ", deleteButtonContentDescription=" + deleteButtonContentDescription +
            ", tipText=" + tipText +
            ", passcodeTooManyRepeatingNumbersError=" + passcodeTooManyRepeatingNumbersError +
            ", passcodeTooManyConsecutiveNumbersError=" + passcodeTooManyConsecutiveNumbersError +
            ", passcodeErrorIcon=" + passcodeErrorIcon +
            ", passcodePolicyErrorTitle=" + passcodePolicyErrorTitle +
            ", allowRetryAfterNetworkError=" + allowRetryAfterNetworkError + ")"

    // The companion is public but its members are internal, so these defaults can be read inside
    // the module, for example by Builder, but not by outside callers.
    public companion object {
        /**
         * The retry flag defaults to off, so the deprecated behaviour applies unless a caller sets
         * it.
         */
        internal val defaultAllowRetry = BooleanValueSource.Constant(false)
        /**
         * The resource-backed defaults store only string resource ids from this journey's R class;
         * the actual text is looked up later wherever the DeferredText is resolved.
         */
        internal val defaultBiometryTitle =
            DeferredText.Resource(R.string.identity_authentication_passcode_buttons_biometry)
        internal val defaultCloseTitle = DeferredText.Resource(R.string.identity_authentication_passcode_buttons_close)
        internal val defaultResetTitle = DeferredText.Resource(R.string.identity_authentication_passcode_buttons_reset)
        /**
         * The dismiss button is shown by default while the reset button is hidden.
         */
        internal val defaultShowDismiss = BooleanValueSource.Constant(true)
        internal val defaultShowReset = BooleanValueSource.Constant(false)
        /**
         * A single shared constant used as the skip title default; every builder that keeps the
         * default refers to this same object.
         */
        internal val emptyText = DeferredText.Constant("")
    }
}

/**
 * Builds a [CreatePasscodeScreenConfiguration] by applying [initializer] to a new builder.
 */
fun CreatePasscodeScreenConfiguration(initializer: CreatePasscodeScreenConfiguration.Builder.() -> Unit): CreatePasscodeScreenConfiguration = CreatePasscodeScreenConfiguration.Builder().apply(initializer).build()
