package com.galdalor.android.client.arrangementclient2.model

/**
 * Builds a [ProductKindsResult] by applying [initializer] to a new builder.
 */
fun buildProductKindsResult(initializer: ProductKindsResult.Builder.() -> Unit): ProductKindsResult =
    ProductKindsResult.Builder()
        .apply(initializer)
        .build()
