/*
 * Builds a DeliveryChannelRequest by running the given block on a fresh Builder.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public fun buildDeliveryChannelRequest(initializer: DeliveryChannelRequest.Builder.() -> Unit) :
    DeliveryChannelRequest = DeliveryChannelRequest.Builder().apply(initializer).build()
