/*
 * Carries optional filters for a budget-category request; the private constructor means instances
 * come only from Builder, whose fields all start null, so any filter left unset stays null.
 */
package com.galdalor.android.identity

data class GetBudgetCategoriesParams private constructor(
    val categoryType: String?,
    val level: String?,
    val parentId: String?,
    val externalIds: List<String>?,
    val internalIds: List<Long>?,
) {

    class Builder {

        var categoryType: String? = null
        var level: String? = null
        var parentId: String? = null
        var externalIds: List<String>? = null
        var internalIds: List<Long>? = null

        fun build(): GetBudgetCategoriesParams {
            return GetBudgetCategoriesParams(categoryType, level, parentId, externalIds, internalIds)
        }
    }
}
