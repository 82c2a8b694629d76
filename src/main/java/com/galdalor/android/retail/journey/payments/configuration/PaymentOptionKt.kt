@file:JvmName("PaymentOptionKt")
@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.model.AmountOption
import com.galdalor.android.retail.journey.payments.model.PaymentParty

/**
 * Constructs a [CustomPaymentOption] with the provided [id] and [amountOption], using the given
 * [block] for configuration through the builder.
 *
 * Example usage:
 *
 * ```
 * val customOption = CustomPaymentOption(
 *     id = "CUSTOM-OPTION-ID",
 *     amountOption = ::createMoney(100)
 * ) {
 *     description = resourceOf("Custom Payment Option")
 *     badge = PaymentOptionBadge(
 *         interest = resourceOf("Popular"),
 *         type = Badge.Style.BLUE
 *     )
 *     ...
 * }
 * ```
 *
 * @param id A unique identifier for the custom payment option.
 * @param amountOption Function that creates an instance implementing [AmountOption].
 * @param block The configuration block to apply to the [CustomPaymentOption.Builder].
 *
 * @return The constructed [CustomPaymentOption] with the specified configuration.
 */
@Suppress("FunctionNaming")
public fun CustomPaymentOption(
    id: String,
    amountOption: (paymentParty: PaymentParty) -> AmountOption?,
    block: CustomPaymentOption.Builder.() -> Unit,
): CustomPaymentOption = CustomPaymentOption.Builder(id, amountOption).apply(block).build()

/**
 * Constructs a [MinimumPaymentOption] with the provided [block], utilizing the builder for efficient
 * and convenient configuration.
 *
 * @param block The configuration block to apply to the [MinimumPaymentOption.Builder].
 *
 * @return The constructed [MinimumPaymentOption] with the specified configuration.
 */
@Suppress("FunctionNaming")
public fun MinimumPaymentOption(block: MinimumPaymentOption.Builder.() -> Unit): MinimumPaymentOption = MinimumPaymentOption.Builder().apply(block).build()

/**
 * Constructs a [OtherPaymentOption] with the provided [block], utilizing the builder for efficient
 * and convenient configuration.
 *
 * @param block The configuration block to apply to the [OtherPaymentOption.Builder].
 *
 * @return The constructed [OtherPaymentOption] with the specified configuration.
 */
@Suppress("FunctionNaming")
public fun OtherPaymentOption(block: OtherPaymentOption.Builder.() -> Unit): OtherPaymentOption = OtherPaymentOption.Builder().apply(block).build()

/**
 * Constructs a [OutstandingPaymentOption] with the provided [block], utilizing the builder for
 * efficient and convenient configuration.
 *
 * @param block The configuration block to apply to the [OutstandingPaymentOption.Builder].
 *
 * @return The constructed [OutstandingPaymentOption] with the specified configuration.
 */
@Suppress("FunctionNaming")
public fun OutstandingPaymentOption(block: OutstandingPaymentOption.Builder.() -> Unit): OutstandingPaymentOption = OutstandingPaymentOption.Builder().apply(block).build()

/**
 * Constructs a [PastDuePaymentOption] with the provided [block], utilizing the builder for
 * efficient and convenient configuration.
 *
 * @param block The configuration block to apply to the [PastDuePaymentOption.Builder].
 *
 * @return The constructed [PastDuePaymentOption] with the specified configuration.
 */
@Suppress("FunctionNaming")
public fun PastDuePaymentOption(block: PastDuePaymentOption.Builder.() -> Unit): PastDuePaymentOption = PastDuePaymentOption.Builder().apply(block).build()

/**
 * Constructs a [PaymentDuePaymentOption] with the provided [block], utilizing the builder for
 * efficient and convenient configuration.
 *
 * @param block The configuration block to apply to the [PaymentDuePaymentOption.Builder].
 *
 * @return The constructed [PaymentDuePaymentOption] with the specified configuration.
 */
@Suppress("FunctionNaming")
public fun PaymentDuePaymentOption(block: PaymentDuePaymentOption.Builder.() -> Unit): PaymentDuePaymentOption = PaymentDuePaymentOption.Builder().apply(block).build()

/**
 * Constructs a [PayoffAmountPaymentOption] with the provided [block], utilizing the builder for
 * efficient and convenient configuration.
 *
 * @param block The configuration block to apply to the [PayoffAmountPaymentOption.Builder].
 *
 * @return The constructed [PayoffAmountPaymentOption] with the specified configuration.
 */
