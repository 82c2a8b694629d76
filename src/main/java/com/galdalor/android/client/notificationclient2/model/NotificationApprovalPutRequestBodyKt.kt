@file:JvmName("NotificationApprovalPutRequestBodyKt")

package com.galdalor.android.client.notificationclient2.model


/**
 * @param initializer A [NotificationApprovalPutRequestBody.Builder] DSL block.
 * @return A [NotificationApprovalPutRequestBody] instance built from the provided DSL block.
 * @see NotificationApprovalPutRequestBody.Builder
 */
public fun buildNotificationApprovalPutRequestBody(initializer: NotificationApprovalPutRequestBody.Builder.() -> Unit): NotificationApprovalPutRequestBody = NotificationApprovalPutRequestBody.Builder().apply { initializer.invoke(this) }.build()
