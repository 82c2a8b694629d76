@file:JvmName("LoanProductKindsKt")

package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs initializer on a fresh Builder; build throws if products was left unset.
 */
public inline fun buildLoanProductKinds(initializer: SingleArgBlock<LoanProductKinds.Builder, Unit>):
        LoanProductKinds {
    val builder = LoanProductKinds.Builder()
    initializer.invoke(builder)
    return builder.build()
}
