/*
 * Runs the block on a new SavingsAccountProductKinds.Builder and builds it; build throws if
 * products was never set.
 */
@file:JvmName("SavingsAccountProductKindsKt")

package com.galdalor.android.client.arrangementclient2.model

inline fun buildSavingsAccountProductKinds(initializer: SavingsAccountProductKinds.Builder.() -> Unit): SavingsAccountProductKinds =
    SavingsAccountProductKinds.Builder().also(initializer).build()
