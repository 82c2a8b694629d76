/*
 * Builds a DebitCardProductKinds by running the block on a fresh Builder, then calling build.
 */
@file:JvmName("DebitCardProductKindsKt")

package com.galdalor.android.client.arrangementclient2.model

inline fun buildDebitCardProductKinds(crossinline initializer: DebitCardProductKinds.Builder.() -> Unit):
    DebitCardProductKinds = DebitCardProductKinds.Builder().apply(initializer).build()
