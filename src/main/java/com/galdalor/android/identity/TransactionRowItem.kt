/*
 * Holds the display data for one transaction row: an icon, three texts, an accessory colour and
 * accessibility text. Items can only be made through the nested Builder, whose mutable fields are
 * set one by one before build() copies them into an item. Equality, hashing and the string form
 * cover all six properties, so two items built with the same values compare equal.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class TransactionRowItem private constructor(
    val icon: IconResource?,
    val title: DeferredText?,
    val subtitle: DeferredText?,
    val accessoryText: DeferredText?,
    var accessoryTextColor: TextColor,
    val accessibilityText: FormatText?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionRowItem) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (accessoryText != other.accessoryText) return false
        if (accessoryTextColor != other.accessoryTextColor) return false
        if (accessibilityText != other.accessibilityText) return false
        return true
    }

    /**
     * Because accessoryTextColor can change after construction, the hash and equality change with
     * it, so change it only while the item is not a key in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (accessoryText?.hashCode() ?: 0)
        result = 31 * result + accessoryTextColor.hashCode()
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransactionRowItem(icon=$icon, title=$title, subtitle=$subtitle, accessoryText=$accessoryText, accessoryTextColor=$accessoryTextColor, accessibilityText=$accessibilityText)"
    }

    class Builder {
        var icon: IconResource? = null
        var title: DeferredText? = null
        var subtitle: DeferredText? = null
        var accessoryText: DeferredText? = null
        /**
         * Unless it is set, the accessory text uses the theme's primary text colour attribute.
         */
        var accessoryTextColor: TextColor = TextColor.AttributeColor(
            android.R.attr.textColorPrimary
        )
        var accessibilityText: FormatText? = null

        fun build(): TransactionRowItem {
            return TransactionRowItem(icon, title, subtitle, accessoryText, accessoryTextColor,
                accessibilityText)
        }
    }
}
