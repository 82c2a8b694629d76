@file:JvmName("NotificationApprovalPutRequestBodyKt")

package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * @param initializer A [NotificationApprovalPutRequestBody.Builder] DSL block.
 * @return A [NotificationApprovalPutRequestBody] instance built from the provided DSL block.
 * @see NotificationApprovalPutRequestBody.Builder
 */
public fun buildNotificationApprovalPutRequestBody(initializer: SingleArgBlock<NotificationApprovalPutRequestBody.Builder>): NotificationApprovalPutRequestBody = NotificationApprovalPutRequestBody.Builder().apply { initializer.invoke(this) }.build()
