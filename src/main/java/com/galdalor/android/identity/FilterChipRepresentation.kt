package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * How a filter option shows as a chip above the transactions list: its label.
 */
data class FilterChipRepresentation private constructor(
    val label: DeferredText
) {
    class Builder {
        var label: DeferredText? = null

        fun build(): FilterChipRepresentation =
            FilterChipRepresentation(checkNotNull(label) { "label must not be null" })
    }
}
