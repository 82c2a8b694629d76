/*
 * Holds one product kind and is built only through its mutable Builder, which insists on the three
 * string fields and leaves additions optional.
 */
package com.galdalor.android.identity

/**
 * Represents a sub type or a kind of a product.
 */
data class ExternalProductKind private constructor(
    val externalKindId: String,
    val kindName: String,
    val kindUri: String,
    val additions: Map<String, String>?,
) {

    class Builder {
        var externalKindId: String? = null
        var kindName: String? = null
        var kindUri: String? = null
        var additions: Map<String, String>? = null

        /**
         * If externalKindId, kindName or kindUri is still null, requireNotNull throws
         * IllegalArgumentException, so callers must set all three before build.
         */
        fun build() = ExternalProductKind(
            externalKindId = requireNotNull(externalKindId),
            kindName = requireNotNull(kindName),
            kindUri = requireNotNull(kindUri),
            additions = this.additions,
        )
    }

    override fun toString(): String {
        return "ExternalProductKindItem(" +
            "externalKindId=$externalKindId, " +
            "kindName=$kindName, " +
            "kindUri=$kindUri, " +
            "additions=${additions}" +
            ")"
    }
}
