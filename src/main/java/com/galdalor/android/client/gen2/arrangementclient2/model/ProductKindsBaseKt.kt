/*
 * Runs the initializer on a fresh ProductKindsBase.Builder and returns the instance that build()
 * creates.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildProductKindsBase(initializer: ProductKindsBase.Builder.() -> Unit):
        ProductKindsBase {
    return ProductKindsBase.Builder().apply(initializer).build()
}
