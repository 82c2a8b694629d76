/*
 * Holds the read-only texts, images and sub-screen configurations for the transaction-signing
 * authentication screen, with equality based on all eleven properties. Instances come only from
 * the nested Builder, whose build passes the values set on the inherited
 * AuthenticationScreenConfigBuilder to the private constructor. The top-level function of the same
 * name wraps that builder in a DSL. equals, hashCode and toString are written by hand over the
 * same property list, so a property added to the constructor must be added to all three.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Transaction signing screen configuration class.
 */
public class TransactionSigningScreenConfiguration private constructor(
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
    override val dismissButtonContentDescriptionText: DeferredText
) : AuthenticationScreenConfig() {

    /**
     * Identity is checked first, then each field in turn; textColor is nullable, and two nulls
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionSigningScreenConfiguration) return false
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
        return dismissButtonContentDescriptionText == other.dismissButtonContentDescriptionText
    }

    /**
     * Folds the fields with a multiplier of 31 in constructor order, and a null textColor
     * contributes 0. It uses the same fields as equals, so equal objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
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
        return result
    }

    /**
     * Lists every property; nested configurations and DeferredText values print through their own
     * toString.
     */
    override fun toString(): String {
        return "TransactionSigningScreenConfiguration(background=$background, textColor=$textColor, biometricTitleText=$biometricTitleText, showBiometricButtonText=$showBiometricButtonText, skipBiometricButtonText=$skipBiometricButtonText, biometricBlockedScreen=$biometricBlockedScreen, biometricPromptScreen=$biometricPromptScreen, passcodeTitleText=$passcodeTitleText, passcodeFailedText=$passcodeFailedText, passcodeBlockedScreen=$passcodeBlockedScreen, dismissButtonContentDescriptionText=$dismissButtonContentDescriptionText)"
    }

    /**
     * Property values live in the inherited AuthenticationScreenConfigBuilder, and build passes
     * them straight to the constructor with no checks here.
     */
    public class Builder : AuthenticationScreenConfig.AuthenticationScreenConfigBuilder() {

        override fun build(): TransactionSigningScreenConfiguration = TransactionSigningScreenConfiguration(
            background,
            textColor,
            biometricTitleText,
            showBiometricButtonText,
            skipBiometricButtonText,
            biometricBlockedScreen,
            biometricPromptScreen,
            passcodeTitleText,
            passcodeFailedText,
            passcodeBlockedScreen,
            dismissButtonContentDescriptionText
        )

        /**
         * Returns this typed as the concrete Builder, as the base builder's self() contract
         * requires.
         */
        override fun self(): Builder = this
    }
}

/**
 * Builds a [TransactionSigningScreenConfiguration] by applying [initializer] to a new builder.
 */
fun TransactionSigningScreenConfiguration(initializer: TransactionSigningScreenConfiguration.Builder.() -> Unit): TransactionSigningScreenConfiguration = TransactionSigningScreenConfiguration.Builder().apply(initializer).build()
