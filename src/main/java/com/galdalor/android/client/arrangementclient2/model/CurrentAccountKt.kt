@file:JvmName("CurrentAccountKt")

package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Returns an instance of [CurrentAccount].
 * @param [initializer] A [SingleArgBlock] for building an instance of [CurrentAccount.Builder] which
 * is used to initialize [CurrentAccount].
 */
public inline fun buildCurrentAccount(initializer: SingleArgBlock<CurrentAccount.Builder>): CurrentAccount =
    CurrentAccount.Builder().apply { initializer.invoke(this) }.build()
