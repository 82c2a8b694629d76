package com.galdalor.android.identity

/**
 * The kind of a product.
 *
 * @property id Id of the product kind
 * @property externalKindId External product kind ID
 * @property kindName Product kind name
 * @property kindUri URI of the product kind
 * @property additions Additional product kind records
 */
class ProductKind private constructor(
    val id: Int,
    val externalKindId: String,
    val kindName: String,
    val kindUri: String,
    val additions: Map<String, String>?,
) {

    /**
     * Equal only when all five fields match. A null additions equals only null, not an empty map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductKind) return false
        if (id != other.id) return false
        if (externalKindId != other.externalKindId) return false
        if (kindName != other.kindName) return false
        if (kindUri != other.kindUri) return false
        if (additions != other.additions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + externalKindId.hashCode()
        result = 31 * result + kindName.hashCode()
        result = 31 * result + kindUri.hashCode()
        // Null additions hashes as 0, which keeps hashCode consistent with equals.
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ProductKind(id=$id, externalKindId=$externalKindId, kindName=$kindName, kindUri=$kindUri, additions=$additions)"

    /**
     * Mutable. Each build call reads the values set at that moment.
     */
    internal class Builder {

        var id: Int? = null

        var externalKindId: String? = null

        var kindName: String? = null

        var kindUri: String? = null

        var additions: Map<String, String>? = null

        /**
         * Throws IllegalArgumentException if id, externalKindId, kindName or kindUri is unset.
         * additions may stay null.
         */
        fun build() =
            ProductKind(
                id = requireNotNull(id),
                externalKindId = requireNotNull(externalKindId),
                kindName = requireNotNull(kindName),
                kindUri = requireNotNull(kindUri),
                additions = additions,
            )
    }
}
