/*
 * Offers a lambda-style builder: the initializer configures a fresh MessageCenterChannel.Builder,
 * then build runs.
 */
@file:JvmName("MessageCenterChannelKt")

package com.galdalor.android.client.gen2.engagementclient1.model

public inline fun buildMessageCenterChannel(initializer: MessageCenterChannel.Builder.() -> Unit): MessageCenterChannel {
    return MessageCenterChannel.Builder().apply(initializer).build()
}
