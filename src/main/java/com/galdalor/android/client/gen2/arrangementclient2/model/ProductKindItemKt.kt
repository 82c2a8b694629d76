/*
 * Runs the initializer on a fresh ProductKindItem.Builder and returns what build() produces.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildProductKindItem(initializer: ProductKindItem.Builder.() -> Unit):
        ProductKindItem {
  return ProductKindItem.Builder().apply(initializer).build()
}
