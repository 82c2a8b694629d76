package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The transactions list's extra row label: when [isEnabled], [value] is read after each row's title in its content
 * description (TransactionsAdapterInitializer hands it to TransactionsListAdapter).
 */
data class ListConfiguration(
    val isEnabled: Boolean,
    val value: DeferredText?,
)
