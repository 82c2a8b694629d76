package com.galdalor.android.client.arrangementclient2.model

/**
 * Builds a [Loan] by applying [block] to a new [Loan.Builder].
 *
 * @param block A function that modifies the [Loan.Builder] to configure the loan.
 */
public fun buildLoan(block: Loan.Builder.() -> Unit): Loan {
    // A fresh Builder is used on each call, so separate calls share no state.
    return Loan.Builder().apply(block).build()
}
