/*
 * Holds the text for a filter chip and is created only through its Builder; two chips are equal
 * and hash alike when their texts are equal.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class ViewFilterChipRepresentation private constructor(
    val text: DeferredText,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewFilterChipRepresentation) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "ViewFilterChipRepresentation(text=$text)"

    class Builder {
        var text: DeferredText? = null

        /**
         * Throws IllegalStateException when text was never set.
         */
        fun build() = ViewFilterChipRepresentation(
            text = checkNotNull(text) { "text must not be null" },
        )
    }
}
