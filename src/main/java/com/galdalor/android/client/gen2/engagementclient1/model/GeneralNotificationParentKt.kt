@file:JvmName("GeneralNotificationParentKt")

package com.galdalor.android.client.gen2.engagementclient1.model


/**
 * Provides a simple DSL to build a GeneralNotificationParent.
 *
 * Usage:
 * ```
 * val generalNotificationParent = generalNotificationParent {}
 * ```
 */
inline fun generalNotificationParent(initializer: GeneralNotificationParent.Builder.() -> Unit):
    GeneralNotificationParent = GeneralNotificationParent.Builder().also { initializer.invoke(it) }.build()
