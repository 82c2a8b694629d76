package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * The private constructor means instances come only from Builder.build(), which also assigns
 * builder.
 */
data class FavoriteAccountsCarouselConfiguration private constructor(
    val titleHeader: DeferredText,
    val showAllButton: DeferredText,
    val isPagingIndicatorEnabled: BooleanValueSource,
    val titleStyle: TextAppearance,
    val subTitleStyle: TextAppearance,
    val amountStyle: TextAppearance,
    val accountNameMaxLines: DeferredInteger,
) {

    /**
     * Only build() assigns this. An instance made by the data class copy() has it unset.
     */
    private lateinit var builder: Builder

    /**
     * The initializer changes a new builder holding this instance's values, so the result starts
     * from them and the builder that produced this instance stays as it is.
     */
    fun configure(initializer: Builder.() -> Unit): FavoriteAccountsCarouselConfiguration {
        return Builder().also {
            it.titleHeader = titleHeader
            it.showAllButton = showAllButton
            it.isPagingIndicatorEnabled = isPagingIndicatorEnabled
            it.titleStyle = titleStyle
            it.subTitleStyle = subTitleStyle
            it.amountStyle = amountStyle
            it.accountNameMaxLines = accountNameMaxLines
        }.apply(initializer).build()
    }

    /**
     * A DSL (Domain Specific Language) builder class for the carousel configuration.
     */
    class Builder {

        var titleHeader: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_favorite_title)
        var showAllButton: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_favorite_carousel_action)
        /**
         * The paging indicator is on by default.
         */
        var isPagingIndicatorEnabled: BooleanValueSource =
            BooleanValueSource.Constant(true)
        var titleStyle: TextAppearance =
            TextAppearance.Attribute(R.attr.textAppearanceSubtitle1Medium)
        var subTitleStyle: TextAppearance =
            TextAppearance.Attribute(R.attr.textAppearanceSubtitle2Regular)
        var amountStyle: TextAppearance =
            TextAppearance.Attribute(R.attr.textAppearanceHeadline6)
        /**
         * Account names are limited to one line unless overridden.
         */
        var accountNameMaxLines: DeferredInteger =
            DeferredInteger.Constant(1)

        /**
         * Builds a freshly new configuration
         * @return a new [FavoriteAccountsCarouselConfiguration]
         */
        fun build(): FavoriteAccountsCarouselConfiguration {
            return FavoriteAccountsCarouselConfiguration(
                titleHeader = titleHeader,
                showAllButton = showAllButton,
                isPagingIndicatorEnabled = isPagingIndicatorEnabled,
                titleStyle = titleStyle,
                subTitleStyle = subTitleStyle,
                amountStyle = amountStyle,
                accountNameMaxLines = accountNameMaxLines,
            ).also { lh ->
                lh.builder = this
            }
        }
    }

}

/**
 * Builds a [FavoriteAccountsCarouselConfiguration] from the defaults, changed by [initializer].
 */
fun FavoriteAccountsCarouselConfiguration(initializer: FavoriteAccountsCarouselConfiguration.Builder.() -> Unit): FavoriteAccountsCarouselConfiguration =
    FavoriteAccountsCarouselConfiguration.Builder().apply(initializer).build()
