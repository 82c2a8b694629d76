/*
 * Builds a CardDetails by running the initializer on a new Builder and returning build().
 */
@file:JvmName("CardDetailsKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

public fun buildCardDetails(initializer: CardDetails.Builder.() -> Unit): CardDetails {
    val builder = CardDetails.Builder()
    builder.initializer()
    return builder.build()
}
