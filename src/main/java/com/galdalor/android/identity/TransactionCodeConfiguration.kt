/*
 * Groups the screen configurations for setting up a transaction code: an info screen, the code
 * setup screen, and status screens for success and for failure with and without internet. Builder
 * starts each screen from its own builder's defaults and lets callers replace any of them with
 * chained setters. build copies the current values into an instance whose properties cannot be
 * reassigned.
 */
package com.galdalor.android.identity

public class TransactionCodeConfiguration private constructor(
    public val codeInfoScreen: TransactionCodeInfoScreenConfiguration,
    public val codeSetupScreenConfiguration: CodeSetupScreenConfig,
    public val completedSuccessScreen: StatusScreenConfig,
    public val completedFailedNoInternetScreen: StatusScreenConfig,
    public val completedFailedHasInternetScreen: StatusScreenConfig
) {

    public class Builder {

        /**
         * Defaults are built when this Builder is created, and the private setters leave the set
         * methods below as the only way to change them.
         */
        public var codeSetupScreenConfiguration: CodeSetupScreenConfig = CodeSetupScreenConfig.Builder().build()
            private set

        public var codeInfoScreen: TransactionCodeInfoScreenConfiguration =
            TransactionCodeInfoScreenConfiguration.Builder().build()
            private set

        public var completedFailedHasInternetScreen: StatusScreenConfig = StatusScreenConfig.Builder().build()
            private set
        public var completedSuccessScreen: StatusScreenConfig = StatusScreenConfig.Builder().build()
            private set
        public var completedFailedNoInternetScreen: StatusScreenConfig = StatusScreenConfig.Builder().build()
            private set

        /**
         * Each setter returns this Builder so that calls can be chained.
         */
        public fun setCodeSetupScreenConfiguration(
            codeSetupScreenConfiguration: CodeSetupScreenConfig
        ): Builder = apply { this.codeSetupScreenConfiguration = codeSetupScreenConfiguration }

        public fun setCodeInfoScreen(
            transactionCodeCodeInfoScreen: TransactionCodeInfoScreenConfiguration
        ): Builder = apply { this.codeInfoScreen = transactionCodeCodeInfoScreen }

        public fun setCompletedFailedHasInternetScreen(
            transactionCodeCompletedFailedHasInternetScreen: StatusScreenConfig
        ): Builder = apply { this.completedFailedHasInternetScreen = transactionCodeCompletedFailedHasInternetScreen }

        public fun setCompletedFailedNoInternetScreen(
            transactionCodeCompletedFailedNoInternetScreen: StatusScreenConfig
        ): Builder = apply { this.completedFailedNoInternetScreen = transactionCodeCompletedFailedNoInternetScreen }

        public fun setCompletedSuccessScreen(
            transactionCodeCompletedSuccessScreen: StatusScreenConfig
        ): Builder = apply { this.completedSuccessScreen = transactionCodeCompletedSuccessScreen }

        /**
         * Reads the values at call time, so one Builder can be changed and built again; named
         * arguments keep the constructor order independent of the property order.
         */
        public fun build(): TransactionCodeConfiguration =
            TransactionCodeConfiguration(
                codeInfoScreen = codeInfoScreen,
                codeSetupScreenConfiguration = codeSetupScreenConfiguration,
                completedSuccessScreen = completedSuccessScreen,
                completedFailedNoInternetScreen = completedFailedNoInternetScreen,
                completedFailedHasInternetScreen = completedFailedHasInternetScreen
            )
    }
}
