/*
 * Carries one required product. The Builder collects it through a nullable property, so the
 * private constructor only ever receives a non-null value, and equality and hash depend on that
 * product alone.
 */
package com.galdalor.android.identity

class ProductStatusCheckerParams private constructor(
    val product: ParcelableMarker2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductStatusCheckerParams) return false

        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun toString(): String {
        return "ProductStatusCheckerParams(" +
                "product=$product" +
                ")"
    }

    class Builder {
        var product: ParcelableMarker2? = null

        fun build(): ProductStatusCheckerParams {
            // Calling build() before product is assigned fails fast instead of creating params
            // without a product.
            val product = this.product ?: throw IllegalStateException("the product cannot be null")
            return ProductStatusCheckerParams(product)
        }
    }
}
