@file:JvmName("BalanceConfigurationKt")

package com.galdalor.android.retail.journey.payments.configuration

/**
 * Build a new [BalanceConfiguration] instance.
 *
 * @param block The block used to configure the [BalanceConfiguration.Builder].
 * @return A new [BalanceConfiguration] instance.
 */
public fun BalanceConfiguration(
    block: BalanceConfiguration.Builder.() -> Unit
): BalanceConfiguration = BalanceConfiguration.Builder().apply(block).build()

/**
 * Build a new [BalanceConfiguration] instance based on this instance's configuration. This is
 * done by copying the current instance and modifying certain properties in the [block].
 *
 * @param block The block used to configure the [BalanceConfiguration.Builder].
 * @return A new [BalanceConfiguration] instance.
 */
public fun BalanceConfiguration.buildUpon(
    block: BalanceConfiguration.Builder.() -> Unit
): BalanceConfiguration = buildUpon().apply(block).build()
