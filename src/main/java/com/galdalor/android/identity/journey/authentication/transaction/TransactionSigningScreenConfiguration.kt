/*
 * Provides the concrete transaction signing configuration, whose private constructor leaves its
 * Builder as the only way to create one. The Builder passes its inherited fields to that
 * constructor and returns itself from self(), and the top-level function applies a builder lambda
 * to a new Builder before building.
 */
package com.galdalor.android.identity.journey.authentication.transaction

import com.galdalor.android.identity.journey.authentication.biometric.BiometricPromptConfiguration
import com.galdalor.android.identity.journey.authentication.block.BlockedScreenConfiguration
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

@DataApi
class TransactionSigningScreenConfiguration private constructor(
    override val background: DeferredDrawable,
    override val biometricTitleText: DeferredText,
    override val showBiometricButtonText: DeferredText,
    override val skipBiometricButtonText: DeferredText,
    override val biometricBlockedScreen: BlockedScreenConfiguration,
    override val biometricPromptScreen: BiometricPromptConfiguration,
    override val passcodeTitleText: DeferredText,
    override val passcodeFailedText: DeferredText,
    override val passcodeBlockedScreen: BlockedScreenConfiguration
) : AbsTransactionSigningConfiguration() {

    class Builder : AbsTransactionSigningConfiguration.Builder<Builder>() {
        /**
         * Arguments are positional and several share the DeferredText type, so their order must
         * match the constructor's, which differs from the property order in the base class; a swap
         * would still compile.
         */
        public override fun build() =
            TransactionSigningScreenConfiguration(
                background,
                biometricTitleText,
                showBiometricButtonText,
                skipBiometricButtonText,
                biometricBlockedScreen,
                biometricPromptScreen,
                passcodeTitleText,
                passcodeFailedText,
                passcodeBlockedScreen
            )

        override fun self() = this
    }
}

/**
 * Builds a [TransactionSigningScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
fun TransactionSigningScreenConfiguration(initializer: TransactionSigningScreenConfiguration.Builder.() -> Unit): TransactionSigningScreenConfiguration =
    TransactionSigningScreenConfiguration.Builder().apply(initializer).build()
