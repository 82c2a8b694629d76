@file:JvmName("NotificationApprovalPutResponseBodyKt")

package com.galdalor.android.client.notificationclient2.model


/**
 * @param initializer A [NotificationApprovalPutResponseBody.Builder] DSL block.
 * @return A [NotificationApprovalPutResponseBody] instance built from the provided DSL block.
 * @see NotificationApprovalPutResponseBody.Builder
 */
public fun buildNotificationApprovalPutResponseBody(initializer: NotificationApprovalPutResponseBody.Builder.() -> Unit): NotificationApprovalPutResponseBody = NotificationApprovalPutResponseBody.Builder().apply { initializer.invoke(this) }.build()
