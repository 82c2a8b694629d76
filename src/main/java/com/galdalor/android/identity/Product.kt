package com.galdalor.android.identity

/**
 * Details of a specific product.
 * @param externalId The external id of the product.
 * @param externalTypeId The external type id of the product.
 * @param typeName The type name of the product.
 * @param productKind The kind of the product.
 * @param additions Additional information about the product.
 */
public data class Product private constructor(
    val externalId: String?,
    val externalTypeId: String?,
    val typeName: String?,
    val productKind: ProductKind?,
    val additions: Map<String, String>?,
) {
    /** Builder class for [Product]. */
    public class Builder {
        /**
         * Every field is nullable and starts as null, so build() never rejects input. A fresh
         * builder yields a Product with all fields null.
         */
        public var externalId: String? = null
        public var externalTypeId: String? = null
        public var typeName: String? = null
        public var productKind: ProductKind? = null
        /**
         * A null map and an empty map are both passed through unchanged by build(), so callers can
         * tell them apart.
         */
        public var additions: Map<String, String>? = null

        /**
         * Constructs a new instance of [Product] using the given configuration.
         */
        public fun build(): Product {
            return Product(
                externalId = externalId,
                externalTypeId = externalTypeId,
                typeName = typeName,
                productKind = productKind,
                additions = additions,
            )
        }
    }
}
