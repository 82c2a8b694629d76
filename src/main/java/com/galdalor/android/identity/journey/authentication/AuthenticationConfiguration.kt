package com.galdalor.android.identity.journey.authentication

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import androidx.annotation.ColorInt
import com.galdalor.android.identity.journey.authentication.biometric.BiometricScreensConfiguration
import com.galdalor.android.identity.journey.authentication.enroll.EnrollmentCompleteScreenConfiguration
import com.galdalor.android.identity.journey.authentication.feature.FeatureFlags
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredScreenConfiguration
import com.galdalor.android.identity.journey.authentication.input_required.confirmation.InputRequiredConfirmationScreenConfiguration
import com.galdalor.android.identity.journey.authentication.login.LoginScreenConfiguration
import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreenConfiguration
import com.galdalor.android.identity.journey.authentication.transaction.TransactionSigningScreenConfiguration
import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration
import com.galdalor.android.identity.OutOfBandAuthenticationConfiguration
import com.galdalor.android.identity.OutOfBandTransactionSigningConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.drawable.DeferredColorDrawable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

/**
 * Configuration object for customisation of Authentication journeys.
 *
 * @property featureFlags The [FeatureFlags] to enable and disable various features.
 * @property background The [DeferredDrawable] used as background.
 * @property usernameScreen The [UsernameScreenConfiguration] used as the default screen configuration for the
 * Username Screen.
 * @property biometricScreens The [BiometricScreensConfiguration] used as the default screen configuration for
 * biometrics enrollment Screen.
 * @property passcodeScreen The [CreatePasscodeScreenConfiguration] used as the default screen configuration for the
 * Create Passcode Screen.
 * @property inBandTransactionSigningScreen The [TransactionSigningScreenConfiguration] used as the default screen
 * configuration for In-Band Transaction Signing Screen.
 * @property outOfBandTransactionSigning The [OutOfBandTransactionSigningConfiguration] used as the default screen
 * configuration for Out-of-Band Transaction Signing Screen.
 * @property outOfBandAuthentication The [OutOfBandAuthenticationConfiguration] used as the default screen
 * configuration for Out-of-Band Authentication Screen.
 * @property loginScreen The [LoginScreenConfiguration] used as the default screen configuration for Login Screen.
 * @property inputRequiredScreen The [InputRequiredScreenConfiguration] used as the default screen configuration
 * for Input Required Screen.
 * @property inputRequiredConfirmationScreen The [InputRequiredConfirmationScreenConfiguration] used as the default
 * screen configuration for Input Required Confirmation screen.
 * @property enrollmentCompleteScreen The [EnrollmentCompleteScreenConfiguration] used as the default screen
 * configuration for Enrollment Complete Screen.
 * @property noNetworkTitle The [DeferredText] title for the no network Alert dialog that can be displayed at multiple
 * screens.
 * @property noNetworkMessage The [DeferredText] message for the no network Alert dialog that can be displayed at
 * multiple screens.
 */
