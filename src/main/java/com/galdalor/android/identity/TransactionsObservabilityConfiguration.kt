package com.galdalor.android.identity

public class TransactionsObservabilityConfiguration private constructor(
    public val listScreenName: String,
    public val detailsScreenName: String,
    public val searchScreenName: String,
) {
    /**
     * Set only by build(), which is the only way to get an instance.
     */
    private lateinit var builder: Builder

    public class Builder {
        public var listScreenName: String
        public var detailsScreenName: String
        public var searchScreenName: String

        init {
            listScreenName = TRANSACTIONS_SCREEN_NAME
            detailsScreenName = TRANSACTION_DETAILS_SCREEN_NAME
            searchScreenName = TRANSACTION_SEARCH_SCREEN_NAME
        }

        public companion object Constants {
            public const val TRANSACTIONS_SCREEN_NAME: String = "transactions"
            public const val TRANSACTION_DETAILS_SCREEN_NAME: String = "transaction_details"
            public const val TRANSACTION_SEARCH_SCREEN_NAME: String = "transactions_search"
        }

        /**
         * The result keeps this builder; configure() starts a new builder from the result's values.
         */
        public fun build(): TransactionsObservabilityConfiguration = TransactionsObservabilityConfiguration(
            listScreenName = listScreenName,
            detailsScreenName = detailsScreenName,
            searchScreenName = searchScreenName,
        ).also { it.builder = this }
    }

    // Applies the changes to a new builder holding this configuration's values and builds a new configuration.
    public fun configure(initializer: Builder.() -> Unit): TransactionsObservabilityConfiguration {
        // The builder this configuration was built from stays as it is, so earlier configure()
        // changes do not carry into later calls.
        return Builder().apply {
            listScreenName = this@TransactionsObservabilityConfiguration.listScreenName
            detailsScreenName = this@TransactionsObservabilityConfiguration.detailsScreenName
            searchScreenName = this@TransactionsObservabilityConfiguration.searchScreenName
        }.apply(initializer).build()
    }

    /**
     * Compares only the three screen names and ignores the attached builder.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionsObservabilityConfiguration) return false
        if (listScreenName != other.listScreenName) return false
        if (detailsScreenName != other.detailsScreenName) return false
        if (searchScreenName != other.searchScreenName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = listScreenName.hashCode()
        result = 31 * result + detailsScreenName.hashCode()
        result = 31 * result + searchScreenName.hashCode()
        return result
    }

    override fun toString(): String =
        "TransactionsObservabilityConfiguration(listScreenName=$listScreenName, detailsScreenName=$detailsScreenName, searchScreenName=$searchScreenName)"
}

/**
 * Builds a [TransactionsObservabilityConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun TransactionsObservabilityConfiguration(
    initializer: TransactionsObservabilityConfiguration.Builder.() -> Unit,
): TransactionsObservabilityConfiguration = TransactionsObservabilityConfiguration.Builder().apply(initializer).build()
