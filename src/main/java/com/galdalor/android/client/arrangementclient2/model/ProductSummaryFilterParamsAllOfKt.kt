/*
 * Provides a Kotlin-only builder DSL that runs the initializer on a new Builder and returns its
 * build() result.
 */
@file:JvmName("ProductSummaryFilterParamsAllOfKt")

package com.galdalor.android.client.arrangementclient2.model

@JvmSynthetic
public fun build(initializer: ProductSummaryFilterParamsAllOf.Builder.() -> Unit):
      ProductSummaryFilterParamsAllOf = ProductSummaryFilterParamsAllOf.Builder().apply(initializer).build()
