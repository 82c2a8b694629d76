/*
 * Offers block-style construction: the block configures a new Builder, and build() then creates
 * the digest, failing if any field is unset.
 */
package com.galdalor.android.client.notificationclient2.model

public inline fun notificationsDigestGetResponseBody(initializer: NotificationsDigestGetResponseBody.Builder.() ->
        kotlin.Unit): NotificationsDigestGetResponseBody = NotificationsDigestGetResponseBody.Builder().apply(initializer)
            .build()
