/*
 * Builds a NotificationsEmployeePostResponseBody by running a setup block on a fresh Builder and
 * then calling build(), which throws if any required field is unset.
 */
package com.galdalor.android.client.notificationclient2.model

public inline fun notificationsEmployeePostResponseBody(initializer: NotificationsEmployeePostResponseBody.Builder.() ->
        kotlin.Unit): NotificationsEmployeePostResponseBody = NotificationsEmployeePostResponseBody.Builder()
            .apply(initializer)
            .build()
