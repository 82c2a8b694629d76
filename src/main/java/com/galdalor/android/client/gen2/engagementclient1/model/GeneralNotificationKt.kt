@file:JvmName("GeneralNotificationKt")

package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Provides a simple DSL to build a GeneralNotification.
 *
 * Usage:
 * ```
 * val generalNotification = generalNotification {}
 * ```
 */
inline fun generalNotification(initializer: SingleArgBlock<GeneralNotification.Builder>): GeneralNotification {
    // The block mutates the builder before build() runs, so everything build() needs must be set
    // inside it.
    return GeneralNotification.Builder().also { initializer.invoke(it) }.build()
}
