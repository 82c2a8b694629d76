/*
 * Holds a badge's text configuration and background colour as an immutable value that is created
 * only through Builder, with equality, hash and string form all taken from both fields.
 */
package com.galdalor.android.identity

/**
 * A text badge: its text (content, colour, appearance) and the badge's background colour.
 */
class BadgeConfiguration private constructor(
    val text: TextConfiguration,
    val color: TextColor
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeConfiguration) return false
        return text == other.text && color == other.color
    }

    override fun hashCode(): Int = 31 * text.hashCode() + color.hashCode()

    override fun toString(): String = "BadgeConfiguration(text=$text, color=$color)"

    class Builder {
        var text: TextConfiguration? = null
        var color: TextColor? = null

        /**
         * Both fields must be set first, or build throws IllegalStateException naming the first
         * missing one.
         */
        fun build(): BadgeConfiguration = BadgeConfiguration(
            text ?: throw IllegalStateException("text cannot be null"),
            color ?: throw IllegalStateException("color cannot be null")
        )
    }
}
