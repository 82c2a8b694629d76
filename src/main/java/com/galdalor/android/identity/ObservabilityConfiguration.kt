package com.galdalor.android.identity

/**
 * Provides configuration for the Accounts and Transactions observability.
 */
data class ObservabilityConfiguration private constructor(
    val journeyName: String,
    val accountsObservabilityConfiguration: AccountsObservabilityConfiguration,
    val transactionsObservabilityConfiguration: TransactionsObservabilityConfiguration,
    val parentLoanOverviewScreenName: String
) {

    /**
     * Not in the primary constructor, so equals, hashCode and copy ignore it. Only build sets it.
     */
    private lateinit var builder: Builder

    /**
     * Configure the parameters of this [ObservabilityConfiguration] by applying a [Builder] initializer and building
     * a new [ObservabilityConfiguration].
     *
     * @param initializer The [Builder] initializer.
     * @return A new [ObservabilityConfiguration].
     */
    fun configure(initializer: Builder.() -> Unit): ObservabilityConfiguration {
        // The initializer changes a new builder that starts from these values.
        return Builder().apply {
            journeyName = this@ObservabilityConfiguration.journeyName
            accountsConfiguration = accountsObservabilityConfiguration
            transactionsConfiguration = transactionsObservabilityConfiguration
            parentLoanOverviewScreenName = this@ObservabilityConfiguration.parentLoanOverviewScreenName
        }.apply(initializer).build()
    }

    /**
     * Describes configuration parameters of [ObservabilityConfiguration].
     *
     * @property journeyName The name of the journey.
     * @property accountsConfiguration The configuration of the Accounts screen.
     * @property transactionsConfiguration The configuration of the Transactions screen.
     * @property parentLoanOverviewScreenName The name of the parent loan overview screen.
     */
    class Builder {

        /**
         * The name of the journey.
         */
        var journeyName: String = JOURNEY_NAME

        /**
         * The configuration of the Accounts screen.
         */
        var accountsConfiguration: AccountsObservabilityConfiguration = AccountsObservabilityConfiguration { }

        /**
         * The configuration of the Transactions screen.
         */
        var transactionsConfiguration: TransactionsObservabilityConfiguration = TransactionsObservabilityConfiguration { }

        /**
         * The name of the parent loan overview screen.
         */
        var parentLoanOverviewScreenName: String = PARENT_LOAN_OVERVIEW_SCREEN_NAME

        /**
         * Builds a new [ObservabilityConfiguration] instance, configured from this [Builder].
         *
         * @return A new [ObservabilityConfiguration].
         */
        internal fun build(): ObservabilityConfiguration {
            val configuration = ObservabilityConfiguration(
                journeyName = journeyName,
                accountsObservabilityConfiguration = accountsConfiguration,
                transactionsObservabilityConfiguration = transactionsConfiguration,
                parentLoanOverviewScreenName = parentLoanOverviewScreenName
            )

            // Links the result back to its builder.
            configuration.builder = this
            return configuration
        }

        private companion object {

            /**
             * Used when the caller does not set journeyName.
             */
            const val JOURNEY_NAME = "accounts_transactions"

            /**
             * Used when the caller does not set parentLoanOverviewScreenName.
             */
            const val PARENT_LOAN_OVERVIEW_SCREEN_NAME = "parent_loan_overview"
        }
    }
}

/**
 * Builds a [ObservabilityConfiguration] from the defaults, changed by [initializer].
 */
fun ObservabilityConfiguration(initializer: ObservabilityConfiguration.Builder.() -> Unit): ObservabilityConfiguration =
    ObservabilityConfiguration.Builder().apply(initializer).build()
