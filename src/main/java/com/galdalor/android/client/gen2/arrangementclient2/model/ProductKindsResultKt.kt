package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * Construct a [ProductKindsResult] using a configuration DSL.
 */
fun productKindsResult(initializer: ProductKindsResult.Builder.() -> Unit): ProductKindsResult =
        ProductKindsResult.Builder().apply(initializer).build()
