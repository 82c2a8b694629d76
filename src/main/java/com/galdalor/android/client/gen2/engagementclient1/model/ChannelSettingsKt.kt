/*
 * Configures a fresh Builder; build throws NullPointerException if either field stays unset.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public inline fun buildChannelSettings(initializer: ChannelSettings.Builder.() -> Unit): ChannelSettings =
    ChannelSettings.Builder().apply(initializer).build()
