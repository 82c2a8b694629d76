/*
 * Creates a DebitCard by running the initializer on a new DebitCard.Builder and then calling
 * build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildDebitCard(initializer: DebitCard.Builder.() -> Unit): DebitCard =
    DebitCard.Builder().apply(initializer).build()
