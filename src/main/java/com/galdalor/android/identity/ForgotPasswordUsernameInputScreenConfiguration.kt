/*
 * Describes a forgot-password username screen: its background, text colour, title, description,
 * button texts, input-field title, empty-field error setting and username error. Instances are
 * made only through the nested Builder. Its init block and property start from the string-resource
 * defaults in the companion, which the caller may then override. build() copies the builder's
 * current values into the private constructor. Equality, hashing and printing use all nine
 * properties, and the top-level function of the same name creates a builder, applies a lambda to
 * it and builds.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

public class ForgotPasswordUsernameInputScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val titleText: DeferredText,
    override val descriptionText: DeferredText,
    override val confirmButtonText: DeferredText,
    override val dismissButtonContentDescriptionText: DeferredText,
    override val inputFieldTitle: DeferredText,
    @Deprecated("showEmptyFieldErrorFromStringRes configuration is deprecated and will be removed in " +
        "v7.0 at which time the default behaviour will be changed to behave as it does when this flag is true.")
    override val showEmptyFieldErrorFromStringRes: BooleanValueSource,
    public val usernameError: DeferredText,
) : InputFieldDefaults() {
    /**
     * Holds the default values that every new Builder starts from; they are private, so only this
     * class and its nested Builder can read them.
     */
    public companion object {
        private val defaultBackground: IconResource.Constant = IconResource.Constant(null)
        private val defaultTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_username_labels_title)
        private val defaultDescriptionText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_username_labels_subtitle)
        private val defaultConfirmButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_username_button_submit)
        private val defaultDismissButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_close)
        private val defaultInputFieldTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_username_field_title)
        /**
         * Used as the initial value of Builder.usernameError rather than in the init block.
         */
        private val defaultInputFieldError: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_forgotPassword_username_field_error)
    }

    public class Builder : InputFieldDefaults.Builder<ForgotPasswordUsernameInputScreenConfiguration, Builder>() {
        /**
         * Runs when the builder is created, so it runs before the caller's initializer in the
         * top-level factory, and any assignment there overrides these values.
         * showEmptyFieldErrorFromStringRes is not set here, so build() uses whatever value the
         * parent builder holds.
         */
        init {
            background = defaultBackground
            textColor = null
            titleText = defaultTitleText
            descriptionText = defaultDescriptionText
            confirmButtonText = defaultConfirmButtonText
            dismissButtonContentDescriptionText = defaultDismissButtonText
            inputFieldTitle = defaultInputFieldTitle
        }

        /**
         * Has the same effect as assigning usernameError directly, but returns this builder so
         * calls can be chained.
         */
        public fun withUsernameError(value: DeferredText): Builder = apply {
            usernameError = value
        }

        /**
         * Reads the builder's fields on each call, so one builder can build several
         * configurations, each holding the values current at that moment. The arguments must stay
         * in the constructor's parameter order.
         */
        override fun build(): ForgotPasswordUsernameInputScreenConfiguration =
            ForgotPasswordUsernameInputScreenConfiguration(
                background,
                textColor,
                titleText,
                descriptionText,
                confirmButtonText,
                dismissButtonContentDescriptionText,
                inputFieldTitle,
                showEmptyFieldErrorFromStringRes,
                usernameError
            )

        /**
         * Returns this instance typed as the concrete Builder, which lets the generic parent
         * builder's chained setters return this subtype.
         */
        override fun self(): Builder = this

        public var usernameError: DeferredText = defaultInputFieldError
    }

    /**
     * Folds the nine properties with a multiplier of 31, in the order equals compares them, with a
     * null textColor counting as 0. Equal configurations therefore get equal hash codes.
     */
    public override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + confirmButtonText.hashCode()
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        result = 31 * result + inputFieldTitle.hashCode()
        result = 31 * result + showEmptyFieldErrorFromStringRes.hashCode()
        result = 31 * result + usernameError.hashCode()
        return result
    }

    /**
     * Returns true only when every one of the nine properties is equal. The != checks are
     * null-safe, which matters for textColor.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForgotPasswordUsernameInputScreenConfiguration) return false

        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (titleText != other.titleText) return false
        if (descriptionText != other.descriptionText) return false
        if (confirmButtonText != other.confirmButtonText) return false
        if (dismissButtonContentDescriptionText != other.dismissButtonContentDescriptionText) return false
        if (inputFieldTitle != other.inputFieldTitle) return false
        if (showEmptyFieldErrorFromStringRes != other.showEmptyFieldErrorFromStringRes) return false
        if (usernameError != other.usernameError) return false

        return true
    }

    public override fun toString(): String =
        "ForgotPasswordUsernameInputScreenConfiguration(" +
            "background=$background, " +
            "textColor=$textColor, " +
            "titleText=$titleText, " +
            "descriptionText=$descriptionText, " +
            "confirmButtonText=$confirmButtonText, " +
            "dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText, " +
            "inputFieldTitle=$inputFieldTitle, " +
            "showEmptyFieldErrorFromStringRes=$showEmptyFieldErrorFromStringRes, " +
            "usernameError=$usernameError)"
}

/**
 * Builds a [ForgotPasswordUsernameInputScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotPasswordUsernameInputScreenConfiguration(initializer: ForgotPasswordUsernameInputScreenConfiguration.Builder.() -> Unit): ForgotPasswordUsernameInputScreenConfiguration = ForgotPasswordUsernameInputScreenConfiguration.Builder().apply(initializer).build()
