package com.galdalor.android.identity

/**
 * A product of the user's profile as the user profile use case reads it ([ActionUseCase.loadAddress]): a postal
 * address with its entry's type and primary flag.
 */
class ProductRequest(val postalAddress: PostalAddress2, val productInfo: ProductInfo) {
    /** The entry's type (home, work…) and whether it is the primary one. */
    class ProductInfo(val type: String, private val primary: Boolean) {
        fun isPrimary(): Boolean = primary
    }
}
