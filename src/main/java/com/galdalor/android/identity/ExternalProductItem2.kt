/*
 * Holds five optional fields describing an external product: an identifier, a type identifier, a
 * type name, a kind and a string-keyed map of additions. Instances come only from
 * ExternalProductItemBuilder, whose fields all start null and are handed to the private
 * constructor by build. Equality and hashing look at every field by value.
 */
package com.galdalor.android.identity

public class ExternalProductItem2 private constructor(
        public val externalId: String?,
        public val externalTypeId: String?,
        public val typeName: String?,
        public val productKind: ExternalProductKind?,
        public val additions: Map<String, String>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalProductItem2) return false

        if (externalId != other.externalId) return false
        if (externalTypeId != other.externalTypeId) return false
        if (typeName != other.typeName) return false
        if (productKind != other.productKind) return false
        if (additions != other.additions) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, and the running value is multiplied by 31 before each later
        // field is added. For example, with only typeName set the result is typeName.hashCode() *
        // 961, so the field order changes the hash.
        var result = externalId?.hashCode() ?: 0
        result = 31 * result + (externalTypeId?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (productKind?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExternalProductItem(" +
                "externalId=$externalId, " +
                "externalTypeId=$externalTypeId, " +
                "typeName=$typeName, " +
                "productKind=$productKind, " +
                "additions=$additions" +
                ")"
    }

    /**
     * Any field may be left unset; build never fails and the item then holds null there.
     */
    public class ExternalProductItemBuilder {
        public var externalId: String? = null
        public var externalTypeId: String? = null
        public var typeName: String? = null
        public var productKind: ExternalProductKind? = null
        public var additions: Map<String, String>? = null

        /**
         * Each call makes a new item from the current field values, so reassigning a builder field
         * later leaves items already built unchanged.
         */
        public fun build(): ExternalProductItem2 {
            return ExternalProductItem2(
                    externalId = externalId,
                    externalTypeId = externalTypeId,
                    typeName = typeName,
                    productKind = productKind,
                    additions = additions
            )
        }
    }

}
