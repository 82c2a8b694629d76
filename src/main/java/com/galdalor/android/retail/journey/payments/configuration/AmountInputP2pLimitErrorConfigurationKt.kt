package com.galdalor.android.retail.journey.payments.configuration

/**
 * Constructs an instance of [AmountInputP2pLimitErrorConfiguration] from a [Builder] initializer.
 *
 * @param block Mutable receiver to configure a new [AmountInputP2pLimitErrorConfiguration].
 *
 * @return A new [AmountInputP2pLimitErrorConfiguration] from the given [Builder] configuration.
 */
public fun AmountInputP2pLimitErrorConfiguration(
    block: AmountInputP2pLimitErrorConfiguration.Builder.() -> Unit,
): AmountInputP2pLimitErrorConfiguration = AmountInputP2pLimitErrorConfiguration.Builder().apply(block).build()

/**
 * Returns a copy of this [AmountInputP2pLimitErrorConfiguration] with modifications applied to its [Builder].
 *
 * @param block Mutable receiver used to modify all configurations.
 *
 * @return A new, modified [AmountInputP2pLimitErrorConfiguration].
 */
public fun AmountInputP2pLimitErrorConfiguration.buildUpon(
    block: AmountInputP2pLimitErrorConfiguration.Builder.() -> Unit,
): AmountInputP2pLimitErrorConfiguration = buildUpon().apply(block).build()