@DataApi
public class AuthenticationConfiguration private constructor(
    public val featureFlags: FeatureFlags,
    public val background: DeferredDrawable,
    public val usernameScreen: UsernameScreenConfiguration,
    public val biometricScreens: BiometricScreensConfiguration,
    public val passcodeScreen: CreatePasscodeScreenConfiguration,
    public val inBandTransactionSigningScreen: TransactionSigningScreenConfiguration,
    public val outOfBandTransactionSigning: OutOfBandTransactionSigningConfiguration,
    public val outOfBandAuthentication: OutOfBandAuthenticationConfiguration,
    public val loginScreen: LoginScreenConfiguration,
    public val inputRequiredScreen: InputRequiredScreenConfiguration,
    public val inputRequiredConfirmationScreen: InputRequiredConfirmationScreenConfiguration,
    public val enrollmentCompleteScreen: EnrollmentCompleteScreenConfiguration,
    public val noNetworkTitle: DeferredText,
    public val noNetworkMessage: DeferredText,
    public val passcodeLength: DeferredInteger,
    public val showEnrollmentCompleteScreen: DeferredBoolean,
) {
    public companion object {
        /**
         * Picks the color at each resolve call from the given context rather than once, so a
         * background built from it follows a light/dark switch without rebuilding the
         * configuration. One instance is shared by every builder.
         */
        internal val defaultColor: DeferredColor = DefaultColor
    }

    /**
     * The shared default color: an object, so it parcels as itself.
     */
    @Parcelize
    internal object DefaultColor : DeferredColor {
        // colorPrimary comes from this module's R attributes, while colorBackground is the
        // framework attribute from android.R.
        private val primaryColor get() = DeferredColor.Attribute(R.attr.colorPrimary)
        private val backgroundColor get() = DeferredColor.Attribute(android.R.attr.colorBackground)

        // Only the night bits of uiMode are compared.
        private val Configuration.isDarkMode: Boolean
            get() = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        @ColorInt
        override fun resolve(context: Context): Int = if (context.resources.configuration.isDarkMode) {
            backgroundColor.resolve(context)
        } else {
            primaryColor.resolve(context)
        }

        // Must branch exactly as resolve does, or a view tinted from the state list would
        // disagree with one colored from the plain int in the same mode.
        override fun resolveStateList(context: Context): ColorStateList =
            if (context.resources.configuration.isDarkMode) {
                backgroundColor.resolveStateList(context)
            } else {
                primaryColor.resolveStateList(context)
            }
    }

    /**
     * Builder for accumulation and construction of [AuthenticationConfiguration] objects.
     */
    public class Builder {
        /**
         * Every property starts with a usable default, so build() can be called with no setters at
         * all.
         */
        public var featureFlags: FeatureFlags = FeatureFlags()
        /**
         * Wraps the shared default color, so the default background follows the same dark mode
         * rule.
         */
        public var background: DeferredDrawable = DeferredColorDrawable(defaultColor)
        /**
         * An empty block leaves each screen configuration with its own defaults; these are built
         * when the builder is created, not in build().
         */
        public var usernameScreen: UsernameScreenConfiguration = UsernameScreenConfiguration { }
        public var biometricScreens: BiometricScreensConfiguration = BiometricScreensConfiguration { }
        public var passcodeScreen: CreatePasscodeScreenConfiguration = CreatePasscodeScreenConfiguration { }
        public var inBandTransactionSigningScreen: TransactionSigningScreenConfiguration =
            TransactionSigningScreenConfiguration { }
        public var outOfBandTransactionSigning: OutOfBandTransactionSigningConfiguration =
            OutOfBandTransactionSigningConfiguration { }
        public var outOfBandAuthentication: OutOfBandAuthenticationConfiguration =
            OutOfBandAuthenticationConfiguration { }
        public var loginScreen: LoginScreenConfiguration = LoginScreenConfiguration { }
        public var inputRequiredScreen: InputRequiredScreenConfiguration = InputRequiredScreenConfiguration { }
        public var inputRequiredConfirmationScreen: InputRequiredConfirmationScreenConfiguration =
            InputRequiredConfirmationScreenConfiguration { }
        public var enrollmentCompleteScreen: EnrollmentCompleteScreenConfiguration =
            EnrollmentCompleteScreenConfiguration { }
        /**
         * Resource-backed texts resolve only against a context, so the locale in effect at display
         * time decides the wording.
         */
        public var noNetworkTitle: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_alerts_notConnected_title)
        public var noNetworkMessage: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_alerts_notConnected_message)
        /**
         * Five digits by default. Being deferred, it is read when the passcode screen needs it, so
         * a resource-backed integer can differ per configuration.
         */
        public var passcodeLength: DeferredInteger = DeferredInteger.Constant(5)
        /**
         * Off unless a caller opts in; when off, enrollment is expected to finish without that
         * screen.
         */
        public var showEnrollmentCompleteScreen: DeferredBoolean = DeferredBoolean.Constant(false)

        /**
         * Adds the provided [featureFlags] to the builder.
         */
        public fun withFeatureFlags(featureFlags: FeatureFlags): Builder = apply {
            this.featureFlags = featureFlags
        }

        /**
         * Adds the provided [background] to the builder.
         */
        public fun withBackground(background: DeferredDrawable): Builder = apply {
            this.background = background
        }

        /**
         * Adds the provided [usernameScreen] to the builder.
         */
        public fun withUsernameScreen(configuration: UsernameScreenConfiguration): Builder = apply {
            this.usernameScreen = configuration
        }

        /**
         * Adds the provided [biometricScreens] to the builder.
         */
        public fun withBiometricScreens(configuration: BiometricScreensConfiguration): Builder = apply {
            this.biometricScreens = configuration
        }

        /**
         * Adds the provided [passcodeScreen] to the builder.
         */
        public fun withPasscodeScreen(configuration: CreatePasscodeScreenConfiguration): Builder = apply {
            this.passcodeScreen = configuration
        }

        /**
         * Adds the provided [inBandTransactionSigningScreen] to the builder.
         */
        public fun withInBandTransactionSigningScreen(configuration: TransactionSigningScreenConfiguration): Builder =
            apply {
                this.inBandTransactionSigningScreen = configuration
            }

        /**
         * Adds the provided [outOfBandTransactionSigning] to the builder.
         */
        public fun withOutOfBandTransactionSigning(configuration: OutOfBandTransactionSigningConfiguration): Builder =
            apply {
                this.outOfBandTransactionSigning = configuration
            }

        /**
         * Adds the provided [outOfBandAuthentication] to the builder.
         */
        public fun withOutOfBandAuthentication(configuration: OutOfBandAuthenticationConfiguration): Builder = apply {
            this.outOfBandAuthentication = configuration
        }

        /**
         * Adds the provided [loginScreen] to the builder.
         */
        public fun withLoginScreen(configuration: LoginScreenConfiguration): Builder = apply {
            this.loginScreen = configuration
        }

        /**
         * Adds the provided [inputRequiredScreen] to the builder.
         */
        public fun withInputRequiredScreen(configuration: InputRequiredScreenConfiguration): Builder = apply {
            this.inputRequiredScreen = configuration
        }

        /**
         * Adds the provided [inputRequiredConfirmationScreen] to the builder.
         */
        public fun withInputRequiredConfirmationScreen(configuration: InputRequiredConfirmationScreenConfiguration): Builder =
            apply { this.inputRequiredConfirmationScreen = configuration }

        /**
         * Adds the provided [enrollmentCompleteScreen] to the builder.
         */
        public fun withEnrollmentCompleteScreen(configuration: EnrollmentCompleteScreenConfiguration): Builder = apply {
            this.enrollmentCompleteScreen = configuration
        }

        /**
         * Adds the provided [noNetworkTitle] to the builder.
         */
        public fun withNoNetworkTitle(noNetworkTitle: DeferredText): Builder = apply {
            this.noNetworkTitle = noNetworkTitle
        }

        /**
         * Adds the provided [noNetworkMessage] to the builder.
         */
        public fun withNoNetworkMessage(noNetworkMessage: DeferredText): Builder = apply {
            this.noNetworkMessage = noNetworkMessage
        }

        /**
         * Adds the provided [passcodeLength] to the builder.
         */
        public fun withPasscodeLength(passcodeLength: DeferredInteger): Builder = apply {
            this.passcodeLength = passcodeLength
        }

        /**
         * Adds the decision to show the Enrollment complete screen to the builder
         * This is false by default
         */
        public fun withShowEnrollmentCompleteScreen(shouldShow: DeferredBoolean): Builder = apply {
            this.showEnrollmentCompleteScreen = shouldShow
        }

        /**
         * Builds a new [AuthenticationConfiguration] with the accumulated properties.
         */
        public fun build(): AuthenticationConfiguration = AuthenticationConfiguration(
            featureFlags = featureFlags,
            background = background,
            usernameScreen = usernameScreen,
            biometricScreens = biometricScreens,
            passcodeScreen = passcodeScreen,
            inBandTransactionSigningScreen = inBandTransactionSigningScreen,
            outOfBandTransactionSigning = outOfBandTransactionSigning,
            outOfBandAuthentication = outOfBandAuthentication,
            loginScreen = loginScreen,
            inputRequiredScreen = inputRequiredScreen,
            inputRequiredConfirmationScreen = inputRequiredConfirmationScreen,
            enrollmentCompleteScreen = enrollmentCompleteScreen,
            noNetworkTitle = noNetworkTitle,
            noNetworkMessage = noNetworkMessage,
            passcodeLength = passcodeLength,
            showEnrollmentCompleteScreen = showEnrollmentCompleteScreen,
        )
    }
}
