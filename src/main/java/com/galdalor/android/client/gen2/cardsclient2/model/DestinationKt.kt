/*
 * Applies the block to a new Builder and returns what build gives.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildDestination(initializer: Destination.Builder.() -> Unit): Destination =
    Destination.Builder().apply(initializer).build()
