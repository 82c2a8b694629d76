@file:JvmName("CurrentAccountKt")

package com.galdalor.android.client.arrangementclient2.model


/**
 * Returns an instance of [CurrentAccount].
 * @param [initializer] A [SingleArgBlock] for building an instance of [CurrentAccount.Builder] which
 * is used to initialize [CurrentAccount].
 */
public inline fun buildCurrentAccount(initializer: CurrentAccount.Builder.() -> Unit): CurrentAccount =
    CurrentAccount.Builder().apply { initializer.invoke(this) }.build()
