/*
 * Builds a TermDeposit by running the given lambda on a fresh Builder.
 */
@file:JvmName("TermDepositKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

fun buildTermDeposit(initializer: TermDeposit.Builder.() -> Unit): TermDeposit =
        TermDeposit.Builder().apply(initializer).build()
