/*
 * Applies the initializer to a new Channel.Builder and returns build()'s result.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public inline fun buildChannel(initializer: Channel.Builder.() -> Unit): Channel =
    Channel.Builder().apply(initializer).build()
