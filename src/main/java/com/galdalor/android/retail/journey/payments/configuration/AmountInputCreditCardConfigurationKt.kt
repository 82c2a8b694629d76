package com.galdalor.android.retail.journey.payments.configuration

/**
 * Constructs an instance of [AmountInputCreditCardConfiguration] from a [Builder] initializer.
 *
 * @param block Mutable receiver to configure a new [AmountInputCreditCardConfiguration].
 *
 * @return A new [AmountInputCreditCardConfiguration] from the given [Builder] configuration.
 */
public fun AmountInputCreditCardConfiguration(
    block: AmountInputCreditCardConfiguration.Builder.() -> Unit,
): AmountInputCreditCardConfiguration = AmountInputCreditCardConfiguration.Builder().apply(block).build()

/**
 * Returns a copy of this [AmountInputCreditCardConfiguration] with modifications applied to its [Builder].
 *
 * @param block Mutable receiver used to modify all configurations.
 *
 * @return A new, modified [AmountInputCreditCardConfiguration].
 */
public fun AmountInputCreditCardConfiguration.buildUpon(
    block: AmountInputCreditCardConfiguration.Builder.() -> Unit,
): AmountInputCreditCardConfiguration = buildUpon().apply(block).build()
