@file:JvmName("LoanPartySelectionKt")

package com.galdalor.android.retail.journey.payments.configuration

/**
 * Starts from a fresh Builder, so properties the block leaves unset keep their defaults.
 */
public fun LoanPartySelection(block: LoanPartySelection.Builder.() -> Unit): LoanPartySelection =
    LoanPartySelection.Builder().apply(block).build()

/**
 * Applies block to a new Builder holding the receiver's values; the receiver is not changed.
 */
public inline fun LoanPartySelection.buildUpon(block: LoanPartySelection.Builder.() -> Unit): LoanPartySelection =
    buildUpon().apply(block).build()
