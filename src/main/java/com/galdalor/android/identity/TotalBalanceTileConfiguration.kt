/*
 * Describes the settings of the total balance tile as an immutable value made through a mutable
 * builder. Callers set any of the builder's vars, each of which starts with a default, and build
 * copies their current values into a new configuration through the private constructor. The
 * configuration compares, hashes and prints itself from all five fields, so two built instances
 * with equal fields are equal.
 */
package com.galdalor.android.identity

import com.galdalor.android.design.country.icons.BackbaseCountryFlagProvider
import com.galdalor.android.design.country.provider.CountryFlagProvider
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the Total Balance Tile.
 *
 * @property title The title of the Total Balance Tile.
 * @property totalBalanceTileErrorUiDataMapper The mapper for the Total Balance Tile error UI data.
 * @property countryFlagProvider The provider for the country flags. By default, it wraps the Backbase Country Flag Provider.
 * @property [totalBalanceCardItemProvider] The provider of the Total Balance Card items.
 * @property [instanceQualifier] Optional qualifier of this instance.
 */
internal class TotalBalanceTileConfiguration private constructor(
    val title: DeferredText,
    val totalBalanceTileErrorUiDataMapper: TotalBalanceTileErrorUiDataMapper,
    val countryFlagProvider: CountryFlagProvider,
    val totalBalanceCardItemProvider: ChallengeMapper,
    val instanceQualifier: String?,
) {
    /**
     * Builder for [TotalBalanceTileConfiguration].
     */
    class TotalBalanceTileConfigurationBuilder internal constructor() {

        /**
         * The default title points at the shimmer header title string resource.
         */
        var title: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_totalBalanceTile_shimmer_headerTitle)

        /**
         * The default mapper is created from an empty lambda.
         */
        var totalBalanceTileErrorUiDataMapper: TotalBalanceTileErrorUiDataMapper =
            TotalBalanceTileErrorUiDataMapper {}

        /**
         * The default wraps the library flag provider in an adapter so that it fits the
         * CountryFlagProvider type.
         */
        var countryFlagProvider: CountryFlagProvider = CountryFlagProviderAdapter(
            BackbaseCountryFlagProvider(),
        )

        /**
         * The default is a shared instance, so every builder left untouched refers to the same
         * provider.
         */
        var totalBalanceCardItemProvider: ChallengeMapper =
            TotalBalanceCardItemProviderFactory.INSTANCE

        /**
         * Null means no qualifier; equals and hashCode still treat it as a field value.
         */
        var instanceQualifier: String? = null

        /**
         * Each call creates a new configuration from the current values, so later changes to the
         * builder do not affect results already built.
         */
        fun build(): TotalBalanceTileConfiguration = TotalBalanceTileConfiguration(
            title = title,
            totalBalanceTileErrorUiDataMapper = totalBalanceTileErrorUiDataMapper,
            countryFlagProvider = countryFlagProvider,
            totalBalanceCardItemProvider = totalBalanceCardItemProvider,
            instanceQualifier = instanceQualifier,
        )
    }

    /**
     * Two configurations are equal only when all five fields are equal under their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalBalanceTileConfiguration) return false

        if (title != other.title) return false
        if (totalBalanceTileErrorUiDataMapper != other.totalBalanceTileErrorUiDataMapper) return false
        if (countryFlagProvider != other.countryFlagProvider) return false
        if (totalBalanceCardItemProvider != other.totalBalanceCardItemProvider) return false
        if (instanceQualifier != other.instanceQualifier) return false

        return true
    }

    /**
     * Combines the field hashes as h = 31 * h + next, in the same order as equals; with hashes 1,
     * 2, 3 and 4 and a null qualifier, the steps give 33, 1026, 31810 and then 986110.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + totalBalanceTileErrorUiDataMapper.hashCode()
        result = 31 * result + countryFlagProvider.hashCode()
        result = 31 * result + totalBalanceCardItemProvider.hashCode()
        result = 31 * result + (instanceQualifier?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field by name, in constructor order.
     */
    override fun toString(): String {
        return "TotalBalanceTileConfiguration(" +
            "title=$title, " +
            "totalBalanceTileErrorUiDataMapper=$totalBalanceTileErrorUiDataMapper, " +
            "countryFlagProvider=$countryFlagProvider, " +
            "totalBalanceCardItemProvider=$totalBalanceCardItemProvider, " +
            "instanceQualifier=$instanceQualifier)"
    }
}