@Suppress("FunctionNaming")
public fun PayoffAmountPaymentOption(block: PayoffAmountPaymentOption.Builder.() -> Unit): PayoffAmountPaymentOption = PayoffAmountPaymentOption.Builder().apply(block).build()

/**
 * Constructs a [MinimumPaymentOption] from the current instance, allowing modifications using the
 * provided [block].
 *
 * This function is particularly useful for creating a modified copy of an existing
 * [MinimumPaymentOption] instance with the desired changes.
 *
 * Example usage:
 *
 * ```
 * val originalOption = MinimumPaymentOption {
 *     description = "Pay the minimum amount"
 *     badge = PaymentOptionBadge(
 *         interest = resourceOf("Low"),
 *         type = Badge.Style.BLUE
 *     )
 * }
 *
 * val modifiedOption = originalOption.buildUpon {
 *     description = "Updated description"
 * }
 * ```
 *
 * @param block The configuration block to apply to the [MinimumPaymentOption.Builder], allowing
 * modifications to be made on top of the existing configuration.
 *
 * @return The constructed [MinimumPaymentOption] with the specified modifications applied.
 *
 * @see MinimumPaymentOption.buildUpon for more information on the underlying method.
 */
public fun MinimumPaymentOption.buildUpon(@BuilderInference block: MinimumPaymentOption.Builder.() -> Unit): MinimumPaymentOption = buildUpon().apply(block).build()

/**
 * Constructs an [OutstandingPaymentOption] from the current instance, allowing modifications using
 * the provided [block].
 *
 * This function is particularly useful for creating a modified copy of an existing
 * [OutstandingPaymentOption] instance with the desired changes.
 *
 * Example usage:
 *
 * ```
 * val originalOption = OutstandingPaymentOption {
 *     description = "View outstanding balance"
 *     badge = PaymentOptionBadge(
 *         interest = resourceOf("Recommended"),
 *         type = Badge.Style.BLUE
 *     )
 * }
 *
 * val modifiedOption = originalOption.buildUpon {
 *     description = "Updated outstanding balance description"
 * }
 * ```
 *
 * @param block The configuration block to apply to the [OutstandingPaymentOption.Builder], allowing
 * modifications to be made on top of the existing configuration.
 *
 * @return The constructed [OutstandingPaymentOption] with the specified modifications applied.
 *
 * @see OutstandingPaymentOption.buildUpon for more information on the underlying method.
 */
public fun OutstandingPaymentOption.buildUpon(@BuilderInference block: OutstandingPaymentOption.Builder.() -> Unit): OutstandingPaymentOption = buildUpon().apply(block).build()

/**
 * Constructs an [OtherPaymentOption] from the current instance, allowing modifications using the
 * provided [block].
 *
 * This function is particularly useful for creating a modified copy of an existing
 * [OtherPaymentOption] instance with the desired changes.
 *
 * Example usage:
 *
 * ```
 * val originalOption = OtherPaymentOption {
 *     description = "Enter a custom amount"
 *     badge = PaymentOptionBadge(
 *         interest = resourceOf("Custom"),
 *         type = Badge.Style.BLUE
 *     )
 * }
 *
 * val modifiedOption = originalOption.buildUpon {
 *     description = "Updated custom amount description"
 * }
 * ```
 *
 * @param block The configuration block to apply to the [OtherPaymentOption.Builder], allowing
 * modifications to be made on top of the existing configuration.
 *
 * @return The constructed [OtherPaymentOption] with the specified modifications applied.
 *
 * @see OtherPaymentOption.buildUpon for more information on the underlying method.
 */
public fun OtherPaymentOption.buildUpon(@BuilderInference block: OtherPaymentOption.Builder.() -> Unit): OtherPaymentOption = buildUpon().apply(block).build()

