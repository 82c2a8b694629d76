/*
 * Declares the settings a transaction signing screen reads for its biometric and passcode steps,
 * plus a generic builder that starts every setting at a shared default. A subclass supplies the
 * concrete configuration type through build() and returns itself through self(). Each with* call
 * therefore sets one builder field and hands back the concrete builder for chaining. The defaults
 * are single instances in the companion object, so every new builder starts from the same objects
 * until a setter or direct assignment replaces them.
 */
package com.galdalor.android.identity.journey.authentication.transaction

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricPromptConfiguration
import com.galdalor.android.identity.journey.authentication.block.BlockedScreenConfiguration
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText

abstract class AbsTransactionSigningConfiguration {

    abstract val background: DeferredDrawable

    abstract val biometricBlockedScreen: BlockedScreenConfiguration

    abstract val biometricPromptScreen: BiometricPromptConfiguration

    abstract val biometricTitleText: DeferredText

    abstract val passcodeBlockedScreen: BlockedScreenConfiguration

    abstract val passcodeFailedText: DeferredText

    abstract val passcodeTitleText: DeferredText

    abstract val showBiometricButtonText: DeferredText

    abstract val skipBiometricButtonText: DeferredText

    /**
     * T is the concrete builder type itself, which lets the with* methods return the subclass
     * rather than this base class, so subclass-only methods stay reachable in a chain.
     */
    abstract class Builder<T : Builder<T>> {
        /**
         * Each field is public and mutable, so callers can assign it directly, as a builder lambda
         * does, or through the matching with* method; whatever value is left after the last
         * assignment is what build() reads.
         */
        var background: DeferredDrawable = getDefaultBackground()
        /**
         * Unlike the other fields, this default does not come from the companion object: every new
         * builder builds a fresh BlockedScreenConfiguration from an empty initializer.
         */
        var biometricBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration { }
        var biometricPromptScreen: BiometricPromptConfiguration = getDefaultBiometricPromptConfiguration()
        var biometricTitleText: DeferredText = getDefaultBiometricTitleText()
        var passcodeBlockedScreen: BlockedScreenConfiguration = getDefaultPasscodeBlockedScreen()
        var passcodeFailedText: DeferredText = getDefaultPasscodeFailedText()
        var passcodeTitleText: DeferredText = getDefaultPasscodeTitleText()
        var showBiometricButtonText: DeferredText = getDefaultShowBiometricButtonText()
        var skipBiometricButtonText: DeferredText = getDefaultSkipBiometricButtonText()

        abstract fun build(): AbsTransactionSigningConfiguration

        /**
         * Implementations return this; the with* methods rely on it to give back the builder typed
         * as T.
         */
        abstract fun self(): T

        /**
         * Overwrites any earlier value, so when one setting is set several times the last call
         * wins.
         */
        fun withBackground(background: DeferredDrawable): T {
            this.background = background
            return self()
        }

        fun withBiometricBlockedScreen(biometricBlockedScreen: BlockedScreenConfiguration): T {
            this.biometricBlockedScreen = biometricBlockedScreen
            return self()
        }

        fun withBiometricPromptScreen(biometricPromptScreen: BiometricPromptConfiguration): T {
            this.biometricPromptScreen = biometricPromptScreen
            return self()
        }

        fun withBiometricTitleText(biometricTitleText: DeferredText): T {
            this.biometricTitleText = biometricTitleText
            return self()
        }

        fun withPasscodeBlockedScreen(passcodeBlockedScreen: BlockedScreenConfiguration): T {
            this.passcodeBlockedScreen = passcodeBlockedScreen
            return self()
        }

        fun withPasscodeFailedText(passcodeFailedText: DeferredText): T {
            this.passcodeFailedText = passcodeFailedText
            return self()
        }

        fun withPasscodeTitleText(passcodeTitleText: DeferredText): T {
            this.passcodeTitleText = passcodeTitleText
            return self()
        }

        fun withShowBiometricButtonText(showBiometricButtonText: DeferredText): T {
            this.showBiometricButtonText = showBiometricButtonText
            return self()
        }

        fun withSkipBiometricButtonText(skipBiometricButtonText: DeferredText): T {
            this.skipBiometricButtonText = skipBiometricButtonText
            return self()
        }
    }

    /**
     * Marked visible for testing so tests can compare a built configuration against these exact
     * default instances.
     */
    @VisibleForTesting
    companion object {
        /**
         * Wraps a null drawable as the default background, so the builder field itself always
         * holds a non-null DeferredDrawable.
         */
        private val defaultBackground = DeferredDrawable.Constant(null)

        private val biometricTitleText: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_ts_biometrics_labels_title)

        private val showBiometricButtonText: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_ts_biometrics_buttons_showBiometrics)

        private val skipBiometricButtonText: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_ts_biometrics_buttons_skipBiometrics)

        /**
         * Its title points at the same string resource as biometricTitleText, but it is a separate
         * object held inside the prompt configuration.
         */
        private val biometricPromptConfiguration: BiometricPromptConfiguration =
            BiometricPromptConfiguration {
                titleText =
                    DeferredText.Resource(R.string.identity_authentication_ts_biometrics_labels_title)
            }

        private val passcodeTitleText: DeferredText =
            DeferredText.Resource(R.string.identity_authentication_ts_passcode_labels_title)

        private val passcodeFailedText =
            DeferredText.Resource(R.string.identity_authentication_alerts_invalidPasscode_titleAndMessage)

        private val passcodeBlockedScreen: BlockedScreenConfiguration = BlockedScreenConfiguration {
            titleText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_title)
            descriptionText = DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_passcode_message)
        }

        /**
         * These getters return the shared instances rather than creating new ones, so repeated
         * calls and all builders see identical objects; two of them return the narrower Constant
         * and Resource types.
         */
        fun getDefaultBackground(): DeferredDrawable.Constant = defaultBackground

        fun getDefaultBiometricPromptConfiguration(): BiometricPromptConfiguration =
            biometricPromptConfiguration

        fun getDefaultBiometricTitleText(): DeferredText = biometricTitleText

        fun getDefaultPasscodeBlockedScreen(): BlockedScreenConfiguration = passcodeBlockedScreen

        fun getDefaultPasscodeFailedText(): DeferredText.Resource = passcodeFailedText

        fun getDefaultPasscodeTitleText(): DeferredText = passcodeTitleText

        fun getDefaultShowBiometricButtonText(): DeferredText = showBiometricButtonText

        fun getDefaultSkipBiometricButtonText(): DeferredText = skipBiometricButtonText
    }
}
