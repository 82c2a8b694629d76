/*
 * Builds an instance by running a lambda on a fresh Builder, then calling build.
 */
package com.galdalor.android.client.notificationclient2.model

public inline fun create(initializer: NotificationsPostRequestBodyAllOf.Builder.() -> Unit):
        NotificationsPostRequestBodyAllOf = NotificationsPostRequestBodyAllOf.Builder().apply(initializer).build()
