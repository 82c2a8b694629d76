/*
 * Builds a SummaryAggregatedBalance by running the initializer on a fresh Builder and then calling
 * build().
 */
@file:JvmName("SummaryAggregatedBalanceKt")

package com.galdalor.android.client.arrangementclient2.model


public fun summaryAggregatedBalance(initializer: SummaryAggregatedBalance.Builder.() -> Unit):
    SummaryAggregatedBalance {
  val builder = SummaryAggregatedBalance.Builder()
  initializer.invoke(builder)
  return builder.build()
}
