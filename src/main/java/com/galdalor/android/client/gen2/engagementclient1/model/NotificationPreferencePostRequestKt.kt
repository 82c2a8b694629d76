/*
 * Builds a request from a block; build throws NullPointerException if generalNotificationId,
 * active or channels stayed unset.
 */
@file:JvmName("NotificationPreferencePostRequestKt")

package com.galdalor.android.client.gen2.engagementclient1.model

inline fun buildNotificationPreferencePostRequest(initializer: NotificationPreferencePostRequest.Builder.() -> Unit): NotificationPreferencePostRequest {
    return NotificationPreferencePostRequest.Builder().also(initializer).build()
}
