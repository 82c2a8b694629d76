/*
 * Request parameters for creating a budget post, filled in through a builder whose mutable fields
 * start null. build checks both fields and produces an immutable object with value equality over
 * the category id and the spending limit.
 */
package com.galdalor.android.identity

class CreateBudgetPostRequestParams private constructor(
    val categoryId: Int,
    val spendingLimit: Money,
) {
    class Builder {
        var categoryId: Int? = null
        var spendingLimit: Money? = null

        /**
         * Throws IllegalArgumentException naming the missing field; categoryId is checked first,
         * so when both are unset only its message appears.
         */
        fun build(): CreateBudgetPostRequestParams {
            return CreateBudgetPostRequestParams(
                categoryId = requireNotNull(categoryId) { "The CreateBudgetPostRequestParams.categoryId should not be null" },
                spendingLimit = requireNotNull(spendingLimit) { "The CreateBudgetPostRequestParams.spendingLimit should not be null" },
            )
        }
    }

    /**
     * Value equality over both fields. spendingLimit relies on Money's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateBudgetPostRequestParams) return false
        if (categoryId != other.categoryId) return false
        if (spendingLimit != other.spendingLimit) return false
        return true
    }

    /**
     * Combines the two hashes with the usual multiplier 31, so objects equal under equals get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + spendingLimit.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateBudgetPostRequestParams(categoryId=$categoryId, spendingLimit=$spendingLimit)"
    }
}
