/*
 * Holds the deferred text shown as a transaction list section header.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import com.galdalor.deferredresources.DeferredText

data class ListSectionHeaderItem(
    val headerText: DeferredText
)
