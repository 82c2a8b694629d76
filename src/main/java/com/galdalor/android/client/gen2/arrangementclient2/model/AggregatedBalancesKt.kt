/*
 * Builds an AggregatedBalances by running initializer on a fresh Builder, then calling build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

@Suppress("UNUSED")
public inline fun buildAggregatedBalances(initializer: AggregatedBalances.Builder.() -> Unit): AggregatedBalances =
      AggregatedBalances.Builder().apply(initializer).build()
