/*
 * Kotlin DSL entry point that applies a block to a fresh Builder and then builds the
 * configuration.
 */
@file:JvmName("CreditCardValidationConfigurationKt")

package com.galdalor.android.retail.journey.payments.configuration

@Deprecated(
    message = "Use OtherAmountFormConfiguration.onValidate() instead.",
    replaceWith = ReplaceWith(
        expression = "OtherAmountFormConfiguration{ onValidate = {amount, paymentData -> } }"
    )
)
/**
 * If the block leaves onValidate unset, the Builder's default, OtherAmountValidation::validate, is
 * used.
 */
fun CreditCardValidationConfiguration(block: (CreditCardValidationConfiguration.Builder.() -> Unit)) =
    CreditCardValidationConfiguration.Builder().apply(block).build()
