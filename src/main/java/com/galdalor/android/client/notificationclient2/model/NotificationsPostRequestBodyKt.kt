/*
 * Builds a NotificationsPostRequestBody by running the initializer block on a fresh Builder.
 */
package com.galdalor.android.client.notificationclient2.model

inline fun NotificationsPostRequestBody(
    initializer: NotificationsPostRequestBody.Builder.() -> Unit,
    ): NotificationsPostRequestBody =
    NotificationsPostRequestBody.Builder().apply(initializer).build()
