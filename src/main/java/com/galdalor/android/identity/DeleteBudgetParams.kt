/*
 * Carries the id of a budget to delete, and the private constructor forces creation through
 * Builder.
 */
package com.galdalor.android.identity

public data class DeleteBudgetParams private constructor(val budgetId: String) {

    public class Builder {

        public var budgetId: String? = null

        public fun build(): DeleteBudgetParams {
            // Throws IllegalArgumentException if budgetId was never set.
            return DeleteBudgetParams(
                budgetId = requireNotNull(budgetId) {
                        "The DeleteBudgetParams.budgetId should not be null"
                })
        }
    }
}
