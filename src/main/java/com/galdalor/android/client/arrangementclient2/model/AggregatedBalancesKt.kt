/*
 * Creates a Builder, lets the caller's lambda set values on it, and returns the built
 * AggregatedBalances.
 */
@file:JvmName("AggregatedBalancesKt")

package com.galdalor.android.client.arrangementclient2.model

public fun buildAggregatedBalances(initializer: (AggregatedBalances.Builder) -> Unit):
    AggregatedBalances {
  val builder: AggregatedBalances.Builder = AggregatedBalances.Builder()
  initializer(builder)
  return builder.build()
}
