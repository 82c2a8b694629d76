@file:JvmName("LoansAmountInputKt")

package com.galdalor.android.retail.journey.payments.configuration

public fun LoansAmountInput(block: LoansAmountInput.Builder.() -> Unit): LoansAmountInput =
    LoansAmountInput.Builder().apply(block).build()

/**
 * Applies block to the Builder stored in this instance, then builds a new instance.
 */
public fun LoansAmountInput.buildUpon(block: LoansAmountInput.Builder.() -> Unit): LoansAmountInput =
    buildUpon().apply(block).build()
