package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * Builds a CurrentAccount by applying initializer to a fresh Builder.
 */
fun currentAccount(initializer: CurrentAccount.Builder.() -> Unit): CurrentAccount =
    CurrentAccount.Builder().apply(initializer).build()
