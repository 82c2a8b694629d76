@file:JvmName("ScheduleSelectorCreditCardConfigurationKt")

package com.galdalor.android.retail.journey.payments.configuration

/**
 * Create a instance of [ScheduleSelectorCreditCardConfiguration] and apply data block when provided.
 *
 * @param block configure data after instance creation.
 */
inline fun ScheduleSelectorCreditCardConfiguration(block: ScheduleSelectorCreditCardConfiguration.Builder.() -> Unit): ScheduleSelectorCreditCardConfiguration {
    // Starts from a fresh Builder with its default texts; the block only overrides what it sets.
    return ScheduleSelectorCreditCardConfiguration.Builder().apply(block).build()
}

/**
 * Apply changes to the current instance of [ScheduleSelectorCreditCardConfiguration].
 *
 * @param block configure data after instance creation.
 */
inline fun ScheduleSelectorCreditCardConfiguration.buildUpon(block: ScheduleSelectorCreditCardConfiguration.Builder.() -> Unit): ScheduleSelectorCreditCardConfiguration {
    // Applies the block to a new builder holding the instance's values, so the block's changes do
    // not persist after this call.
    return buildUpon().apply(block).build()
}
