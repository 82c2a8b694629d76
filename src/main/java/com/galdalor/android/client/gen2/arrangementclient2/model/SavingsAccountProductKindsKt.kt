@file:JvmName("SavingsAccountProductKindsKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * This function is an idiomatic way to construct a [SavingsAccountProductKinds]
 * @sample
 *
 * ```
 * build {
 *   products = listOf(),
 *   name = "name",
 *   aggregatedBalance = SummaryAggregatedBalance(),
 *   additions = mapOf("key" to "value"),
 * }
 * ```
 */
public fun build(initializer: SavingsAccountProductKinds.Builder.() -> Unit): SavingsAccountProductKinds = SavingsAccountProductKinds.Builder().apply(initializer).build()
