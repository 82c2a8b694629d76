package com.galdalor.android.client.notificationclient2.model

/**
 * DSL entry point to build objects of type NotificationsStreamGetResponseBody
 */
public fun notificationsStreamGetResponseBody(
    initializer: NotificationsStreamGetResponseBody.Builder.() -> kotlin.Unit,
): NotificationsStreamGetResponseBody =
    NotificationsStreamGetResponseBody.Builder().apply(initializer).build()
