/*
 * Holds a badge that can only be made through BadgeBuilder, because the constructor is private.
 * equals, hashCode and toString all cover the same three fields.
 */
package com.galdalor.android.identity

/**
 * An icon badge: an optional image drawn over a background colour, tinted with iconColor.
 */
class AccountIcon private constructor(
    val imageResource: IconResource?,
    val backgroundColor: TextColor,
    val iconColor: TextColor?
) {

    /**
     * Two badges are equal when all three fields are equal. A null image or icon colour equals
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountIcon) return false
        return imageResource == other.imageResource &&
            backgroundColor == other.backgroundColor &&
            iconColor == other.iconColor
    }

    /**
     * Combines the fields in equals' order with factor 31, counting a null field as 0, so equal
     * badges give equal hashes.
     */
    override fun hashCode(): Int {
        var result = imageResource?.hashCode() ?: 0
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (iconColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AccountIcon(imageResource=$imageResource, backgroundColor=$backgroundColor, iconColor=$iconColor)"

    class BadgeBuilder {
        var imageResource: IconResource? = null
        var backgroundColor: TextColor? = null
        var iconColor: TextColor? = null

        /**
         * Throws IllegalStateException when backgroundColor was never set. imageResource and
         * iconColor may stay null.
         */
        fun build(): AccountIcon = AccountIcon(
            imageResource,
            backgroundColor ?: throw IllegalStateException("backgroundColor cannot be null"),
            iconColor
        )
    }
}
