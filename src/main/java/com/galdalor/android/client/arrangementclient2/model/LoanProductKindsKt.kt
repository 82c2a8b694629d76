/*
 * Runs the given block on a fresh Builder and builds the result, which fails if products was never
 * set.
 */
@file:JvmName("LoanProductKindsKt")

package com.galdalor.android.client.arrangementclient2.model


public inline fun buildLoanProductKinds(initializer: Function1<LoanProductKinds.Builder, Unit>):
        LoanProductKinds {
    val builder = LoanProductKinds.Builder()
    initializer.invoke(builder)
    return builder.build()
}
