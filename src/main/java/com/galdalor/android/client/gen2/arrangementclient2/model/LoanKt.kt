/*
 * Builds a Loan by applying a configuration lambda to a fresh Loan.Builder.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun Loan(initializer: Loan.Builder.() -> Unit): Loan {
    return Loan.Builder().apply(initializer).build()
}
