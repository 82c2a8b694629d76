/*
 * Lets callers build an instance with a lambda that sets Builder fields; products must be set.
 */
@file:JvmName("InvestmentAccountProductKindsKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun InvestmentAccountProductKinds(initializer: InvestmentAccountProductKinds.Builder.() -> Unit):
        InvestmentAccountProductKinds = InvestmentAccountProductKinds.Builder().apply(initializer).build()
