package com.galdalor.android.identity

import com.galdalor.android.identity.StepUpConfiguration.StepUpConfigurationBuilder
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsConfiguration
import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration
import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.deferredresources.DeferredText

/**
 * Represents the configuration object for interacting with the Identity component.
 *
 * This configuration is created through [AuthenticationConfigurationBuilder].
 *
 * @property background Background [IconResource] of the authentication screens.
 * @property textColor Optional text color of the authentication screens; may be null.
 * @property uiConfiguration General UI configuration of the Authentication component.
 * @property usernameScreen Configuration of the username screen.
 * @property termsAndConditionsScreen Configuration of the Terms and Conditions screen.
 * @property forgotCredentials Configuration of the forgot credentials flow.
 * @property otpScreens Configuration of the OTP screens.
 * @property biometricScreens Configuration of the biometric screens.
 * @property passcodeScreen Configuration of the create passcode screen.
 * @property inBandTransactionSigningScreen Configuration of the in-band transaction signing screen.
 * @property outOfBandTransactionSigningScreen Configuration of out-of-band transaction signing.
 * @property outOfBandAuthentication Configuration of out-of-band authentication.
 * @property loginScreen Configuration of the login screen.
 * @property enrollmentCompleteScreen Configuration of the enrollment complete screen.
 * @property noNetworkTitle Title of the alert shown when there is no network connection.
 * @property noNetworkMessage Message of the alert shown when there is no network connection.
 * @property noNetworkButtonText Button text of the alert shown when there is no network connection.
 * @property passcodeLength Length of the passcode.
 * @property showMultiplePasscodeRuleErrors Deprecated; the default behaviour will later be as if this value was true.
 * @property showEnrollmentCompleteScreen Whether the enrollment complete screen is shown.
 * @property userDisabledErrorTitle Title of the alert shown when the user is disabled.
 * @property userDisabledErrorMessage Message of the alert shown when the user is disabled.
 * @property userDisabledErrorButtonText Button text of the alert shown when the user is disabled.
 * @property userLockedErrorTitle Title of the alert shown when the user is temporarily disabled.
 * @property userLockedErrorMessage Message of the alert shown when the user is temporarily disabled.
 * @property userLockedErrorButtonText Button text of the alert shown when the user is temporarily disabled.
 * @property unknownBiometricErrorTitle Title of the alert shown on an unknown biometric error.
 * @property unknownBiometricErrorMessage Message of the alert shown on an unknown biometric error.
 * @property unknownBiometricErrorButtonText Button text of the alert shown on an unknown biometric error.
 * @property lateEnrollBiometricSuccessScreenConfiguration Configuration of the late biometric enrollment success screen.
 * @property forgotPasscodeScreens Configuration of the forgot passcode screens.
 * @property changePasscodeScreens Configuration of the change passcode screens.
 * @property invalidFidoCredentialsTitle Title of the alert shown when the FIDO credentials are invalid.
 * @property invalidFidoCredentialsMessage Message of the alert shown when the FIDO credentials are invalid.
 * @property invalidFidoCredentialsButtonText Button text of the alert shown when the FIDO credentials are invalid.
 * @property deviceDisabledErrorTitle Title of the alert shown when the device is suspended.
 * @property deviceDisabledErrorText Text of the alert shown when the device is suspended.
 * @property deviceDisabledErrorButtonText Button text of the alert shown when the device is suspended.
 * @property stepUpConfiguration Configuration of step up.
 */
