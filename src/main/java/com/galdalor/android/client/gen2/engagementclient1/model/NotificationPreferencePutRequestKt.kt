/*
 * Lets callers configure a NotificationPreferencePutRequest through its Builder inside a lambda
 * and returns the built request.
 */
@file:JvmName("NotificationPreferencePutRequestKt")

package com.galdalor.android.client.gen2.engagementclient1.model

public fun buildNotificationPreferencePutRequest(initializer: (NotificationPreferencePutRequest.Builder) -> Unit): NotificationPreferencePutRequest {
    val builder = NotificationPreferencePutRequest.Builder()
    initializer(builder)
    return builder.build()
}
