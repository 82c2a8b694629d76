/*
 * Builds a CreditCardProductKinds by running the initializer on a new Builder, then build(), which
 * throws if products is unset.
 */
@file:JvmName("CreditCardProductKindsKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildCreditCardProductKinds(initializer: CreditCardProductKinds.Builder.() -> Unit):
        CreditCardProductKinds = CreditCardProductKinds.Builder()
            .apply(initializer).build()
