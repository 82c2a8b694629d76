package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredInteger
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for the account Favorites screen.
 *
 * Customize the account Favorites screen by using the properties exposed through
 * [FavoriteScreenConfiguration], such as [titleHeader], [accountFavoriteScreenBackNavigationIcon], list item mapping
 * through [uiDataMapper], error mapping through [errorUiDataMapper], and so on.
 *
 * Adjust list item truncation and the maximum visible name lines with [accountNameTruncated] and
 * [accountNameMaxLines] to fine-tune layout constraints in this screen.
 */
data class FavoriteScreenConfiguration private constructor(

    /**
     * If true and the account name does not fit in the item, the name will be truncated automatically.
     */
    val accountNameTruncated: Boolean,
    /**
     * Set the maximum visible name lines.
     */
    val accountNameMaxLines: DeferredInteger,

    /**
     * The icon of the back button
     */
    val accountFavoriteScreenBackNavigationIcon: IconResource?,

    /**
     * The title of the top bar.
     */
    val titleHeader: DeferredText,

    /**
     * The text of add to favorite.
     */
    val addToFavoriteTitle: DeferredText,

    /**
     * The text of removed from favorite.
     */
    val removeFromFavoriteTitle: DeferredText,

    /**
     * UI Data mapper for the favorites screen.
     * Take attention that there are tags and values available to be used for data mapping under the hood,
     * for this field to be customized.
     */
    val uiDataMapper: FavoriteAccountsListUiDataMapper,
    /**
     * Error ui data mapper bound to the accounts list.
     * [AccountsAndTransactionsErrorStateParams] cause is provided by the builder function as a parameter.
     */
    val errorUiDataMapper: (AccountsAndTransactionsErrorStateParams) -> ErrorItem,

    /**
     * The text appearance of the account name.
     */
    val titleStyle: TextAppearance,

    /**
     * The text appearance of the account description.
     */
    val subTitleStyle: TextAppearance,

    /**
     * The text appearance of the account balance.
     */
    val amountStyle: TextAppearance,

    /**
     * The [IconResource] of the "unFavorite" menu item
     */
    val unFavoriteIcon: IconResource,

    /**
     * The title of the "unFavorite" menu item
     */
    val unFavoriteTitle: DeferredText,

    /**
     * The title of the "no favorite accounts" empty view
     */
    val noFavoriteAccountsTitle: DeferredText,

    /**
     * The subtitle of the "no favorite accounts" empty view
     */
    val noFavoriteAccountsSubtitle: DeferredText,

    /**
     * The image of the "no favorite accounts" empty view
     */
    val noFavoriteAccountsImage: IconResource?,
) {
    class Builder {
        /**
         * Set if the account name should be truncated when it takes too much space
         */
        var accountNameTruncated: Boolean = true

        /**
         * Set the maximum visible lines on the account name. See: [TextView.getMaxLines()]
         */
        var accountNameMaxLines: DeferredInteger = DeferredInteger.Constant(0)

        /**
         * The icon of the back button
         */
        var accountFavoriteScreenBackNavigationIcon: IconResource? =
            IconResource.Attribute(
                resId = android.R.attr.homeAsUpIndicator,
                transformations = { context ->
                    val typedValue = TypedValue()
                    context.theme.resolveAttribute(R.attr.colorTextDefault, typedValue, true)
                    setTint(
                        ContextCompat.getColor(
                            context,
                            typedValue.resourceId
                        )
                    )
                }
            )

        /**
         * The title of the top bar.
         */
        var titleHeader: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_favorite_title)

        /**
         * The chosen text appearance of the account name.
         */
        var titleStyle: TextAppearance = TextAppearance.Attribute(
            R.attr.textAppearanceSubtitle1Medium
        )

        /**
         * The chosen text appearance of the account description.
         */
        var subTitleStyle: TextAppearance = TextAppearance.Resource(
            R.style.AccountListItemSupportTextAppearance
        )

        /**
         * The chosen text appearance of the account balance.
         */
        var amountStyle: TextAppearance = TextAppearance.Attribute(
            R.attr.textAppearanceSubtitle1
        )

        /**
         * The text of add to favorite.
         */
        var addToFavoriteTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_favorite_addToFavoriteTitle)

        /**
         *  The text of removed from favorite.
         */
        var removeFromFavoriteTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_favorite_removeFromFavoriteTitle)

        /**
         * UI Data mapper for the favorites screen.
         * Take attention that there are tags and values available to be used for data mapping under the hood,
         * for this field to be customized.
         */
        var uiDataMapper: FavoriteAccountsListUiDataMapper =
            FavoriteAccountsListUiDataMapper.Builder().build()

        /**
         * Error ui data mapper bound to the accounts list.
         * [AccountsAndTransactionsErrorStateParams] cause is provided by the builder function as a parameter.
         */
        var errorUiDataMapper: (AccountsAndTransactionsErrorStateParams) -> ErrorItem =
            { params ->
                ErrorMapper.INSTANCE.mapErrorResult(params)
            }

        /**
         * The chosen [IconResource] of the "unFavorite" menu item
         */
        var unFavoriteIcon: IconResource = IconResource.Resource(resId = R.drawable.accounts_transaction_journey_ic_favorite_remove)

        /**
         * The chosen title of the "unFavorite" menu item
         */
        var unFavoriteTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_favorite_unFavorite_title)

        /**
         * The chosen title of the "no favorite accounts" empty view
         */
        var noFavoriteAccountsTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_favorite_empty_title)

        /**
         * The chosen subtitle of the "no favorite accounts" empty view
         */
        var noFavoriteAccountsSubtitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_favorite_empty_message)

        /**
         * The chosen image of the "no favorite accounts" empty view
         */
        var noFavoriteAccountsImage: IconResource? =
            IconResource.Resource(resId = R.drawable.accounts_transaction_journey_ic_star)


        /**
         * Instantiates and builds the [FavoriteScreenConfiguration] based on the given parameters.
         */
        fun build() = FavoriteScreenConfiguration(
            accountNameTruncated = accountNameTruncated,
            accountNameMaxLines = accountNameMaxLines,
            accountFavoriteScreenBackNavigationIcon = accountFavoriteScreenBackNavigationIcon,
            titleHeader = titleHeader,
            addToFavoriteTitle = addToFavoriteTitle,
            removeFromFavoriteTitle = removeFromFavoriteTitle,
            uiDataMapper = uiDataMapper,
            errorUiDataMapper = errorUiDataMapper,
            titleStyle = titleStyle,
            subTitleStyle = subTitleStyle,
            amountStyle = amountStyle,
            unFavoriteIcon = unFavoriteIcon,
            unFavoriteTitle = unFavoriteTitle,
            noFavoriteAccountsTitle = noFavoriteAccountsTitle,
            noFavoriteAccountsSubtitle = noFavoriteAccountsSubtitle,
            noFavoriteAccountsImage = noFavoriteAccountsImage
        )
    }
}

/**
 * Builds a [FavoriteScreenConfiguration] from the defaults, changed by [initializer].
 */
fun FavoriteScreenConfiguration(initializer: FavoriteScreenConfiguration.Builder.() -> Unit): FavoriteScreenConfiguration =
    FavoriteScreenConfiguration.Builder().apply(initializer).build()
