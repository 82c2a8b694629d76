/*
 * Holds the parameters for a filter chip, built through a Builder whose fields all start as null.
 */
package com.galdalor.android.identity

data class FilterChipRepresentationParams private constructor(
    val accountId: String,
    val product: ParcelableMarker2?,
    val filterOption: FilterOption,
) {
    class Builder {
        var accountId: String? = null
        var product: ParcelableMarker2? = null
        var filterOption: FilterOption? = null

        fun build(): FilterChipRepresentationParams {
            // accountId and filterOption must be set or checkNotNull throws IllegalStateException
            // with the given message; product may stay null and is passed through unchanged.
            return FilterChipRepresentationParams(
                accountId = checkNotNull(accountId) { "accountId must not be null but it was assigned to null" },
                product = product,
                filterOption = checkNotNull(filterOption) { "filterOption must not be null but it was assigned to null" }
            )
        }
    }
}
