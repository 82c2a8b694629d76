/*
 * Wraps a category name as a value object. Two filters are equal exactly when their names are
 * equal, and instances are made only through Builder, which rejects a missing name.
 */
package com.galdalor.android.identity

internal class StatementsCategoryFilter private constructor(
    val categoryName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatementsCategoryFilter) return false

        if (categoryName != other.categoryName) return false

        return true
    }

    override fun hashCode(): Int {
        return categoryName.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("StatementsCategoryFilterAccessibilityParams(")
            append("categoryName=")
            append(this@StatementsCategoryFilter.categoryName)
            append(')')
        }
    }

    internal class Builder {

        var categoryName: String? = null

        /**
         * Throws IllegalArgumentException if categoryName was never set.
         */
        fun build() = StatementsCategoryFilter(
            categoryName = requireNotNull(categoryName) { "categoryName must not be null!" }
        )
    }
}
