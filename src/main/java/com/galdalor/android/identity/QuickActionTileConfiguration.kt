/*
 * Holds at most three quick action items for a tile. Instances come only from Builder, whose build
 * rejects longer lists, and two configurations are equal when their item lists are equal.
 */
package com.galdalor.android.identity

class QuickActionTileConfiguration private constructor(val items: List<QuickActionItemConfiguration>) {

    class Builder : BaseBuilder() {
        var items: List<QuickActionItemConfiguration> = emptyList()
        /**
         * Four or more items throw IllegalArgumentException, and the default empty list is
         * accepted.
         */
        fun build(): QuickActionTileConfiguration =
            QuickActionTileConfiguration(if (items.size > 3) throw IllegalArgumentException("Maximum quick actions cannot be more than 3") else items)
    }

    override fun equals(other: Any?) = other === this || other is QuickActionTileConfiguration && items == other.items

    override fun hashCode() = items.hashCode()

    override fun toString() = buildString {
        append("QuickActionTileConfiguration(")
        append("items=").append(items)
        append(')')
    }
}
