/*
 * Lets callers create a MessageCenterChannelAllOf by setting Builder properties in a lambda before
 * build runs.
 */
@file:JvmName("MessageCenterChannelAllOfKt")

package com.galdalor.android.client.gen2.engagementclient1.model

public inline fun buildMessageCenterChannelAllOf(initializer: MessageCenterChannelAllOf.Builder.() -> Unit): MessageCenterChannelAllOf {
    return MessageCenterChannelAllOf.Builder().apply(initializer).build()
}
