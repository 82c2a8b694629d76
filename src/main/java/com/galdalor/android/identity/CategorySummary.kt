package com.galdalor.android.identity

/**
 * A period's spending: the total over all categories and each category's part.
 */
data class CategorySummary(
    val total: Money,
    val categoryItems: List<WithdrawMoneyEntry>
)
