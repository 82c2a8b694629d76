@file:JvmName("SummaryAggregatedBalanceKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * This function is an idiomatic way to construct a [SummaryAggregatedBalance]
 * @sample
 *
 * ```
 * build {
 *   currency = "currency",
 *   `value` = "value",
 *   additions = mapOf("key" to "value"),
 * }
 * ```
 */
public fun build(initializer: SummaryAggregatedBalance.Builder.() -> Unit): SummaryAggregatedBalance = SummaryAggregatedBalance.Builder().apply(initializer).build()
