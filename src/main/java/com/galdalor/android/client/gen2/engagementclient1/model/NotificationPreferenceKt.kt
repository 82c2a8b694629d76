/*
 * Creates a NotificationPreference by applying the initializer to a fresh Builder, then calling
 * build.
 */
@file:JvmName("NotificationPreferenceKt")

package com.galdalor.android.client.gen2.engagementclient1.model

inline fun buildNotificationPreference(initializer: NotificationPreference.Builder.() -> Unit): NotificationPreference {
    return NotificationPreference.Builder().also(initializer).build()
}
