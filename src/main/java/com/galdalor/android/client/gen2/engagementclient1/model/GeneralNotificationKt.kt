@file:JvmName("GeneralNotificationKt")

package com.galdalor.android.client.gen2.engagementclient1.model


/**
 * Provides a simple DSL to build a GeneralNotification.
 *
 * Usage:
 * ```
 * val generalNotification = generalNotification {}
 * ```
 */
inline fun generalNotification(initializer: GeneralNotification.Builder.() -> Unit): GeneralNotification {
    // The block mutates the builder before build() runs, so everything build() needs must be set
    // inside it.
    return GeneralNotification.Builder().also { initializer.invoke(it) }.build()
}
