package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Represents a single action item to be displayed on a Details screen
 */
class DetailsScreenActionItem private constructor(
    /**
     * Icon to display in this action item
     */
    val icon: IconResource,

    /**
     * Title to display in this action item
     */
    val title: DeferredText,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailsScreenActionItem) return false
        return icon == other.icon && title == other.title
    }

    /**
     * Consistent with equals: hashes icon and title as icon * 31 + title.
     */
    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "DetailsScreenActionItemConfiguration(icon=$icon, title=$title)"

    class Builder {
        /**
         * The [IconResource] for the icon of this action item
         */
        var icon: IconResource? = null

        /**
         * The [DeferredText] for the title of this action item
         */
        var title: DeferredText? = null

        /**
         * Suppressed because build has two throw points, one per required field.
         */
        @Suppress("ThrowsCount")
        fun build(): DetailsScreenActionItem {
            // Icon and title are both required. A null for either throws IllegalArgumentException,
            // and icon is checked first, so a builder missing both reports the icon.
            return DetailsScreenActionItem(
                icon = icon
                    ?: throw IllegalArgumentException(
                        "The icon is configured as null, but it is required to provide an icon."
                    ),
                title = title
                    ?: throw IllegalArgumentException(
                        "The title is configured as null, but it is required to provide an title."
                    ),
            )
        }
    }
}

/**
 * Builds a [DetailsScreenActionItem] with the [DetailsScreenActionItem.Builder] DSL.
 */
fun DetailsScreenActionItemConfiguration(
    initializer: DetailsScreenActionItem.Builder.() -> Unit
): DetailsScreenActionItem = DetailsScreenActionItem.Builder().apply(initializer).build()
