/*
 * Groups the enrolment, prompt and key-invalidated screen configurations into one immutable value.
 * The constructor is private, so the only ways in are the nested Builder or the top-level
 * BiometricPromptScreen function. Every Builder property starts with a default, so an initializer
 * needs to set only what it changes.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * The biometric screens of the sign-in journey (enrolment, the sign-in prompt and the screen shown
 * when the biometric key became invalid), in the configuration types of this package.
 */
public data class BiometricPromptScreen private constructor(
    val enrollBiometricScreen: EnrollBiometricScreenConfiguration,
    val enterBiometricScreen: BiometricPromptConfiguration,
    val biometricKeyInvalidatedScreen: BlockedScreenConfiguration
) {

    /**
     * A mutable holder; build reads whatever each property holds at that moment.
     */
    public class Builder {
        var enrollBiometricScreenConfiguration: EnrollBiometricScreenConfiguration =
            EnrollBiometricScreenConfiguration.Builder().build()
        var enterBiometricScreenConfiguration: BiometricPromptConfiguration = BiometricPromptConfiguration { }
        /**
         * The default title is a plain resource without any handler action, unlike the one
         * BiometricFailureScreenConfigurer builds.
         */
        var biometricKeyInvalidatedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration {
            titleText = DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_keyInvalidated_title)
            descriptionText = DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_keyInvalidated_message)
            positiveButtonText = DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_keyInvalidated_buttons_ok)
        }

        fun build(): BiometricPromptScreen =
            BiometricPromptScreen(enrollBiometricScreenConfiguration, enterBiometricScreenConfiguration, biometricKeyInvalidatedScreen)
    }
}

/**
 * For example, BiometricPromptScreen { biometricKeyInvalidatedScreen = custom } keeps the default
 * enrolment and prompt screens.
 */
fun BiometricPromptScreen(initializer: BiometricPromptScreen.Builder.() -> Unit): BiometricPromptScreen =
    BiometricPromptScreen.Builder().apply(initializer).build()
