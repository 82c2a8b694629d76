/*
 * Holds an aggregation flow's id and optional metadata, built through the mutable Builder, whose
 * build() throws IllegalStateException when id was never set.
 */
package com.galdalor.android.identity

data class ExternalAccountAggregationFlow private constructor(
    val id: String,
    val metadata: Map<String, String>?
) {
    class Builder {
        var id: String? = null
        var metadata: Map<String, String>? = null

        fun build() = ExternalAccountAggregationFlow(
            // Must not be null
            id = checkNotNull(id) { "id must not be null" },
            metadata = metadata
        )
    }
}
