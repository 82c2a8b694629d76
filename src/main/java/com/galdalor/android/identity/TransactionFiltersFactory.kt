package com.galdalor.android.identity

/**
 * Builds a [TransactionFilters] with the given block.
 */
object TransactionFiltersFactory {
    @JvmStatic
    fun create(block: () -> TransactionFilters): TransactionFilters = block()
}
