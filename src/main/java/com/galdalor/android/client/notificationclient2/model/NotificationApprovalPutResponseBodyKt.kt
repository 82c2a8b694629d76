@file:JvmName("NotificationApprovalPutResponseBodyKt")

package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * @param initializer A [NotificationApprovalPutResponseBody.Builder] DSL block.
 * @return A [NotificationApprovalPutResponseBody] instance built from the provided DSL block.
 * @see NotificationApprovalPutResponseBody.Builder
 */
public fun buildNotificationApprovalPutResponseBody(initializer: SingleArgBlock<NotificationApprovalPutResponseBody.Builder>): NotificationApprovalPutResponseBody = NotificationApprovalPutResponseBody.Builder().apply { initializer.invoke(this) }.build()
