package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

import com.zaldedor.mobile.transactions.R
import com.galdalor.deferredresources.DeferredText
import graphics.CardImageProvider
import categories.TransactionCategoryProperty

/**
 * Maps each category to its display name and icon. DeferredText.Resource holds only the string id,
 * and the text is resolved later against a Context.
 */
enum class TransactionCategory(val transactionCategoryProperty: TransactionCategoryProperty) {
    BUSINESS(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_business),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.business)
        )
    ),
    DINING(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_dining),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.dining)
        )
    ),
    ENTERTAINMENT(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_entertainment),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.entertainment)
        )
    ),
    UTILITIES(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_utilities),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.utilities)
        )
    ),
    GAS(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_gas),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.gas)
        )
    ),
    GROCERY(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_grocery),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.grocery)
        )
    ),
    HEALTHCARE(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_healthcare),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.healthcare)
        )
    ),
    MAINTENANCE(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_maintenance),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.maintenance)
        )
    ),
    SHOPPING(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_shopping),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.shopping)
        )
    ),
    TRAVEL(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_travel),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.travel)
        )
    ),
    /**
     * Entry for transactions without a category. Like every other entry, it needs its own string
     * and drawable resource.
     */
    UNCATEGORISED(
        TransactionCategoryProperty(
            categoryName = DeferredText.Resource(R.string.transactions_category_uncategorised),
            categoryImage = CardImageProvider.DrawableResource(R.drawable.uncategorised)
        )
    )
}
