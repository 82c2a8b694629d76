/*
 * Immutable holder for one AccountsAndTransactionsConfiguration, built through its Builder, with
 * value equality on that configuration.
 */
package com.galdalor.android.identity

class QuickActionButtonConfigurationProviderParams private constructor(
    val journeyConfiguration: AccountsAndTransactionsConfiguration
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickActionButtonConfigurationProviderParams) return false
        return journeyConfiguration == other.journeyConfiguration
    }

    /**
     * The hash uses only the configuration, matching equals.
     */
    override fun hashCode(): Int = journeyConfiguration.hashCode()

    override fun toString(): String =
        "QuickActionButtonConfigurationProviderParams(journeyConfiguration=$journeyConfiguration)"

    class Builder {

        lateinit var journeyConfiguration: AccountsAndTransactionsConfiguration

        /**
         * Calling build before journeyConfiguration is assigned throws
         * UninitializedPropertyAccessException.
         */
        fun build() = QuickActionButtonConfigurationProviderParams(this.journeyConfiguration)
    }
}
