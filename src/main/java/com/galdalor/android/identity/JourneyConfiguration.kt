package com.galdalor.android.identity

/**
 * A journey configuration which can be built using [JourneyConfiguration.Builder].
 *
 * ```
 * JourneyConfiguration.Builder()
 *     .withCommonJourneyConfiguration(BackgroundConfig.Builder().build())
 *     .withWebReferralConfiguration(ErrorScreenConfiguration.Builder().build())
 *     .build()
 * ```
 *
 * @param commonJourneyConfiguration The common journey configuration.
 * @param webReferralConfiguration The web referral configuration.
 */
public class JourneyConfiguration private constructor(
    public val commonJourneyConfiguration: BackgroundConfig,
    public val webReferralConfiguration: ErrorScreenConfiguration
) {

    /**
     * Each default comes from its own builder's defaults, so calling build() with nothing set
     * still gives a complete configuration.
     */
    public class Builder {
        public var commonJourneyConfiguration: BackgroundConfig = BackgroundConfig.Builder().build()
            /**
             * The private setter keeps the value readable but changeable only through the chaining
             * with* method.
             */
            private set
        public var webReferralConfiguration: ErrorScreenConfiguration = ErrorScreenConfiguration.Builder().build()
            private set

        /**
         * @param commonJourneyConfiguration The common journey configuration object.
         */
        public fun withCommonJourneyConfiguration(commonJourneyConfiguration: BackgroundConfig): Builder {
            this.commonJourneyConfiguration = commonJourneyConfiguration
            return this
        }

        /**
         * @param webReferralConfiguration Web referral error screen configuration.
         */
        public fun withWebReferralConfiguration(webReferralConfiguration: ErrorScreenConfiguration): Builder {
            this.webReferralConfiguration = webReferralConfiguration
            return this
        }

        /**
         * Values are captured when build() runs. Later changes to the builder do not affect
         * configurations already built.
         */
        public fun build(): JourneyConfiguration = JourneyConfiguration(
            commonJourneyConfiguration = commonJourneyConfiguration,
            webReferralConfiguration = webReferralConfiguration
        )
    }
}
