/*
 * Pairs a deferred text name with a deferred drawable logo; being a data class, it compares by
 * both.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText

data class TransactionCategoryProperty(
    val name: DeferredText.Resource,
    val logo: DeferredDrawable.Resource,
)
