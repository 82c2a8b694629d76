@file:JvmName("ProductItemKt")

package com.galdalor.android.client.arrangementclient2.model

/**
 * Type-safe builder function for [ProductItem]
 * @param initializer the initializer lambda to apply to the [Builder]
 * @return an instance of [ProductItem]
 */
inline fun productItem(initializer: ProductItem.Builder.() -> Unit) = ProductItem.Builder()
    .apply(initializer)
    .build()
