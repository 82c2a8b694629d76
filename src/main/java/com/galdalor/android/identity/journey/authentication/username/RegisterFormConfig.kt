package com.galdalor.android.identity.journey.authentication.username

import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.ColorSpec
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * A collection of values tied to a register form.
 */
public abstract class RegisterFormConfig {

    /**
     * Always has a provider; the builder default is a constant provider holding a null drawable.
     */
    public abstract val config: IconResource

    public abstract val subtitle: DeferredText

    /**
     * Nullable; a builder leaves it null unless withAlertHandler is called.
     */
    public abstract val alertHandler: ColorSpec?

    public abstract val title: DeferredText

    public abstract val usernamePlaceholder: DeferredText

    public abstract val usernameEmptyError: DeferredText

    public abstract val passwordPlaceholder: DeferredText

    public abstract val passwordEmptyError: DeferredText

    public abstract val submitButton: DeferredText

    public abstract val incompleteEnrollmentAlert: DeferredText

    public abstract val invalidCredentialsAlert: DeferredText

    public abstract val forgotPasswordLabel: DeferredText

    public abstract val flags: BooleanValueSource

    public abstract val unknownErrorMessage: DeferredText

    /**
     * Nullable and null by default, unlike config, which always has a provider.
     */
    public abstract val secondaryConfig: IconResource?

    public abstract class RegisterFormBuilder {

        // Every field starts from a shared companion value, so build() sees a usable value for
        // anything never set; only alertHandler and secondaryConfig start as null.
        public var config: IconResource = RegisterFormConfig.defaultConfig
        public var alertHandler: ColorSpec? = null
        public var secondaryConfig: IconResource? = null
        public var title: DeferredText = RegisterFormConfig.titleText
        public var subtitle: DeferredText = RegisterFormConfig.subtitleText
        public var usernamePlaceholder: DeferredText = RegisterFormConfig.usernamePlaceholder
        public var usernameEmptyError: DeferredText = RegisterFormConfig.usernameEmptyError
        public var passwordPlaceholder: DeferredText = RegisterFormConfig.passwordPlaceholder
        public var passwordEmptyError: DeferredText = RegisterFormConfig.passwordEmptyError
        public var submitButton: DeferredText = RegisterFormConfig.submitButton
        public var incompleteEnrollmentAlert: DeferredText = RegisterFormConfig.incompleteEnrollmentAlert
        public var invalidCredentialsAlert: DeferredText = RegisterFormConfig.invalidCredentialsAlert
        // This label's default is the forgot-credentials button string, not a password-specific
        // one.
        public var forgotPasswordLabel: DeferredText = RegisterFormConfig.forgotCredentialsButton
        public var flags: BooleanValueSource = RegisterFormConfig.defaultFlags
        public var unknownErrorMessage: DeferredText = RegisterFormConfig.unknownErrorMessage

        // Each setter only assigns and returns self(), so chained calls may come in any order and
        // a repeated setter keeps its last value.
        public fun withConfig(value: IconResource): RegisterFormBuilder {
            config = value
            return self()
        }

        public fun withSubtitle(value: DeferredText): RegisterFormBuilder {
            subtitle = value
            return self()
        }

        // Passing null clears a handler set earlier; withSecondaryConfig works the same way.
        public fun withAlertHandler(value: ColorSpec?): RegisterFormBuilder {
            alertHandler = value
            return self()
        }

        public fun withTitle(value: DeferredText): RegisterFormBuilder {
            title = value
            return self()
        }

        public fun withUsernamePlaceholder(value: DeferredText): RegisterFormBuilder {
            usernamePlaceholder = value
            return self()
        }

        public fun withUsernameEmptyError(value: DeferredText): RegisterFormBuilder {
            usernameEmptyError = value
            return self()
        }

        public fun withPasswordPlaceholder(value: DeferredText): RegisterFormBuilder {
            passwordPlaceholder = value
            return self()
        }

        public fun withPasswordEmptyError(value: DeferredText): RegisterFormBuilder {
            passwordEmptyError = value
            return self()
        }

        public fun withSubmitButton(value: DeferredText): RegisterFormBuilder {
            submitButton = value
            return self()
        }

        public fun withIncompleteEnrollmentAlert(value: DeferredText): RegisterFormBuilder {
            incompleteEnrollmentAlert = value
            return self()
        }

        public fun withInvalidCredentialsAlert(value: DeferredText): RegisterFormBuilder {
            invalidCredentialsAlert = value
            return self()
        }

        public fun withForgotPasswordLabel(value: DeferredText): RegisterFormBuilder {
            forgotPasswordLabel = value
            return self()
        }

        public fun withFlags(value: BooleanValueSource): RegisterFormBuilder {
            flags = value
            return self()
        }

        public fun withUnknownErrorMessage(value: DeferredText): RegisterFormBuilder {
            unknownErrorMessage = value
            return self()
        }

        public fun withSecondaryConfig(value: IconResource?): RegisterFormBuilder {
            secondaryConfig = value
            return self()
        }

        /**
         * Returns this builder, so that the chained setters keep the concrete builder type.
         */
        public abstract fun self(): RegisterFormBuilder

        // Subclasses create the config from the current builder fields; the setters do no checks,
        // so any validation belongs here.
        public abstract fun build(): RegisterFormConfig
    }

    public companion object RegisterFormCompanion {

        /**
         * Constant provider with a null drawable, used as the default for config.
         */
        public val defaultConfig: IconResource.Constant = IconResource.Constant(null)

        /**
         * These defaults hold only string resource IDs, and the text is resolved later through
         * DeferredText, so one instance can be shared by every builder.
         */
        public val subtitleText: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_register_labels_subtitle
        )

        public val titleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_labels_title)

        public val usernamePlaceholder: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_inputs_username_placeholder)

        public val usernameEmptyError: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_inputs_username_emptyError)

        public val passwordPlaceholder: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_inputs_password_placeholder)

        public val passwordEmptyError: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_register_inputs_password_emptyError)

        /**
         * The default submit label comes from the login button string.
         */
        public val submitButton: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_register_buttons_login
        )

        public val incompleteEnrollmentAlert: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_incompleteEnrollment_titleAndMessage
        )

        public val invalidCredentialsAlert: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_alerts_invalidCredentials_titleAndMessage
        )

        public val forgotCredentialsButton: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_register_buttons_forgotCredentials
        )

        public val unknownErrorMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_unknown_message)

        /**
         * Default flags always report true.
         */
        public val defaultFlags: BooleanValueSource.Constant = BooleanValueSource.Constant(true)
    }
}
