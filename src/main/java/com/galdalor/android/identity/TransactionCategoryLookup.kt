package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/** The name shown for a transaction category: the configured one, else the category as given. */
fun getCategoryText(configuration: TransactionsConfiguration, category: String): DeferredText =
    configuration.transactionCategoryName[category] ?: DeferredText.Constant(category)

/** The icon shown for a transaction category: the configured one, else the fallback icon. */
fun getCategory(configuration: TransactionsConfiguration, category: String): IconResource =
    configuration.transactionCategoryIcon[category] ?: configuration.fallbackCategoryIcon
