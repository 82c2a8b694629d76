/*
 * Holds the icon, colour, text and flag values a register form is built from, as an abstract
 * config whose properties concrete subclasses supply. A nested builder is generic over its own
 * concrete type. It starts each field from a shared companion default, lets callers replace any
 * field through chained with-methods, and leaves build() to subclasses to turn the current fields
 * into a config. Text defaults are DeferredText.Resource values holding string resource ids rather
 * than strings. The forgot-credentials flag defaults to a constant true, and the background to a
 * constant wrapping null.
 */
package com.galdalor.android.identity.journey.authentication.username

import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * A collection of values tied to a register form.
 */
public abstract class RegisterFormConfig {

    /**
     * Non-null even when a builder never sets it, because the builder default is defaultConfig, an
     * IconResource.Constant wrapping null.
     */
    public abstract val background: IconResource

    public abstract val descriptionText: DeferredText

    /**
     * Nullable; a builder leaves it null unless withTextColor is called.
     */
    public abstract val textColor: TextColor?

    public abstract val titleText: DeferredText

    public abstract val usernameHint: DeferredText

    public abstract val usernameError: DeferredText

    public abstract val passwordHint: DeferredText

    public abstract val passwordError: DeferredText

    /**
     * Builder default is the submitButton resource.
     */
    public abstract val logInText: DeferredText

    /**
     * Builder default is the incompleteEnrollmentAlert resource.
     */
    public abstract val loginFailedText: DeferredText

    public abstract val invalidCredentialsText: DeferredText

    public abstract val forgotCredentialsText: DeferredText

    /**
     * Held as a BooleanValueSource rather than a Boolean; the builder default is a Constant(true),
     * so it reads as true unless a builder replaces it.
     */
    public abstract val showForgotCredentials: BooleanValueSource

    /**
     * Builder default is the unknownErrorMessage resource.
     */
    public abstract val unknownFailureText: DeferredText

    /**
     * Nullable and null by default, unlike background, which always has a provider.
     */
    public abstract val titleIcon: IconResource?

    public abstract class RegisterFormBuilder<B : RegisterFormBuilder<B>> {

        // Every field starts from a shared companion value, so build() sees a usable value for
        // anything never set; only textColor and titleIcon start as null.
        public var background: IconResource = RegisterFormConfig.defaultConfig
        public var textColor: TextColor? = null
        public var titleIcon: IconResource? = null
        // Companion names and builder field names do not always match; descriptionText, for
        // example, starts from subtitleText.
        public var titleText: DeferredText = RegisterFormConfig.titleText
        public var descriptionText: DeferredText = RegisterFormConfig.subtitleText
        public var usernameHint: DeferredText = RegisterFormConfig.usernamePlaceholder
        public var usernameError: DeferredText = RegisterFormConfig.usernameEmptyError
        public var passwordHint: DeferredText = RegisterFormConfig.passwordPlaceholder
        public var passwordError: DeferredText = RegisterFormConfig.passwordEmptyError
        public var logInText: DeferredText = RegisterFormConfig.submitButton
        public var loginFailedText: DeferredText = RegisterFormConfig.incompleteEnrollmentAlert
        public var invalidCredentialsText: DeferredText = RegisterFormConfig.invalidCredentialsAlert
        public var forgotCredentialsText: DeferredText = RegisterFormConfig.forgotCredentialsButton
        public var showForgotCredentials: BooleanValueSource = RegisterFormConfig.defaultFlags
        public var unknownFailureText: DeferredText = RegisterFormConfig.unknownErrorMessage

        // Each with-method assigns one field and returns self(), so calls chain, and a later call
        // for the same field overwrites an earlier one. Because the fields are public vars,
        // assigning them directly has the same effect.
        public fun withBackground(value: IconResource): B {
            background = value
            return self()
        }

        public fun withDescriptionText(value: DeferredText): B {
            descriptionText = value
            return self()
        }

        // Passing null clears a handler set earlier; withTitleIcon works the same way.
        public fun withTextColor(value: TextColor?): B {
            textColor = value
            return self()
        }

        public fun withTitleText(value: DeferredText): B {
            titleText = value
            return self()
        }

        public fun withUsernameHint(value: DeferredText): B {
            usernameHint = value
            return self()
        }

        public fun withUsernameError(value: DeferredText): B {
            usernameError = value
            return self()
        }

        public fun withPasswordHint(value: DeferredText): B {
            passwordHint = value
            return self()
        }

        public fun withPasswordError(value: DeferredText): B {
            passwordError = value
            return self()
        }

        public fun withLogInText(value: DeferredText): B {
            logInText = value
            return self()
        }

        public fun withLoginFailedText(value: DeferredText): B {
            loginFailedText = value
            return self()
        }

        public fun withInvalidCredentialsText(value: DeferredText): B {
            invalidCredentialsText = value
            return self()
        }

        public fun withForgotCredentialsText(value: DeferredText): B {
            forgotCredentialsText = value
            return self()
        }

        // Takes a value source rather than a plain Boolean, so the caller passes a
        // BooleanValueSource, such as a Constant, instead of true or false.
        public fun withShowForgotCredentials(value: BooleanValueSource): B {
            showForgotCredentials = value
            return self()
        }

        public fun withUnknownFailureText(value: DeferredText): B {
            unknownFailureText = value
            return self()
        }

        public fun withTitleIcon(value: IconResource?): B {
            titleIcon = value
            return self()
        }

        /**
         * Returns this builder, so that the chained setters keep the concrete builder type.
         */
        public abstract fun self(): B

        // Subclasses create the background from the current builder fields; the setters do no checks,
        // so any validation belongs here.
        public abstract fun build(): RegisterFormConfig
    }

    /**
     * Every builder refers to these same instances for any field it leaves unchanged, so the
     * defaults are shared objects and are not created per builder.
     */
    public companion object RegisterFormCompanion {

        /**
         * In this file it serves as the builder's background default, not as a whole config.
         */
        public val defaultConfig: IconResource.Constant = IconResource.Constant(null)

        /**
         * Default for descriptionText.
         */
        public val subtitleText: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_register_labels_subtitle
        )

        /**
         * Shares its name with the abstract titleText property. The builder reaches this one
         * through RegisterFormConfig.titleText, which resolves to the companion because a class
         * name has no instance to read the abstract property from.
         */
        public val titleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_labels_title)

        /**
         * Default for usernameHint.
         */
        public val usernamePlaceholder: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_inputs_username_placeholder)

        /**
         * Default for usernameError.
         */
        public val usernameEmptyError: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_inputs_username_emptyError)

        public val passwordPlaceholder: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_inputs_password_placeholder)

        /**
         * Default for passwordError, paired with passwordPlaceholder, the default for
         * passwordHint.
         */
        public val passwordEmptyError: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_inputs_password_emptyError)

        public val submitButton: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_register_buttons_login
        )

        /**
         * Default for loginFailedText.
         */
        public val incompleteEnrollmentAlert: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_incompleteEnrollment_titleAndMessage
        )

        /**
         * Default for invalidCredentialsText.
         */
        public val invalidCredentialsAlert: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_invalidCredentials_titleAndMessage
        )

        /**
         * Default for forgotCredentialsText.
         */
        public val forgotCredentialsButton: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_register_buttons_forgotCredentials
        )

        public val unknownErrorMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)

        /**
         * Default for showForgotCredentials.
         */
        public val defaultFlags: BooleanValueSource.Constant = BooleanValueSource.Constant(true)
    }
}
