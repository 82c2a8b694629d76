package com.galdalor.android.identity

/**
 * Product position information in container view.
 *
 * @property rowIndex Index of row in container view.
 */
internal class ProductPosition private constructor(
    public val rowIndex: Int,
    public val sectionIndex: Int,
    public val parcelableProduct: ParcelableMarker2,
) {

    /**
     * Builder for building of [ProductPosition].
     *
     * @property rowIndex Index of row in container view.
     */
    public class ProductPositionBuilder {
        /**
         * Null means unset. build() then throws IllegalStateException naming the missing index.
         */
        public var rowIndex: Int? = null
        public var sectionIndex: Int? = null
        /**
         * If this is unset, build() throws UninitializedPropertyAccessException.
         */
        public lateinit var parcelableProduct: ParcelableMarker2

        public fun build(): ProductPosition = ProductPosition(
            checkNotNull(rowIndex) { "rowIndex is required" },
            checkNotNull(sectionIndex) { "sectionIndex is required" },
            parcelableProduct,
        )
    }
}
