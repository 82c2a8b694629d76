/*
 * Runs the lambda on a new Builder, then builds; build() throws if any required property was left
 * unset.
 */
package com.galdalor.android.client.notificationclient2.model

inline fun buildNotificationsGetResponseBody(initializer: NotificationsGetResponseBody.Builder.() -> Unit) : NotificationsGetResponseBody {
    return NotificationsGetResponseBody.Builder().apply(initializer).build()
}
