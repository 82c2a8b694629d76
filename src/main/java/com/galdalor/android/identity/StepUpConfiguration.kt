/*
 * Describes the background, text colour, texts and blocked or prompt screens of a step-up
 * authentication screen that offers a biometric prompt and a passcode prompt, adding two
 * description texts to AuthenticationScreenConfig. StepUpConfigurationBuilder inherits the shared
 * settings and swaps in step-up texts and blocked screens while it is being constructed. build
 * then copies the builder's current values into a new instance. modify goes the other way: it
 * loads an instance's values into a fresh builder, lets the caller change some of them and builds
 * a separate instance. The companion object holds the string resources used as defaults and wraps
 * the parent's blocked screens.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

public class StepUpConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    override val biometricTitleText: DeferredText,
    override val showBiometricButtonText: DeferredText,
    override val skipBiometricButtonText: DeferredText,
    override val biometricBlockedScreen: BlockedScreenConfiguration,
    override val biometricPromptScreen: BiometricPromptConfiguration,
    override val passcodeTitleText: DeferredText,
    override val passcodeFailedText: DeferredText,
    override val passcodeBlockedScreen: BlockedScreenConfiguration,
    override val dismissButtonContentDescriptionText: DeferredText,
    val biometricDescriptionText: DeferredText,
    val passcodeDescriptionText: DeferredText,
) : AuthenticationScreenConfig() {

    /**
     * Set by build, right after construction, to the builder whose build call made this instance.
     */
    private var builder: StepUpConfigurationBuilder? = null

    /**
     * Applies initializer to a new builder holding this instance's values and builds a new
     * instance. This instance and its builder stay unchanged, so a later modify call starts from
     * the same values.
     */
    public fun modify(initializer: StepUpConfigurationBuilder.() -> Unit): StepUpConfiguration {
        // The fresh builder's init block first installs the step-up defaults. These thirteen
        // assignments then overwrite every one of them with this instance's values. As a result
        // the initializer sees the current configuration, and only the fields it sets end up
        // different in the result.
        return StepUpConfigurationBuilder().also {
            it.background = background
            it.textColor = textColor
            it.biometricTitleText = biometricTitleText
            it.showBiometricButtonText = showBiometricButtonText
            it.skipBiometricButtonText = skipBiometricButtonText
            it.biometricBlockedScreen = biometricBlockedScreen
            it.biometricPromptScreen = biometricPromptScreen
            it.passcodeTitleText = passcodeTitleText
            it.passcodeFailedText = passcodeFailedText
            it.passcodeBlockedScreen = passcodeBlockedScreen
            it.dismissButtonContentDescriptionText = dismissButtonContentDescriptionText
            it.biometricDescriptionText = biometricDescriptionText
            it.passcodeDescriptionText = passcodeDescriptionText
        }.apply(initializer).build()
    }

    public override fun toString(): String {
        // Lists all thirteen constructor fields in constructor order; the builder field is left
        // out.
        return "StepUpConfiguration(" +
            "background=$background, " +
            "textColor=$textColor, " +
            "biometricTitleText=$biometricTitleText, " +
            "showBiometricButtonText=$showBiometricButtonText, " +
            "skipBiometricButtonText=$skipBiometricButtonText, " +
            "biometricBlockedScreen=$biometricBlockedScreen, " +
            "biometricPromptScreen=$biometricPromptScreen, " +
            "passcodeTitleText=$passcodeTitleText, " +
            "passcodeFailedText=$passcodeFailedText, " +
            "passcodeBlockedScreen=$passcodeBlockedScreen, " +
            "dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText, " +
            "biometricDescriptionText=$biometricDescriptionText, " +
            "passcodeDescriptionText=$passcodeDescriptionText" +
            ")"
    }

    /**
     * Compares the same thirteen fields that the constructor takes. The builder field is ignored,
     * so two instances with equal values compare equal even when different builders made them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepUpConfiguration) return false
        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (biometricTitleText != other.biometricTitleText) return false
        if (showBiometricButtonText != other.showBiometricButtonText) return false
        if (skipBiometricButtonText != other.skipBiometricButtonText) return false
        if (biometricBlockedScreen != other.biometricBlockedScreen) return false
        if (biometricPromptScreen != other.biometricPromptScreen) return false
        if (passcodeTitleText != other.passcodeTitleText) return false
        if (passcodeFailedText != other.passcodeFailedText) return false
        if (passcodeBlockedScreen != other.passcodeBlockedScreen) return false
        if (dismissButtonContentDescriptionText != other.dismissButtonContentDescriptionText) return false
        if (biometricDescriptionText != other.biometricDescriptionText) return false
        if (passcodeDescriptionText != other.passcodeDescriptionText) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal instances hash equal. Each step multiplies the
     * running value by 31 before adding the next field; for example, the running values 2 and 3
     * give 31 * 2 + 3 = 65. textColor is the only nullable field here and adds 0 when null.
     */
    override fun hashCode(): Int {
        var result: Int = background.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + biometricTitleText.hashCode()
        result = 31 * result + showBiometricButtonText.hashCode()
        result = 31 * result + skipBiometricButtonText.hashCode()
        result = 31 * result + biometricBlockedScreen.hashCode()
        result = 31 * result + biometricPromptScreen.hashCode()
        result = 31 * result + passcodeTitleText.hashCode()
        result = 31 * result + passcodeFailedText.hashCode()
        result = 31 * result + passcodeBlockedScreen.hashCode()
        result = 31 * result + dismissButtonContentDescriptionText.hashCode()
        result = 31 * result + biometricDescriptionText.hashCode()
        result = 31 * result + passcodeDescriptionText.hashCode()
        return result
    }

    /**
     * The internal constructor keeps creation within this module.
     */
    public class StepUpConfigurationBuilder internal constructor() : AuthenticationScreenConfig.AuthenticationScreenConfigBuilder() {

        /**
         * Runs after the superclass builder has initialised its own defaults, and replaces the
         * biometric and passcode texts and blocked screens with step-up ones. Background, text
         * colour, prompt screen and dismiss description keep the parent's defaults.
         */
        init {
            withBiometricTitleText(biometricTitleResource())
            withShowBiometricButtonText(showBiometricButtonResource())
            withSkipBiometricButtonText(skipBiometricButtonResource())

            // super.biometricBlockedScreen is the screen the parent builder holds at this moment.
            // The companion wraps it into a new configuration instead of discarding it.
            withBiometricBlockedScreen(biometricBlockedScreen(super.biometricBlockedScreen))

            //Passcode prompt texts
            withPasscodeTitleText(passcodeTitleResource())
            // Shown after a wrong passcode entry; it is replaced through modify or the with method
            // like any other default.
            withPasscodeFailedText(incorrectPasscodeResource())
            // Same wrapping as for the biometric screen, but through passcodeBlockedScreen, which
            // hands the parent's screen to BlockedScreenConfigurator.
            withPasscodeBlockedScreen(passcodeBlockedScreen(super.passcodeBlockedScreen))
        }

        /**
         * These two exist only on this builder. They start from companion resources and are public
         * vars, so they can be set directly or through the with methods below.
         */
        public var biometricDescriptionText: DeferredText = biometricDescriptionResource()
        public var passcodeDescriptionText: DeferredText = passcodeDescriptionResource()

        /**
         * Returns this typed as StepUpConfigurationBuilder rather than as the parent builder type.
         */
        override fun self(): StepUpConfigurationBuilder = this

        /**
         * Reads the builder's values at call time, so each call yields a new instance reflecting
         * any changes made since. Every instance it returns keeps a reference to this builder.
         */
        override fun build(): StepUpConfiguration  = StepUpConfiguration(
            background = background,
            textColor = textColor,
            biometricTitleText = biometricTitleText,
            showBiometricButtonText = showBiometricButtonText,
            skipBiometricButtonText = skipBiometricButtonText,
            biometricBlockedScreen = biometricBlockedScreen,
            biometricPromptScreen = biometricPromptScreen,
            passcodeTitleText = passcodeTitleText,
            passcodeFailedText = passcodeFailedText,
            passcodeBlockedScreen = passcodeBlockedScreen,
            dismissButtonContentDescriptionText = dismissButtonContentDescriptionText,
            biometricDescriptionText = biometricDescriptionText,
            passcodeDescriptionText = passcodeDescriptionText
        ).also { it.builder = this }

        /**
         * Returns the builder itself so that calls can be chained before build.
         */
        public fun withBiometricDescriptionText(value: DeferredText): StepUpConfigurationBuilder = apply {
            this.biometricDescriptionText = value
        }

        public fun withPasscodeDescriptionText(value: DeferredText): StepUpConfigurationBuilder = apply {
            this.passcodeDescriptionText = value
        }
    }

    /**
     * Each text is a single shared DeferredText.Resource created once with the companion. Its
     * accessor returns that same object on every call.
     */
    public companion object {

        private val biometricTitle =
            DeferredText.Resource(R.string.identity_authentication_stepUp_biometrics_labels_title)
        private val biometricDescription =
            DeferredText.Resource(R.string.identity_authentication_stepUp_biometrics_labels_description)
        private val showBiometricButton =
            DeferredText.Resource(R.string.identity_authentication_stepUp_biometrics_buttons_showBiometrics)
        private val skipBiometricButton =
            DeferredText.Resource(R.string.identity_authentication_stepUp_biometrics_buttons_skipBiometrics)
        private val biometricLockedOutTitle =
            DeferredText.Resource(R.string.identity_authentication_stepUp_biometrics_error_biometricSensorLockedOut_title)
        private val biometricLockedOutDescription =
            DeferredText.Resource(R.string.identity_authentication_stepUp_biometrics_error_biometricSensorLockedOut_description)
        private val passcodeTitle =
            DeferredText.Resource(R.string.identity_authentication_stepUp_passcode_labels_title)
        private val passcodeDescription =
            DeferredText.Resource(R.string.identity_authentication_stepUp_passcode_labels_description)
        private val incorrectPasscode =
            DeferredText.Resource(R.string.identity_authentication_stepUp_passcode_error_incorrectPasscode)
        private val accountBlockedTitle =
            DeferredText.Resource(R.string.identity_authentication_stepUp_passcode_error_accountBlocked_title)
        private val accountBlockedDescription =
            DeferredText.Resource(R.string.identity_authentication_stepUp_passcode_error_accountBlocked_description)

        public fun biometricTitleResource(): DeferredText.Resource = biometricTitle
        public fun biometricDescriptionResource(): DeferredText.Resource = biometricDescription
        public fun showBiometricButtonResource(): DeferredText.Resource = showBiometricButton
        public fun skipBiometricButtonResource(): DeferredText.Resource = skipBiometricButton

        @JvmStatic
        fun biometricLockedOutTitleResource(): DeferredText.Resource = biometricLockedOutTitle
        @JvmStatic
        fun biometricLockedOutDescriptionResource(): DeferredText.Resource = biometricLockedOutDescription

        /**
         * Creates a new BlockedScreenConfiguration whose configuration block gives its receiver to
         * a BlockedScreenConfigurer built from the given screen. The given configuration itself is
         * not modified here.
         */
        internal fun biometricBlockedScreen(biometricBlockedScreen: BlockedScreenConfiguration): BlockedScreenConfiguration =
            BlockedScreenConfiguration { BlockedScreenConfigurer(biometricBlockedScreen).configure(this) }

        public fun passcodeTitleResource(): DeferredText.Resource = passcodeTitle
        public fun passcodeDescriptionResource(): DeferredText.Resource = passcodeDescription
        public fun incorrectPasscodeResource(): DeferredText.Resource = incorrectPasscode

        @JvmStatic
        fun accountBlockedTitleResource(): DeferredText.Resource = accountBlockedTitle
        @JvmStatic
        fun accountBlockedDescriptionResource(): DeferredText.Resource = accountBlockedDescription

        /**
         * Counterpart of biometricBlockedScreen for the passcode case, using
         * BlockedScreenConfigurator instead of BlockedScreenConfigurer.
         */
        internal fun passcodeBlockedScreen(passcodeBlockedScreen: BlockedScreenConfiguration): BlockedScreenConfiguration =
            BlockedScreenConfiguration { BlockedScreenConfigurator(passcodeBlockedScreen).configure(this) }
    }
}
