@file:JvmName("PaymentOptionConfigurationKt")
@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.galdalor.android.retail.journey.payments.configuration

/**
 * Constructs a [OtherPaymentOptionConfiguration] with the provided [block], utilizing the builder
 * for efficient and convenient configuration.
 *
 * Example usage:
 *
 * ```
 * val configuration = OtherPaymentOptionConfiguration {
 *     description = resourceOf("Enter a custom amount")
 * }
 * ```
 *
 * @param block The configuration block to apply to the [OtherPaymentOptionConfiguration.Builder].
 *
 * @return The constructed [OtherPaymentOptionConfiguration] with the specified configuration.
 */
public fun OtherPaymentOptionConfiguration(@BuilderInference block: OtherPaymentOptionConfiguration.Builder.() -> Unit): OtherPaymentOptionConfiguration = OtherPaymentOptionConfiguration.Builder().apply(block).build()

/**
 * Constructs a [PaymentOptionConfiguration] with the provided [block], utilizing the builder for
 * efficient and convenient configuration.
 *
 * Example usage:
 *
 * ```
 * val configuration = PaymentOptionConfiguration {
 *     preselectedPaymentOption = MinimumPaymentOption { }
 * }
 * ```
 *
 * @param block The configuration block to apply to the [PaymentOptionConfiguration.Builder].
 *
 * @return The constructed [PaymentOptionConfiguration] with the specified configuration.
 */
public fun PaymentOptionConfiguration(@BuilderInference block: PaymentOptionConfiguration.Builder.() -> Unit): PaymentOptionConfiguration = PaymentOptionConfiguration.Builder().apply(block).build()

/**
 * Constructs a [PaymentOptionConfiguration] from the current instance, allowing modifications using
 * the provided [block].
 *
 * This function is particularly useful for creating a modified copy of an existing
 * [PaymentOptionConfiguration] instance with the desired changes.
 *
 * Example usage:
 *
 * ```
 * val originalConfiguration = PaymentOptionConfiguration { ... }
 * val modifiedConfiguration = originalConfiguration.buildUpon {
 *     preselectedPaymentOption = MinimumPaymentOption { }
 * }
 * ```
 *
 * @param block The configuration block to apply to the [PaymentOptionConfiguration.Builder],
 * allowing modifications to be made on top of the existing configuration.
 *
 * @return The constructed [PaymentOptionConfiguration] with the specified modifications applied.
 */
public fun PaymentOptionConfiguration.buildUpon(@BuilderInference block: PaymentOptionConfiguration.Builder.() -> Unit): PaymentOptionConfiguration = buildUpon().apply(block).build()

/**
 * Constructs a [OtherPaymentOptionConfiguration] from the current instance, allowing modifications
 * using the provided [block].
 *
 * This function is particularly useful for creating a modified copy of an existing
 * [OtherPaymentOptionConfiguration] instance with the desired changes.
 *
 * Example usage:
 *
 * ```
 * val originalConfiguration = OtherPaymentOptionConfiguration { ... }
 * val modifiedConfiguration = originalConfiguration.buildUpon {
 *     description = resourceOf("Enter a custom amount")
 * }
 * ```
 *
 * @param block The configuration block to apply to the [OtherPaymentOptionConfiguration.Builder],
 * allowing modifications to be made on top of the existing configuration.
 *
 * @return The constructed [OtherPaymentOptionConfiguration] with the specified modifications
 * applied.
 */
public fun OtherPaymentOptionConfiguration.buildUpon(@BuilderInference block: OtherPaymentOptionConfiguration.Builder.() -> Unit): OtherPaymentOptionConfiguration = buildUpon().apply(block).build()
