@file:JvmName("LoanPartySelectionKt")

package com.galdalor.android.retail.journey.payments.configuration

/**
 * Starts from a fresh Builder, so properties the block leaves unset keep their defaults.
 */
public fun LoanPartySelection(block: LoanPartySelection.Builder.() -> Unit): LoanPartySelection =
    LoanPartySelection.Builder().apply(block).build()

/**
 * Mutates the Builder shared with the receiver.
 */
public inline fun LoanPartySelection.buildUpon(block: LoanPartySelection.Builder.() -> Unit): LoanPartySelection =
    buildUpon().apply(block).build()
