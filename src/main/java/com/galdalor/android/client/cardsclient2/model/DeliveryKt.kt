package com.galdalor.android.client.cardsclient2.model

/**
 *  Builds a [Delivery] with the given initializer.
 */
internal inline fun buildDelivery(initializer:
    (Delivery.Builder).() -> Unit
): Delivery =
    Delivery.Builder().also(initializer).build()
