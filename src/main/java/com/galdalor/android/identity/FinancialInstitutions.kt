/*
 * Holds account items with an optional total count; build throws IllegalStateException if items
 * was never set, but totalCount may stay null.
 */
package com.galdalor.android.identity

data class FinancialInstitutions private constructor(
    val totalCount: Int?,
    val items: List<AccountItem>
) {

    class Builder {
        var totalCount: Int? = null
        var items: List<AccountItem>? = null

        fun build(): FinancialInstitutions {
            return FinancialInstitutions(totalCount, checkNotNull(items) { "items should not be null" })
        }
    }
}