/**
 * Constructs a [CustomPaymentOption] from the current instance, allowing modifications using the
 * provided [block].
 *
 * This function is particularly useful for creating a modified copy of an existing
 * [CustomPaymentOption] instance with the desired changes.
 *
 * Example usage:
 *
 * ```
 * val originalOption = CustomPaymentOption(
 *     id = "CUSTOM-OPTION-ID",
 *     amountOption = ::createMoney(100)
 * ) {
 *     description = "Custom payment amount"
 *     badge = PaymentOptionBadge(
 *         interest = resourceOf("Popular"),
 *         type = Badge.Style.BLUE
 *     )
 * }
 *
 * val modifiedOption = originalOption.buildUpon {
 *     amount = createMoney(200)
 *     description = "Updated custom payment amount"
 * }
 * ```
 *
 * @param block The configuration block to apply to the [CustomPaymentOption.Builder], allowing
 * modifications to be made on top of the existing configuration.
 *
 * @return The constructed [CustomPaymentOption] with the specified modifications applied.
 *
 * @see CustomPaymentOption.buildUpon for more information on the underlying method.
 */
public fun CustomPaymentOption.buildUpon(@BuilderInference block: CustomPaymentOption.Builder.() -> Unit): CustomPaymentOption = buildUpon().apply(block).build()

/**
 * Constructs a [PastDuePaymentOption] from the current instance, allowing modifications using the
 * provided [block].
 *
 * This function is particularly useful for creating a modified copy of an existing
 * [PastDuePaymentOption] instance with the desired changes.
 *
 * Example usage:
 *
 * ```
 * val originalOption = PastDuePaymentOption {
 *     description = "Pay past due amount"
 *     badge = PaymentOptionBadge(
 *         interest = resourceOf("Urgent"),
 *         type = Badge.Style.BLUE
 *     )
 * }
 *
 * val modifiedOption = originalOption.buildUpon {
 *     description = "Updated past due description"
 * }
 * ```
 *
 * @param block The configuration block to apply to the [PastDuePaymentOption.Builder], allowing
 * modifications to be made on top of the existing configuration.
 *
 * @return The constructed [PastDuePaymentOption] with the specified modifications applied.
 *
 * @see PastDuePaymentOption.buildUpon for more information on the underlying method.
 */
public fun PastDuePaymentOption.buildUpon(@BuilderInference block: PastDuePaymentOption.Builder.() -> Unit): PastDuePaymentOption = buildUpon().apply(block).build()

/**
 * Constructs a [PaymentDuePaymentOption] from the current instance, allowing modifications using
 * the provided [block].
 *
 * This function is particularly useful for creating a modified copy of an existing
 * [PaymentDuePaymentOption] instance with the desired changes.
 *
 * Example usage:
 *
 * ```
 * val originalOption = PaymentDuePaymentOption {
 *     description = "Pay current due amount"
 *     badge = PaymentOptionBadge(
 *         interest = resourceOf("Due"),
 *         type = Badge.Style.BLUE
 *     )
 * }
 *
 * val modifiedOption = originalOption.buildUpon {
 *     description = "Updated payment due description"
 * }
 * ```
 *
 * @param block The configuration block to apply to the [PaymentDuePaymentOption.Builder], allowing
 * modifications to be made on top of the existing configuration.
 *
 * @return The constructed [PaymentDuePaymentOption] with the specified modifications applied.
 *
 * @see PaymentDuePaymentOption.buildUpon for more information on the underlying method.
 */
public fun PaymentDuePaymentOption.buildUpon(@BuilderInference block: PaymentDuePaymentOption.Builder.() -> Unit): PaymentDuePaymentOption = buildUpon().apply(block).build()

/**
 * Constructs a [PayoffAmountPaymentOption] from the current instance, allowing modifications using
 * the provided [block].
 *
 * This function is particularly useful for creating a modified copy of an existing
 * [PayoffAmountPaymentOption] instance with the desired changes.
 *
 * Example usage:
 *
 * ```
 * val originalOption = PayoffAmountPaymentOption {
 *     description = "Pay off the entire balance"
 *     badge = PaymentOptionBadge(
 *         interest = resourceOf("Save"),
 *         type = Badge.Style.BLUE
 *     )
 * }
 *
 * val modifiedOption = originalOption.buildUpon {
 *     description = "Updated payoff description"
 * }
 * ```
 *
 * @param block The configuration block to apply to the [PayoffAmountPaymentOption.Builder],
 * allowing modifications to be made on top of the existing configuration.
 *
 * @return The constructed [PayoffAmountPaymentOption] with the specified modifications applied.
 *
 * @see PayoffAmountPaymentOption.buildUpon for more information on the underlying method.
 */
public fun PayoffAmountPaymentOption.buildUpon(@BuilderInference block: PayoffAmountPaymentOption.Builder.() -> Unit): PayoffAmountPaymentOption = buildUpon().apply(block).build()
