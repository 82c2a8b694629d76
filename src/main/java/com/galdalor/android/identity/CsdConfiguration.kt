/*
 * Holds the three screen configurations for the CSD flow, and an instance can only be made through
 * Builder. Each Builder method stores one value and returns the same Builder, so calls can be
 * chained in any order. build checks that all three values were set before it creates the
 * instance.
 */
package com.galdalor.android.identity

/**
 * Configuration of the CSD screens.
 * @param commonConfiguration UI configuration used by multiple screens
 * @param csdOptionsScreenConfiguration Configuration of the CSD options screen
 * @param csdDetailsScreenConfiguration Configuration of the CSD details screen
 */
class CsdConfiguration private constructor(
    val commonConfiguration: IdemiaIssuerConfig,
    val csdOptionsScreenConfiguration: CardListConfiguration,
    val csdDetailsScreenConfiguration: CloseButtonConfig,
) {
    /**
     * The property setters are private, so values change only through the fluent methods below,
     * while the getters let callers read what has been set so far.
     */
    class Builder {
        var commonConfiguration: IdemiaIssuerConfig? = null
            private set
        var csdOptionsScreenConfiguration: CardListConfiguration? = null
            private set
        var csdDetailsScreenConfiguration: CloseButtonConfig? = null
            private set

        fun commonConfiguration(commonConfiguration: IdemiaIssuerConfig): Builder {
            this.commonConfiguration = commonConfiguration
            return this
        }

        fun csdDetailsScreenConfiguration(csdDetailsScreenConfiguration: CloseButtonConfig): Builder {
            this.csdDetailsScreenConfiguration = csdDetailsScreenConfiguration
            return this
        }

        fun csdOptionsScreenConfiguration(csdOptionsScreenConfiguration: CardListConfiguration): Builder {
            this.csdOptionsScreenConfiguration = csdOptionsScreenConfiguration
            return this
        }

        /**
         * requireNotNull throws IllegalArgumentException if any of the three methods was not
         * called before build.
         */
        fun build(): CsdConfiguration {
            return CsdConfiguration(
                commonConfiguration = requireNotNull(commonConfiguration),
                csdOptionsScreenConfiguration = requireNotNull(csdOptionsScreenConfiguration),
                csdDetailsScreenConfiguration = requireNotNull(csdDetailsScreenConfiguration),
            )
        }
    }
}
