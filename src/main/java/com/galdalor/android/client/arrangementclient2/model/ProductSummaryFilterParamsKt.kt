/*
 * Provides a Kotlin-only builder DSL that applies the initializer to a fresh Builder and returns
 * its build() result.
 */
@file:JvmName("ProductSummaryFilterParamsKt")

package com.galdalor.android.client.arrangementclient2.model

@JvmSynthetic
public fun build(initializer: ProductSummaryFilterParams.Builder.() -> Unit):
      ProductSummaryFilterParams = ProductSummaryFilterParams.Builder().apply(initializer).build()
