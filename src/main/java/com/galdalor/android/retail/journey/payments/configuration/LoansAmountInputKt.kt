@file:JvmName("LoansAmountInputKt")

package com.galdalor.android.retail.journey.payments.configuration

public fun LoansAmountInput(block: LoansAmountInput.Builder.() -> Unit): LoansAmountInput =
    LoansAmountInput.Builder().apply(block).build()

/**
 * Applies block to a new Builder holding this instance's values, then builds a new instance.
 */
public fun LoansAmountInput.buildUpon(block: LoansAmountInput.Builder.() -> Unit): LoansAmountInput =
    buildUpon().apply(block).build()
