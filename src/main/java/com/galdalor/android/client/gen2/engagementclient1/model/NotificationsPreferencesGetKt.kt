/*
 * Builds a NotificationsPreferencesGet by running the given lambda on a fresh Builder and then
 * calling build.
 */
@file:JvmName("NotificationsPreferencesGetKt")

package com.galdalor.android.client.gen2.engagementclient1.model

public fun buildNotificationsPreferencesGet(initializer: (NotificationsPreferencesGet.Builder) -> Unit): NotificationsPreferencesGet {
    val builder = NotificationsPreferencesGet.Builder()
    initializer(builder)
    return builder.build()
}
