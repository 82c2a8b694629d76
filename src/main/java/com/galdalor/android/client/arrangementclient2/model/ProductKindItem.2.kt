package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Each call fills a fresh Builder, so no state carries over between calls.
 */
public fun buildProductKindItem(initializer: SingleArgBlock<ProductKindItem.Builder>): ProductKindItem {
    val builder = ProductKindItem.Builder()
    initializer.invoke(builder)
    return builder.build()
}
