package com.galdalor.android.identity

/**
 * Gives the filters offered on the transactions screen of one account, in display order.
 */
fun interface FilterOptionsProvider {
    fun provide(params: FilterOptionsProviderParams): List<FilterOption>
}
