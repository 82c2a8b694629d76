package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCategory
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCategoryProperty
import com.galdalor.deferredresources.DeferredText
import resources.CardImageProvider

/** The category's display name and icon, under the names the custom transaction details screen reads. */
internal fun TransactionCategory.getTransactionCategoryProperty(): TransactionCategoryProperty = transactionCategoryProperty

internal val TransactionCategoryProperty.title: DeferredText
    get() = name

internal val TransactionCategoryProperty.icon: CardImageProvider
    get() = CardImageProvider.Config(logo.resId)