public class IdentityConfiguration private constructor(
    public val background: IconResource,
    public val textColor: TextColor?,
    public val uiConfiguration: UiConfiguration,
    public val usernameScreen: UsernameScreenConfiguration,
    public val termsAndConditionsScreen: TermsAndConditionsScreenConfiguration,
    public val forgotCredentials: ForgotCredentialsConfiguration,
    public val otpScreens: OtpConfiguration,
    public val biometricScreens: BiometricPromptScreen,
    public val passcodeScreen: CreatePasscodeScreenConfiguration,
    public val inBandTransactionSigningScreen: TransactionSigningScreenConfiguration,
    public val outOfBandTransactionSigningScreen: OutOfBandTransactionSigningConfiguration,
    public val outOfBandAuthentication: OutOfBandAuthenticationConfiguration,
    public val loginScreen: LoginScreenConfiguration,
    public val enrollmentCompleteScreen: EnrollmentCompleteScreenConfiguration,
    public val noNetworkTitle: DeferredText,
    public val noNetworkMessage: DeferredText,
    public val noNetworkButtonText: DeferredText,
    public val passcodeLength: DeferredInteger,
    @Deprecated(
        message = "showMultiplePasscodeRuleErrors is deprecated and will be removed in v6.0 at which " +
            "time the default behaviour will be changed to behave as it does when this flag is true."
    )
    public val showMultiplePasscodeRuleErrors: BooleanValueSource,
    public val showEnrollmentCompleteScreen: BooleanValueSource,
    public val userDisabledErrorTitle: DeferredText,
    public val userDisabledErrorMessage: DeferredText,
    public val userDisabledErrorButtonText: DeferredText,
    public val userLockedErrorTitle: DeferredText,
    public val userLockedErrorMessage: DeferredText,
    public val userLockedErrorButtonText: DeferredText,
    public val unknownBiometricErrorTitle: DeferredText,
    public val unknownBiometricErrorMessage: DeferredText,
    public val unknownBiometricErrorButtonText: DeferredText,
    public val lateEnrollBiometricSuccessScreenConfiguration: LateEnrollBiometricSuccessScreenConfiguration,
    public val forgotPasscodeScreens: ForgotPasscodeConfiguration,
    public val changePasscodeScreens: ChangePasscodeConfiguration,
    public val invalidFidoCredentialsTitle: DeferredText,
    public val invalidFidoCredentialsMessage: DeferredText,
    public val invalidFidoCredentialsButtonText: DeferredText,
    public val deviceDisabledErrorTitle: DeferredText,
    public val deviceDisabledErrorText: DeferredText,
    public val deviceDisabledErrorButtonText: DeferredText,
    public val stepUpConfiguration: StepUpConfiguration
) {

    /**
     * Rebuilds the current configuration using the [AuthenticationConfigurationBuilder]
     * @return A new instance of the IdentityConfiguration result from rebuild using a new builder holding this configuration's values
     */
    public fun rebuild(initializer: AuthenticationConfigurationBuilder.() -> Unit): IdentityConfiguration {
        // rebuild starts from a new builder holding this configuration's values, not from the
        // builder that produced it, so that builder is not changed and each rebuild on this
        // configuration starts from the same values. Example: A is built with passcodeLength 5,
        // then B = A.rebuild { passcodeLength = 6 }. A later A.rebuild { } yields passcodeLength
        // 5. The initializer runs before build(), so its changes are part of the new
        // configuration.
        return AuthenticationConfigurationBuilder().also {
            it.background = background
            it.textColor = textColor
            it.uiConfiguration = uiConfiguration
            it.usernameScreen = usernameScreen
            it.termsAndConditionsScreen = termsAndConditionsScreen
            it.forgotCredentials = forgotCredentials
            it.otpScreens = otpScreens
            it.biometricScreens = biometricScreens
            it.passcodeScreen = passcodeScreen
            it.inBandTransactionSigningScreen = inBandTransactionSigningScreen
            it.outOfBandTransactionSigningScreen = outOfBandTransactionSigningScreen
            it.outOfBandAuthentication = outOfBandAuthentication
            it.loginScreen = loginScreen
            it.enrollmentCompleteScreen = enrollmentCompleteScreen
            it.noNetworkTitle = noNetworkTitle
            it.noNetworkMessage = noNetworkMessage
            it.noNetworkButtonText = noNetworkButtonText
            it.passcodeLength = passcodeLength
            it.showMultiplePasscodeRuleErrors = showMultiplePasscodeRuleErrors
            it.showEnrollmentCompleteScreen = showEnrollmentCompleteScreen
            it.userDisabledErrorTitle = userDisabledErrorTitle
            it.userDisabledErrorMessage = userDisabledErrorMessage
            it.userDisabledErrorButtonText = userDisabledErrorButtonText
            it.userLockedErrorTitle = userLockedErrorTitle
            it.userLockedErrorMessage = userLockedErrorMessage
            it.userLockedErrorButtonText = userLockedErrorButtonText
            it.unknownBiometricErrorTitle = unknownBiometricErrorTitle
            it.unknownBiometricErrorMessage = unknownBiometricErrorMessage
            it.unknownBiometricErrorButtonText = unknownBiometricErrorButtonText
            it.lateEnrollBiometricSuccessScreenConfiguration = lateEnrollBiometricSuccessScreenConfiguration
            it.forgotPasscodeScreens = forgotPasscodeScreens
            it.changePasscodeScreens = changePasscodeScreens
            it.invalidFidoCredentialsTitle = invalidFidoCredentialsTitle
            it.invalidFidoCredentialsMessage = invalidFidoCredentialsMessage
            it.invalidFidoCredentialsButtonText = invalidFidoCredentialsButtonText
            it.deviceDisabledErrorTitle = deviceDisabledErrorTitle
            it.deviceDisabledErrorText = deviceDisabledErrorText
            it.deviceDisabledErrorButtonText = deviceDisabledErrorButtonText
            it.stepUpConfiguration = stepUpConfiguration
        }.apply(initializer).build()
    }

    // Equality compares every property and leaves out pendingBuilder. Two configurations with the
    // same values are equal even if they came from different builders, and a configuration's
    // equality does not shift when its shared builder is later mutated. A new property has to be
    // added here and in hashCode, toString, the builder and build() to keep them in step.
    override fun equals(other: Any?): Boolean {
        // When both references are the same instance, the property-by-property comparison is
        // skipped.
        if (this === other) return true
        // The type check also covers null, so equals(null) returns false without a separate null
        // check.
        if (other !is IdentityConfiguration) return false

        if (background != other.background) return false
        // textColor is nullable, and == on two nulls is true, so two configurations without a text
        // color match on this property.
        if (textColor != other.textColor) return false
        if (uiConfiguration != other.uiConfiguration) return false
        if (usernameScreen != other.usernameScreen) return false
        if (termsAndConditionsScreen != other.termsAndConditionsScreen) return false
        if (forgotCredentials != other.forgotCredentials) return false
        if (otpScreens != other.otpScreens) return false
        if (biometricScreens != other.biometricScreens) return false
        if (passcodeScreen != other.passcodeScreen) return false
        if (inBandTransactionSigningScreen != other.inBandTransactionSigningScreen) return false
        if (outOfBandTransactionSigningScreen != other.outOfBandTransactionSigningScreen) return false
        if (outOfBandAuthentication != other.outOfBandAuthentication) return false
        if (loginScreen != other.loginScreen) return false
        if (enrollmentCompleteScreen != other.enrollmentCompleteScreen) return false
        if (noNetworkTitle != other.noNetworkTitle) return false
        if (noNetworkMessage != other.noNetworkMessage) return false
        if (noNetworkButtonText != other.noNetworkButtonText) return false
        if (passcodeLength != other.passcodeLength) return false
        // The deprecated flag still takes part in equality, so configurations that differ only in
        // it are not equal.
        if (showMultiplePasscodeRuleErrors != other.showMultiplePasscodeRuleErrors) return false
        if (showEnrollmentCompleteScreen != other.showEnrollmentCompleteScreen) return false
        if (userDisabledErrorTitle != other.userDisabledErrorTitle) return false
        if (userDisabledErrorMessage != other.userDisabledErrorMessage) return false
        if (userDisabledErrorButtonText != other.userDisabledErrorButtonText) return false
        if (userLockedErrorTitle != other.userLockedErrorTitle) return false
        if (userLockedErrorMessage != other.userLockedErrorMessage) return false
        if (userLockedErrorButtonText != other.userLockedErrorButtonText) return false
        if (unknownBiometricErrorTitle != other.unknownBiometricErrorTitle) return false
        if (unknownBiometricErrorMessage != other.unknownBiometricErrorMessage) return false
        if (unknownBiometricErrorButtonText != other.unknownBiometricErrorButtonText) return false
        if (lateEnrollBiometricSuccessScreenConfiguration != other.lateEnrollBiometricSuccessScreenConfiguration) return false
        if (forgotPasscodeScreens != other.forgotPasscodeScreens) return false
        if (changePasscodeScreens != other.changePasscodeScreens) return false
        if (invalidFidoCredentialsTitle != other.invalidFidoCredentialsTitle) return false
        if (invalidFidoCredentialsMessage != other.invalidFidoCredentialsMessage) return false
        if (invalidFidoCredentialsButtonText != other.invalidFidoCredentialsButtonText) return false
        if (deviceDisabledErrorTitle != other.deviceDisabledErrorTitle) return false
        if (deviceDisabledErrorText != other.deviceDisabledErrorText) return false
        if (deviceDisabledErrorButtonText != other.deviceDisabledErrorButtonText) return false
        if (stepUpConfiguration != other.stepUpConfiguration) return false

        return true
    }

    // Uses exactly the properties compared in equals, so equal configurations always produce equal
    // hash codes. Each step multiplies the running result by 31 and adds the next property's hash,
    // and Int arithmetic wraps on overflow. Example: with a background hash of 2 and a null
    // textColor, result is 2 and then 31 * 2 + 0 = 62.
    override fun hashCode(): Int {
        var result = background.hashCode()
        // A null textColor contributes 0 instead of calling hashCode on null, matching equals,
        // where two null text colors compare equal.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + uiConfiguration.hashCode()
        result = 31 * result + usernameScreen.hashCode()
        result = 31 * result + termsAndConditionsScreen.hashCode()
        result = 31 * result + forgotCredentials.hashCode()
        result = 31 * result + otpScreens.hashCode()
        result = 31 * result + biometricScreens.hashCode()
        result = 31 * result + passcodeScreen.hashCode()
        result = 31 * result + inBandTransactionSigningScreen.hashCode()
        result = 31 * result + outOfBandTransactionSigningScreen.hashCode()
        result = 31 * result + outOfBandAuthentication.hashCode()
        result = 31 * result + loginScreen.hashCode()
        result = 31 * result + enrollmentCompleteScreen.hashCode()
        result = 31 * result + noNetworkTitle.hashCode()
        result = 31 * result + noNetworkMessage.hashCode()
        result = 31 * result + noNetworkButtonText.hashCode()
        result = 31 * result + passcodeLength.hashCode()
        result = 31 * result + showMultiplePasscodeRuleErrors.hashCode()
        result = 31 * result + showEnrollmentCompleteScreen.hashCode()
        result = 31 * result + userDisabledErrorTitle.hashCode()
        result = 31 * result + userDisabledErrorMessage.hashCode()
        result = 31 * result + userDisabledErrorButtonText.hashCode()
        result = 31 * result + userLockedErrorTitle.hashCode()
        result = 31 * result + userLockedErrorMessage.hashCode()
        result = 31 * result + userLockedErrorButtonText.hashCode()
        result = 31 * result + unknownBiometricErrorTitle.hashCode()
        result = 31 * result + unknownBiometricErrorMessage.hashCode()
        result = 31 * result + unknownBiometricErrorButtonText.hashCode()
        result = 31 * result + lateEnrollBiometricSuccessScreenConfiguration.hashCode()
        result = 31 * result + forgotPasscodeScreens.hashCode()
        result = 31 * result + changePasscodeScreens.hashCode()
        result = 31 * result + invalidFidoCredentialsTitle.hashCode()
        result = 31 * result + invalidFidoCredentialsMessage.hashCode()
        result = 31 * result + invalidFidoCredentialsButtonText.hashCode()
        result = 31 * result + deviceDisabledErrorTitle.hashCode()
        result = 31 * result + deviceDisabledErrorText.hashCode()
        result = 31 * result + deviceDisabledErrorButtonText.hashCode()
        result = 31 * result + stepUpConfiguration.hashCode()
        return result
    }

    // Lists every property and leaves out pendingBuilder, the same set that equals and hashCode
    // use.
    override fun toString(): String =
        "AuthenticationConfiguration(" +
            "background=$background, " +
            "textColor=$textColor, " +
            "uiConfiguration=$uiConfiguration, " +
            "usernameScreen=$usernameScreen, " +
            "termsAndConditionsScreen=$termsAndConditionsScreen, " +
            "forgotCredentials=$forgotCredentials, " +
            "otpScreens=$otpScreens, " +
            "biometricScreens=$biometricScreens, " +
            "passcodeScreen=$passcodeScreen, " +
            "inBandTransactionSigningScreen=$inBandTransactionSigningScreen, " +
            "outOfBandTransactionSigning=$outOfBandTransactionSigningScreen, " +
            "outOfBandAuthentication=$outOfBandAuthentication, " +
            "loginScreen=$loginScreen, " +
            "enrollmentCompleteScreen=$enrollmentCompleteScreen, " +
            "noNetworkTitle=$noNetworkTitle, " +
            "noNetworkMessage=$noNetworkMessage, " +
            "noNetworkButtonText=$noNetworkButtonText, " +
            "passcodeLength=$passcodeLength, " +
            "showMultiplePasscodeRuleErrors=$showMultiplePasscodeRuleErrors, " +
            "showEnrollmentCompleteScreen=$showEnrollmentCompleteScreen, " +
            "userDisabledErrorTitle=$userDisabledErrorTitle, " +
            "userDisabledErrorMessage=$userDisabledErrorMessage, " +
            "userDisabledErrorButtonText=$userDisabledErrorButtonText, " +
            "userLockedErrorTitle=$userLockedErrorTitle, " +
            "userLockedErrorMessage=$userLockedErrorMessage, " +
            "userLockedErrorButtonText=$userLockedErrorButtonText, " +
            "unknownBiometricErrorTitle=$unknownBiometricErrorTitle, " +
            "unknownBiometricErrorMessage=$unknownBiometricErrorMessage, " +
            "unknownBiometricErrorButtonText=$unknownBiometricErrorButtonText, " +
            "lateEnrollBiometricSuccessScreenConfiguration=$lateEnrollBiometricSuccessScreenConfiguration, " +
            "forgotPasscodeScreens=$forgotPasscodeScreens, " +
            "changePasscodeScreens=$changePasscodeScreens, " +
            "invalidFidoCredentialsTitle=$invalidFidoCredentialsTitle, " +
            "invalidFidoCredentialsMessage=$invalidFidoCredentialsMessage, " +
            "invalidFidoCredentialsButtonText=$invalidFidoCredentialsButtonText, " +
            "deviceDisabledErrorTitle=$deviceDisabledErrorTitle, " +
            "deviceDisabledErrorText=$deviceDisabledErrorText, " +
            "deviceDisabledErrorButtonText=$deviceDisabledErrorButtonText, " +
            "stepUpConfiguration=$stepUpConfiguration" +
            ")"

    /**
     * Builds [IdentityConfiguration] with default values if not provided
     */
    public class AuthenticationConfigurationBuilder {

        /**
         * @see IdentityConfiguration.background
         */
        public var background: IconResource = DeferredColorDrawable(defaultTextColor)

        /**
         * @see IdentityConfiguration.textColor
         */
        public var textColor: TextColor? = null

        /**
         * @see IdentityConfiguration.passcodeLength
         */
        public var passcodeLength: DeferredInteger = DeferredInteger.Constant(5)

        /**
         * @see IdentityConfiguration.showMultiplePasscodeRuleErrors
         */
        @Deprecated(
            message = "showMultiplePasscodeRuleErrors is deprecated and will be removed in v6.0 at which " +
                "time the default behaviour will be changed to behave as it does when this flag is true."
        )
        /**
         * Defaults to false. The deprecation message states that the behaviour will later be as if
         * this were true.
         */
        public var showMultiplePasscodeRuleErrors: BooleanValueSource = BooleanValueSource.Constant(false)

        /**
         * @see IdentityConfiguration.showEnrollmentCompleteScreen
         */
        public var showEnrollmentCompleteScreen: BooleanValueSource = BooleanValueSource.Constant(false)

        /**
         * @see IdentityConfiguration.uiConfiguration
         */
        public var uiConfiguration: UiConfiguration = UiConfiguration { }

        /**
         * @see IdentityConfiguration.usernameScreen
         */
        public var usernameScreen: UsernameScreenConfiguration = UsernameScreenConfiguration { }

        /**
         * @see IdentityConfiguration.termsAndConditionsScreen
         */
        public var termsAndConditionsScreen: TermsAndConditionsScreenConfiguration =
            TermsAndConditionsScreenConfiguration {}

        /**
         * @see IdentityConfiguration.forgotCredentials
         */
        public var forgotCredentials: ForgotCredentialsConfiguration = ForgotCredentialsConfiguration { }

        /**
         * @see IdentityConfiguration.otpScreens
         */
        public var otpScreens: OtpConfiguration = OtpConfiguration { }

        /**
         * @see IdentityConfiguration.biometricScreens
         */
        public var biometricScreens: BiometricPromptScreen = BiometricPromptScreen.Builder().build()

        /**
         * @see IdentityConfiguration.lateEnrollBiometricSuccessScreenConfiguration
         */
        public var lateEnrollBiometricSuccessScreenConfiguration: LateEnrollBiometricSuccessScreenConfiguration =
            LateEnrollBiometricSuccessScreenConfiguration { }

        /**
         * @see IdentityConfiguration.forgotPasscodeScreens
         */
        public var forgotPasscodeScreens: ForgotPasscodeConfiguration = ForgotPasscodeConfiguration { }

        /**
         * @see IdentityConfiguration.changePasscodeScreens
         */
        public var changePasscodeScreens: ChangePasscodeConfiguration = ChangePasscodeConfiguration { }

        /**
         * @see IdentityConfiguration.passcodeScreen
         */
        public var passcodeScreen: CreatePasscodeScreenConfiguration = CreatePasscodeScreenConfiguration { }

        /**
         * @see IdentityConfiguration.inBandTransactionSigningScreen
         */
        public var inBandTransactionSigningScreen: TransactionSigningScreenConfiguration =
            TransactionSigningScreenConfiguration { }

        /**
         * @see IdentityConfiguration.outOfBandTransactionSigningScreen
         */
        public var outOfBandTransactionSigningScreen: OutOfBandTransactionSigningConfiguration =
            OutOfBandTransactionSigningConfiguration { }

        /**
         * @see IdentityConfiguration.outOfBandAuthentication
         */
        public var outOfBandAuthentication: OutOfBandAuthenticationConfiguration = OutOfBandAuthenticationConfiguration { }

        /**
         * @see IdentityConfiguration.loginScreen
         */
        public var loginScreen: LoginScreenConfiguration = LoginScreenConfiguration { }

        /**
         * @see IdentityConfiguration.enrollmentCompleteScreen
         */
        public var enrollmentCompleteScreen: EnrollmentCompleteScreenConfiguration =
            EnrollmentCompleteScreenConfiguration { }

        /**
         * @see IdentityConfiguration.noNetworkTitle
         */
        public var noNetworkTitle: DeferredText = DeferredText.Resource(R.string.identity_authentication_alerts_notConnected_title)

        /**
         * @see IdentityConfiguration.noNetworkMessage
         */
        public var noNetworkMessage: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_alerts_notConnected_message)

        /**
         * @see IdentityConfiguration.noNetworkButtonText
         */
        public var noNetworkButtonText: DeferredText = DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)

        /**
         * @see IdentityConfiguration.userDisabledErrorTitle
         */
        public var userDisabledErrorTitle: DeferredText = userDisabledTitle

        /**
         * @see IdentityConfiguration.userDisabledErrorMessage
         */
        public var userDisabledErrorMessage: DeferredText = userDisabledMessage

        /**
         * @see IdentityConfiguration.userDisabledErrorButtonText
         */
        public var userDisabledErrorButtonText: DeferredText = userDisabledButtonText

        /**
         * @see IdentityConfiguration.userLockedErrorTitle
         */
        public var userLockedErrorTitle: DeferredText = userTemporarilyDisabledTitle

        /**
         * @see IdentityConfiguration.userLockedErrorMessage
         */
        public var userLockedErrorMessage: DeferredText = userTemporarilyDisabledMessage

        /**
         * @see IdentityConfiguration.userLockedErrorButtonText
         */
        public var userLockedErrorButtonText: DeferredText = userTemporarilyDisabledButtonText

        /**
         * @see IdentityConfiguration.unknownBiometricErrorTitle
         */
        public var unknownBiometricErrorTitle: DeferredText = biometricUnknownErrorTitle

        /**
         * @see IdentityConfiguration.unknownBiometricErrorMessage
         */
        public var unknownBiometricErrorMessage: DeferredText = biometricUnknownErrorMessage

        /**
         * @see IdentityConfiguration.unknownBiometricErrorButtonText
         */
        public var unknownBiometricErrorButtonText: DeferredText = biometricUnknownErrorButtonText

        /**
         * @see IdentityConfiguration.invalidFidoCredentialsTitle
         */
        public var invalidFidoCredentialsTitle: DeferredText = invalidFidoTitle

        /**
         * @see IdentityConfiguration.invalidFidoCredentialsMessage
         */
        public var invalidFidoCredentialsMessage: DeferredText = invalidFidoMessage

        /**
         * @see IdentityConfiguration.invalidFidoCredentialsButtonText
         */
        public var invalidFidoCredentialsButtonText: DeferredText = invalidFidoButtonText

        /**
         * @see IdentityConfiguration.deviceDisabledErrorTitle
         */
        public var deviceDisabledErrorTitle: DeferredText = deviceSuspendedTitle

        /**
         * @see IdentityConfiguration.deviceDisabledErrorText
         */
        public var deviceDisabledErrorText: DeferredText = deviceSuspendedMessage

        /**
         * @see IdentityConfiguration.deviceDisabledErrorButtonText
         */
        public var deviceDisabledErrorButtonText: DeferredText = deviceSuspendedButtonText

        /**
         * @see IdentityConfiguration.stepUpConfiguration
         */
        public var stepUpConfiguration: StepUpConfiguration = StepUpConfigurationBuilder().build()

        /**
         * Builds an [IdentityConfiguration] from the current values of this builder
         */
        public fun build(): IdentityConfiguration {
            // Each call creates a fresh configuration whose properties are captured at this
            // moment, so later changes to the builder do not alter it. Every constructor parameter
            // has to be passed here, since none has a default. The builder is attached after
            // construction because the constructor has no parameter for it. It is stored as a
            // reference, not copied; rebuild starts from a new builder holding the configuration's
            // values, not from this one.
            return IdentityConfiguration(
                background = background,
                textColor = textColor,
                uiConfiguration = uiConfiguration,
                usernameScreen = usernameScreen,
                termsAndConditionsScreen = termsAndConditionsScreen,
                forgotCredentials = forgotCredentials,
                otpScreens = otpScreens,
                biometricScreens = biometricScreens,
                passcodeScreen = passcodeScreen,
                inBandTransactionSigningScreen = inBandTransactionSigningScreen,
                outOfBandTransactionSigningScreen = outOfBandTransactionSigningScreen,
                outOfBandAuthentication = outOfBandAuthentication,
                loginScreen = loginScreen,
                enrollmentCompleteScreen = enrollmentCompleteScreen,
                noNetworkTitle = noNetworkTitle,
                noNetworkMessage = noNetworkMessage,
                noNetworkButtonText = noNetworkButtonText,
                passcodeLength = passcodeLength,
                showMultiplePasscodeRuleErrors = showMultiplePasscodeRuleErrors,
                showEnrollmentCompleteScreen = showEnrollmentCompleteScreen,
                userDisabledErrorTitle = userDisabledErrorTitle,
                userDisabledErrorMessage = userDisabledErrorMessage,
                userDisabledErrorButtonText = userDisabledErrorButtonText,
                userLockedErrorTitle = userLockedErrorTitle,
                userLockedErrorMessage = userLockedErrorMessage,
                userLockedErrorButtonText = userLockedErrorButtonText,
                unknownBiometricErrorTitle = unknownBiometricErrorTitle,
                unknownBiometricErrorMessage = unknownBiometricErrorMessage,
                unknownBiometricErrorButtonText = unknownBiometricErrorButtonText,
                lateEnrollBiometricSuccessScreenConfiguration = lateEnrollBiometricSuccessScreenConfiguration,
                forgotPasscodeScreens = forgotPasscodeScreens,
                changePasscodeScreens = changePasscodeScreens,
                invalidFidoCredentialsTitle = invalidFidoCredentialsTitle,
                invalidFidoCredentialsMessage = invalidFidoCredentialsMessage,
                invalidFidoCredentialsButtonText = invalidFidoCredentialsButtonText,
                deviceDisabledErrorTitle = deviceDisabledErrorTitle,
                deviceDisabledErrorText = deviceDisabledErrorText,
                deviceDisabledErrorButtonText = deviceDisabledErrorButtonText,
                stepUpConfiguration = stepUpConfiguration
            ).also { config ->
                config.pendingBuilder = this
            }
        }

        /**
         * @see IdentityConfiguration.background
         */
        public fun withBackground(background: IconResource): AuthenticationConfigurationBuilder {
            // Every with* setter mutates this builder in place and returns the same instance, so
            // calls can be chained and the last assignment to a property wins. Built
            // configurations keep a reference to this builder, but rebuild on them starts from
            // their own values, so calling a setter after build() changes neither.
            this.background = background
            return this
        }

        /**
         * @see IdentityConfiguration.textColor
         */
        public fun withTextColor(value: TextColor?): AuthenticationConfigurationBuilder {
            // Null is accepted and clears any text color set earlier. The built configuration then
            // has a null textColor.
            this.textColor = value
            return this
        }

        /**
         * @see IdentityConfiguration.passcodeLength
         */
        public fun withPasscodeLength(passcodeLength: DeferredInteger): AuthenticationConfigurationBuilder {
            this.passcodeLength = passcodeLength
            return this
        }

        /**
         * @see IdentityConfiguration.showMultiplePasscodeRuleErrors
         */
        @Deprecated(
            message = "showMultiplePasscodeRuleErrors is deprecated and will be removed in v6.0 at which " +
                "time the default behaviour will be changed to behave as it does when this flag is true."
        )
        /**
         * Although deprecated, the value is still stored and passed to build(), so setting it
         * affects the built configuration.
         */
        public fun withShowMultiplePasscodeRuleErrors(value: BooleanValueSource): AuthenticationConfigurationBuilder {
            this.showMultiplePasscodeRuleErrors = value
            return this
        }

        /**
         * @see IdentityConfiguration.showEnrollmentCompleteScreen
         */
        public fun withShowEnrollmentCompleteScreen(shouldShow: BooleanValueSource): AuthenticationConfigurationBuilder {
            this.showEnrollmentCompleteScreen = shouldShow
            return this
        }

        /**
         * @see IdentityConfiguration.uiConfiguration
         */
        public fun withUiConfiguration(configuration: UiConfiguration): AuthenticationConfigurationBuilder {
            this.uiConfiguration = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.usernameScreen
         */
        public fun withUsernameScreen(configuration: UsernameScreenConfiguration): AuthenticationConfigurationBuilder {
            this.usernameScreen = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.termsAndConditionsScreen
         */
        public fun withTermsAndConditionsScreen(
            configuration: TermsAndConditionsScreenConfiguration
        ): AuthenticationConfigurationBuilder {
            this.termsAndConditionsScreen = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.forgotCredentials
         */
        public fun withForgotCredentials(value: ForgotCredentialsConfiguration): AuthenticationConfigurationBuilder {
            this.forgotCredentials = value
            return this
        }

        /**
         * @see IdentityConfiguration.otpScreens
         */
        public fun withOtpScreens(configuration: OtpConfiguration): AuthenticationConfigurationBuilder {
            this.otpScreens = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.biometricScreens
         */
        public fun withBiometricScreens(configuration: BiometricPromptScreen): AuthenticationConfigurationBuilder {
            this.biometricScreens = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.lateEnrollBiometricSuccessScreenConfiguration
         */
        public fun withLateEnrollBiometricSuccessScreenConfiguration(configuration: LateEnrollBiometricSuccessScreenConfiguration): AuthenticationConfigurationBuilder {
            this.lateEnrollBiometricSuccessScreenConfiguration = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.forgotPasscodeScreens
         */
        public fun withForgotPasscodeScreens(value: ForgotPasscodeConfiguration): AuthenticationConfigurationBuilder {
            this.forgotPasscodeScreens = value
            return this
        }

        /**
         * @see IdentityConfiguration.changePasscodeScreens
         */
        public fun withChangePasscodeScreens(value: ChangePasscodeConfiguration): AuthenticationConfigurationBuilder {
            this.changePasscodeScreens = value
            return this
        }

        /**
         * @see IdentityConfiguration.passcodeScreen
         */
        public fun withPasscodeScreen(configuration: CreatePasscodeScreenConfiguration): AuthenticationConfigurationBuilder {
            this.passcodeScreen = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.inBandTransactionSigningScreen
         */
        public fun withInBandTransactionSigningScreen(
            configuration: TransactionSigningScreenConfiguration
        ): AuthenticationConfigurationBuilder {
            this.inBandTransactionSigningScreen = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.outOfBandTransactionSigningScreen
         */
        public fun withOutOfBandTransactionSigning(
            configuration: OutOfBandTransactionSigningConfiguration
        ): AuthenticationConfigurationBuilder {
            this.outOfBandTransactionSigningScreen = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.outOfBandAuthentication
         */
        public fun withOutOfBandAuthentication(
            configuration: OutOfBandAuthenticationConfiguration
        ): AuthenticationConfigurationBuilder {
            this.outOfBandAuthentication = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.loginScreen
         */
        public fun withLoginScreen(configuration: LoginScreenConfiguration): AuthenticationConfigurationBuilder {
            this.loginScreen = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.enrollmentCompleteScreen
         */
        public fun withEnrollmentCompleteScreen(
            configuration: EnrollmentCompleteScreenConfiguration
        ): AuthenticationConfigurationBuilder {
            this.enrollmentCompleteScreen = configuration
            return this
        }

        /**
         * @see IdentityConfiguration.noNetworkTitle
         */
        public fun withNoNetworkTitle(noNetworkTitle: DeferredText): AuthenticationConfigurationBuilder {
            this.noNetworkTitle = noNetworkTitle
            return this
        }

        /**
         * @see IdentityConfiguration.noNetworkMessage
         */
        public fun withNoNetworkMessage(noNetworkMessage: DeferredText): AuthenticationConfigurationBuilder {
            this.noNetworkMessage = noNetworkMessage
            return this
        }

        /**
         * @see IdentityConfiguration.noNetworkButtonText
         */
        public fun withNoNetworkButtonText(value: DeferredText): AuthenticationConfigurationBuilder {
            this.noNetworkButtonText = value
            return this
        }

        /**
         * @see IdentityConfiguration.userDisabledErrorTitle
         */
        public fun withUserDisabledErrorTitle(value: DeferredText): AuthenticationConfigurationBuilder {
            this.userDisabledErrorTitle = value
            return this
        }

        /**
         * @see IdentityConfiguration.userDisabledErrorMessage
         */
        public fun withUserDisabledErrorMessage(value: DeferredText): AuthenticationConfigurationBuilder {
            this.userDisabledErrorMessage = value
            return this
        }

        /**
         * @see IdentityConfiguration.userDisabledErrorButtonText
         */
        public fun withUserDisabledErrorButtonText(value: DeferredText): AuthenticationConfigurationBuilder {
            this.userDisabledErrorButtonText = value
            return this
        }

        /**
         * @see IdentityConfiguration.userLockedErrorTitle
         */
        public fun withUserLockedErrorTitle(value: DeferredText): AuthenticationConfigurationBuilder {
            this.userLockedErrorTitle = value
            return this
        }

        /**
         * @see IdentityConfiguration.userLockedErrorMessage
         */
        public fun withUserLockedErrorMessage(value: DeferredText): AuthenticationConfigurationBuilder {
            this.userLockedErrorMessage = value
            return this
        }

        /**
         * @see IdentityConfiguration.userLockedErrorButtonText
         */
        public fun withUserLockedErrorButtonText(value: DeferredText): AuthenticationConfigurationBuilder {
            this.userLockedErrorButtonText = value
            return this
        }

        /**
         * @see IdentityConfiguration.unknownBiometricErrorTitle
         */
        public fun withUnknownBiometricErrorTitle(value: DeferredText): AuthenticationConfigurationBuilder {
            this.unknownBiometricErrorTitle = value
            return this
        }

        /**
         * @see IdentityConfiguration.unknownBiometricErrorMessage
         */
        public fun withUnknownBiometricErrorMessage(value: DeferredText): AuthenticationConfigurationBuilder {
            this.unknownBiometricErrorMessage = value
            return this
        }

        /**
         * @see IdentityConfiguration.unknownBiometricErrorButtonText
         */
        public fun withUnknownBiometricErrorButtonText(value: DeferredText): AuthenticationConfigurationBuilder {
            this.unknownBiometricErrorButtonText = value
            return this
        }

        /**
         * @see IdentityConfiguration.invalidFidoCredentialsTitle
         */
        public fun withInvalidFidoCredentialsTitle(value: DeferredText): AuthenticationConfigurationBuilder {
            this.invalidFidoCredentialsTitle = value
            return this
        }

        /**
         * @see IdentityConfiguration.invalidFidoCredentialsMessage
         */
        public fun withInvalidFidoCredentialsMessage(value: DeferredText): AuthenticationConfigurationBuilder {
            this.invalidFidoCredentialsMessage = value
            return this
        }

        /**
         * @see IdentityConfiguration.invalidFidoCredentialsButtonText
         */
        public fun withInvalidFidoCredentialsButtonText(value: DeferredText): AuthenticationConfigurationBuilder {
            this.invalidFidoCredentialsButtonText = value
            return this
        }

        /**
         * @see IdentityConfiguration.deviceDisabledErrorTitle
         */
        public fun withDeviceDisabledErrorTitle(value: DeferredText): AuthenticationConfigurationBuilder {
            this.deviceDisabledErrorTitle = value
            return this
        }

        /**
         * @see IdentityConfiguration.deviceDisabledErrorText
         */
        public fun withDeviceDisabledErrorText(value: DeferredText): AuthenticationConfigurationBuilder {
            this.deviceDisabledErrorText = value
            return this
        }

        /**
         * @see IdentityConfiguration.deviceDisabledErrorButtonText
         */
        public fun withDeviceDisabledErrorButtonText(value: DeferredText): AuthenticationConfigurationBuilder {
            this.deviceDisabledErrorButtonText = value
            return this
        }

        /**
         * @see IdentityConfiguration.stepUpConfiguration
         */
        public fun withStepUpConfiguration(initializer: StepUpConfigurationBuilder.() -> Unit): AuthenticationConfigurationBuilder {
            // Unlike the other setters, this one does not take a finished value. It calls modify
            // on the current stepUpConfiguration with the initializer, so the result is computed
            // from whatever was set before. Initially that is
            // StepUpConfigurationBuilder().build().
            this.stepUpConfiguration = this.stepUpConfiguration.modify(initializer)
            return this
        }
    }

    // Default values shared by every builder. Each is a single instance, so all configurations
    // that keep a default hold the same object. Callers can also refer to these to restore a
    // default after overriding it.
    public companion object {

        /**
         * The builder also wraps this instance in DeferredColorDrawable for its default
         * background. The default background and the text color therefore come from the same
         * provider instance.
         */
        public val defaultTextColor: TextColor = ThemeAwareColorProvider()

        public val userDisabledTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_userDisabled_title)
        public val userDisabledMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_userDisabled_message)
        /**
         * The same confirm string resource backs the button of this alert and of the temporarily
         * disabled, unknown biometric error, invalid FIDO and device suspended alerts. The
         * builder's default no-network button also uses it, so changing that resource changes all
         * of them.
         */
        public val userDisabledButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)

        /**
         * The builder's userLockedError* properties default to these userTemporarilyDisabled*
         * values. The names differ between the builder and these defaults.
         */
        public val userTemporarilyDisabledTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_userTemporarilyDisabled_title)
        public val userTemporarilyDisabledMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_userTemporarilyDisabled_message)
        public val userTemporarilyDisabledButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)

        /**
         * The builder's unknownBiometricError* properties default to these biometricUnknownError*
         * values.
         */
        public val biometricUnknownErrorTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_unknownError_title)
        public val biometricUnknownErrorMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_unknownError_message)
        public val biometricUnknownErrorButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)

        /**
         * The builder's invalidFidoCredentials* properties default to these invalidFido* values.
         */
        public val invalidFidoTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_invalidFidoCredentials_title)
        public val invalidFidoMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_invalidFidoCredentials_message)
        public val invalidFidoButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)

        /**
         * The builder's deviceDisabledError* properties default to these deviceSuspended* values.
         * deviceDisabledErrorText takes deviceSuspendedMessage.
         */
        public val deviceSuspendedTitle: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_deviceSuspended_title)
        public val deviceSuspendedMessage: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_deviceSuspended_message)
        public val deviceSuspendedButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
    }

    /**
     * The builder that produced this configuration; [rebuild] starts from a new builder instead.
     */
    private var pendingBuilder: AuthenticationConfigurationBuilder? = null
}
