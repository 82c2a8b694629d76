package com.galdalor.android.identity.journey.authentication.biometric

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreenConfiguration
import com.galdalor.android.identity.journey.authentication.block.BlockedScreenConfiguration
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Main class for configuring the various Biometric Screens.
 *
 * @param enrollBiometricScreen, the [EnrollBiometricScreenConfiguration] used to configure the screen responsible
 * for enrolling the user to biometrics.
 * @param enterBiometricScreen, the [BiometricPromptConfiguration] used to configure the screen responsible for
 * authenticating the user with their biometrics.
 * @param biometricKeyInvalidatedScreen, the [BlockedScreenConfiguration] used to configure the screen responsible
 * for notifying the user that the biometric key has been invalidated.
 */
@DataApi
class BiometricScreensConfiguration private constructor(
    val enrollBiometricScreen: EnrollBiometricScreenConfiguration,

    val enterBiometricScreen: BiometricPromptConfiguration,

    val biometricKeyInvalidatedScreen: BlockedScreenConfiguration
) {
    /**
     * [BiometricScreensConfiguration.Builder] uses the builder pattern
     * to construct new [BiometricScreensConfiguration] objects at runtime.
     *
     * @see BiometricScreensConfiguration for what each property is for.
     */
    class Builder {
        /**
         * A fresh default is built for each Builder instance, unlike the invalidated-key screen
         * below, whose default is one shared object.
         */
        var enrollBiometricScreenConfiguration: EnrollBiometricScreenConfiguration =
            EnrollBiometricScreenConfiguration.Builder().build()

        var enterBiometricScreenConfiguration: BiometricPromptConfiguration =
            BiometricPromptConfiguration.Builder().build()

        /**
         * This defaults to the single companion instance, so every builder that does not override
         * it shares the same configuration object.
         */
        var biometricKeyInvalidatedScreen: BlockedScreenConfiguration =
            biometricKeyInvalidatedScreenConfiguration

        /**
         * Builds a [BiometricScreensConfiguration] instance.
         */
        fun build(): BiometricScreensConfiguration {
            // The builder's property names differ from the constructor's (for example,
            // enrollBiometricScreenConfiguration maps to enrollBiometricScreen). Keep this mapping
            // in step when renaming.
            return BiometricScreensConfiguration(
                enrollBiometricScreen = enrollBiometricScreenConfiguration,
                enterBiometricScreen = enterBiometricScreenConfiguration,
                biometricKeyInvalidatedScreen = biometricKeyInvalidatedScreen,
            )
        }

        /**
         * [BiometricScreensConfiguration.Builder.withBiometricKeyInvalidatedScreen] adds the
         * [BlockedScreenConfiguration] configurations for the screen shown when the biometric key has been
         * invalidated.
         */
        fun withBiometricKeyInvalidatedScreen(configuration: BlockedScreenConfiguration): Builder =
                this.apply {
                    // This replaces the whole screen configuration and does not merge with the
                    // default. Any text left unset in the given configuration falls back to that
                    // type's own defaults, not to the key-invalidated texts.
                    this.biometricKeyInvalidatedScreen = configuration
                }

        /**
         * [BiometricScreensConfiguration.Builder.withEnrollBiometricScreen] adds the
         * [EnrollBiometricScreenConfiguration] configurations for the screen responsible for enrolling the user to
         * biometrics.
         */
        fun withEnrollBiometricScreen(configuration: EnrollBiometricScreenConfiguration): Builder =
            this.apply {
                this.enrollBiometricScreenConfiguration = configuration
            }

        /**
         * [BiometricScreensConfiguration.Builder.withEnterBiometricScreen] adds the [BiometricPromptConfiguration]
         * configurations for the screen responsible for authenticating the user with their biometrics.
         */
        fun withEnterBiometricScreen(configuration: BiometricPromptConfiguration): Builder =
            this.apply {
                this.enterBiometricScreenConfiguration = configuration
            }
    }

    @VisibleForTesting
    companion object {

        /**
         * This is built once, when the companion is first initialised. It supplies the
         * key-invalidated title, message and OK button that differ from a plain blocked screen.
         */
        val biometricKeyInvalidatedScreenConfiguration =
            BlockedScreenConfiguration.Builder().apply {
                // The with* calls run on the builder inside apply, so all three texts are set
                // before build() is called.
                withTitleText(DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_keyInvalidated_title))
                withDescriptionText(DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_keyInvalidated_message))
                withPositiveButtonText(DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_keyInvalidated_buttons_ok))
            }.build()
    }
}

/**
 * Builds a [BiometricScreensConfiguration] from the defaults of its builder, changed by [initializer].
 */
fun BiometricScreensConfiguration(initializer: BiometricScreensConfiguration.Builder.() -> Unit): BiometricScreensConfiguration =
    BiometricScreensConfiguration.Builder().apply(initializer).build()
