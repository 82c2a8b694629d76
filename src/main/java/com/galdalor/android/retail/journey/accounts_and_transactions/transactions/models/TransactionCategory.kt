/*
 * Fixed transaction categories, each tied to a display name and an icon. Both come from the R
 * class of the com.zaldedor.mobile.transactions package rather than this file's own package. They
 * are wrapped as DeferredText and DeferredDrawable resources, so the enum holds resource IDs and
 * not resolved strings or images.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

import com.zaldedor.mobile.transactions.R
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredDrawable

/**
 * Each constant builds its single TransactionCategoryProperty when the enum class initialises.
 * Every reference to that constant then sees the same property object.
 */
enum class TransactionCategory(val transactionCategoryProperty: TransactionCategoryProperty) {
    BUSINESS(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_business),
            logo = DeferredDrawable.Resource(R.drawable.business)
        )
    ),
    DINING(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_dining),
            logo = DeferredDrawable.Resource(R.drawable.dining)
        )
    ),
    ENTERTAINMENT(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_entertainment),
            logo = DeferredDrawable.Resource(R.drawable.entertainment)
        )
    ),
    UTILITIES(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_utilities),
            logo = DeferredDrawable.Resource(R.drawable.utilities)
        )
    ),
    GAS(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_gas),
            logo = DeferredDrawable.Resource(R.drawable.gas)
        )
    ),
    GROCERY(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_grocery),
            logo = DeferredDrawable.Resource(R.drawable.grocery)
        )
    ),
    HEALTHCARE(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_healthcare),
            logo = DeferredDrawable.Resource(R.drawable.healthcare)
        )
    ),
    MAINTENANCE(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_maintenance),
            logo = DeferredDrawable.Resource(R.drawable.maintenance)
        )
    ),
    SHOPPING(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_shopping),
            logo = DeferredDrawable.Resource(R.drawable.shopping)
        )
    ),
    TRAVEL(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_travel),
            logo = DeferredDrawable.Resource(R.drawable.travel)
        )
    ),
    /**
     * UNCATEGORISED is the eleventh constant, so its ordinal is 10 (BUSINESS is 0, TRAVEL is 9).
     * Reordering or inserting constants shifts ordinals and the order returned by values().
     */
    UNCATEGORISED(
        TransactionCategoryProperty(
            name = DeferredText.Resource(R.string.transactions_category_uncategorised),
            logo = DeferredDrawable.Resource(R.drawable.uncategorised)
        )
    )
}
