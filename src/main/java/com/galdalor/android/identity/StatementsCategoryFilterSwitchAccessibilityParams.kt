/*
 * Holds the category name and switch state for a Statements category filter switch, made through
 * the nested builder, which demands a name and defaults the switch to off. Equality and hashing
 * use both fields, so equal name and state give equal instances.
 */
package com.galdalor.android.identity

/**
 * Parameters object used in custom Statements Filter Category definition.
 *
 * @property categoryName The safe title displayed for the Category.
 * @property isChecked The current state of the switch.
 */
public class StatementsCategoryFilterSwitchAccessibilityParams private constructor(
    public val categoryName: String,
    public val isChecked: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatementsCategoryFilterSwitchAccessibilityParams) return false
        if (categoryName != other.categoryName) return false
        return isChecked == other.isChecked
    }

    /**
     * For example, a checked switch hashes to categoryName.hashCode() * 31 + 1231 and an unchecked
     * one to categoryName.hashCode() * 31 + 1237.
     */
    override fun hashCode(): Int = categoryName.hashCode() * 31 + isChecked.hashCode()

    override fun toString(): String =
        "StatementsCategoryFilterSwitchAccessibilityParams(categoryName=$categoryName, isChecked=$isChecked)"

    public class StatementsCategoryFilterSwitchAccessibilityParamsBuilder {

        public var categoryName: String? = null

        public var isChecked: Boolean = false

        public fun build(): StatementsCategoryFilterSwitchAccessibilityParams {
            // Throws IllegalArgumentException if categoryName was never set; isChecked needs no
            // check.
            val categoryName = requireNotNull(categoryName) { "categoryName must not be null!" }
            return StatementsCategoryFilterSwitchAccessibilityParams(
                categoryName = categoryName,
                isChecked = isChecked,
            )
        }
    }
}
