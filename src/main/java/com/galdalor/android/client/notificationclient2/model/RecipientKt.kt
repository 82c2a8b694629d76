package com.galdalor.android.client.notificationclient2.model

/**
 * DSL entry point to build objects of type Recipient
 */
public fun recipient(initializer: Recipient.Builder.() -> kotlin.Unit): Recipient =
    Recipient.Builder().apply(initializer).build()
