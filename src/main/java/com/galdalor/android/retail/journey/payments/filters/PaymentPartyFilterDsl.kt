/*
 * Each function creates a new builder, runs the block on it, then returns what build produces, so
 * configurations are written as lambdas.
 */
package com.galdalor.android.retail.journey.payments.filters

/**
 * Builder functions of the party filter configuration classes.
 */
public fun buildPaymentPartyFilterConfiguration(
    block: PaymentPartyFilterConfiguration.Builder.() -> Unit
): PaymentPartyFilterConfiguration = PaymentPartyFilterConfiguration.Builder().apply(block).build()

/**
 * build runs only after the whole block has run, so properties may be set in any order.
 */
public fun buildPaymentPartyTypeCollection(
    block: PaymentPartyTypeCollection.Builder.() -> Unit
): PaymentPartyTypeCollection = PaymentPartyTypeCollection.Builder().apply(block).build()

public fun buildPaymentPartyTypeCombinations(
    block: PaymentPartyTypeCombinations.Builder.() -> Unit
): PaymentPartyTypeCombinations = PaymentPartyTypeCombinations.Builder().apply(block).build()
