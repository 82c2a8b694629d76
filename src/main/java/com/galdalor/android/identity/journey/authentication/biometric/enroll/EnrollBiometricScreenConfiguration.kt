/*
 * Describes the biometric enrollment screen as one immutable set of deferred resources:
 * background, texts, the dismiss-button flag, the enrollment prompt and the blocked-screen
 * settings. The constructor is private, so a configuration is made through the nested Builder. The
 * Builder's properties start from the companion's defaults and can be changed by assigning them
 * directly or through the chained with* methods. build() then copies the Builder's current values
 * into a new configuration.
 */
package com.galdalor.android.identity.journey.authentication.biometric.enroll

import androidx.annotation.VisibleForTesting

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricPromptConfiguration
import com.galdalor.android.identity.journey.authentication.block.BlockedScreenConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * Configuration parameters for the biometric enrollment screen.
 */
@DataApi
class EnrollBiometricScreenConfiguration private constructor(
    /**
     * The resource of the background for the screen.
     */
    val background: DeferredDrawable,
    /**
     * Configuration parameters for the Blocked screen.
     */
    val blockedScreen: BlockedScreenConfiguration,
    /**
     * The resource for the description text.
     */
    val descriptionText: DeferredText,
    /**
     * The resource for the button that can trigger biometric enrollment.
     */
    val enableBiometricText: DeferredText,
    /**
     * Configuration parameters for the biometric prompt dialog that can enroll user to provide their biometric.
     */
    val enrollBiometricPrompt: BiometricPromptConfiguration,
    /**
     * Whether the dismiss button is shown.
     */
    val showDismissButton: DeferredBoolean,
    /**
     * The resource for the button that skips biometric enrollment.
     */
    val skipBiometricText: DeferredText,
    /**
     * The resource for the confirm button of the skip biometric dialog.
     */
    val skipDialogButtonText: DeferredText,
    /**
     * The resource for the description text in the skip biometric dialog.
     */
    val skipDialogDescriptionText: DeferredText,
    /**
     * The resource for the title of the skip biometric dialog.
     */
    val skipDialogTitleText: DeferredText,
    /**
     * The resource for the title text of the screen.
     */
    val titleText: DeferredText
) {
    /**
     * The defaults are public values on the companion so tests can compare built configurations
     * with them; the annotation marks that this visibility is wider than production code needs.
     */
    @VisibleForTesting
    companion object {
        /**
         * Wraps a null drawable, so a configuration whose background is never set carries no
         * drawable.
         */
        val defaultBackground: DeferredDrawable.Constant = DeferredDrawable.Constant(null)
        val defaultDescriptionText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_subtitle)
        /**
         * Uses the same string resource as defaultTitleText and the default prompt title, so by
         * default the button, the screen title and the prompt title share one text.
         */
        val defaultEnableBiometricText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)
        /**
         * The configuration block sets only titleText; no other prompt field is set here.
         */
        val defaultBiometricPrompt: BiometricPromptConfiguration = BiometricPromptConfiguration {
            titleText = DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)
        }
        /**
         * A constant true, so the dismiss button is shown unless the caller replaces this value.
         */
        val defaultShowDismissButton: DeferredBoolean.Constant = DeferredBoolean.Constant(true)
        val defaultSkipBiometricText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_buttons_cancel)
        val defaultSkipDialogButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
        val defaultSkipDialogDescriptionText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_alerts_biometricsDeclined_subtitle)
        val defaultSkipDialogTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_alerts_biometricsDeclined_title)
        val defaultTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_biometrics_registration_labels_title)
    }

    /**
     * Every property starts at a companion default, so build() on a fresh Builder yields an
     * all-default configuration. build() may be called more than once, and each call creates a new
     * configuration from the values current at that moment. Later changes to the Builder do not
     * alter configurations already built, although the deferred values themselves are shared by
     * reference.
     */
    class Builder {
        var background: DeferredDrawable = defaultBackground
        var descriptionText: DeferredText = defaultDescriptionText
        var enableBiometricText: DeferredText = defaultEnableBiometricText
        /**
         * The Builder calls this biometricPrompt, but build() passes it into the constructor's
         * enrollBiometricPrompt.
         */
        var biometricPrompt: BiometricPromptConfiguration = defaultBiometricPrompt
        /**
         * Unlike the other defaults, this one is not a companion value: each Builder creates its
         * own BlockedScreenConfiguration from an empty block.
         */
        var blockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration {}
        var showDismissButton: DeferredBoolean = defaultShowDismissButton
        var skipBiometricText: DeferredText = defaultSkipBiometricText
        var skipDialogButtonText: DeferredText = defaultSkipDialogButtonText
        var skipDialogDescriptionText: DeferredText = defaultSkipDialogDescriptionText
        var skipDialogTitleText: DeferredText = defaultSkipDialogTitleText
        var titleText: DeferredText = defaultTitleText

        /**
         * Each with* method assigns one property and returns this Builder through apply, so calls
         * chain, for example Builder().withTitleText(t).withBackground(b).build().
         */
        fun withBackground(background: DeferredDrawable) = apply { this.background = background }
        fun withDescriptionText(descriptionText: DeferredText) = apply { this.descriptionText = descriptionText }
        fun withEnableBiometricText(enableBiometricText: DeferredText) =
            apply { this.enableBiometricText = enableBiometricText }

        fun withBiometricPrompt(biometricPromptConfiguration: BiometricPromptConfiguration) =
            apply { this.biometricPrompt = biometricPromptConfiguration }

        fun withBlockedScreen(blockedScreen: BlockedScreenConfiguration) =
            apply { this.blockedScreen = blockedScreen }

        fun withShowDismissButton(showDismissButton: DeferredBoolean) =
            apply { this.showDismissButton = showDismissButton }

        fun withSkipBiometricText(skipBiometricText: DeferredText) =
            apply { this.skipBiometricText = skipBiometricText }

        fun withSkipDialogButtonText(skipDialogButtonText: DeferredText) =
            apply { this.skipDialogButtonText = skipDialogButtonText }

        fun withSkipDialogDescriptionText(skipDialogDescriptionText: DeferredText) =
            apply { this.skipDialogDescriptionText = skipDialogDescriptionText }

        fun withSkipDialogTitleText(skipDialogTitleText: DeferredText) =
            apply { this.skipDialogTitleText = skipDialogTitleText }

        fun withTitleText(titleText: DeferredText) = apply { this.titleText = titleText }

        /**
         * Arguments are passed by position, so their order must match the constructor's parameter
         * order. Eight of them are DeferredText, so swapping two of those, such as
         * skipDialogTitleText and skipDialogDescriptionText, would still compile but put the texts
         * in the wrong places.
         */
        fun build() = EnrollBiometricScreenConfiguration(
            background,
            blockedScreen,
            descriptionText,
            enableBiometricText,
            biometricPrompt,
            showDismissButton,
            skipBiometricText,
            skipDialogButtonText,
            skipDialogDescriptionText,
            skipDialogTitleText,
            titleText
        )
    }
}
