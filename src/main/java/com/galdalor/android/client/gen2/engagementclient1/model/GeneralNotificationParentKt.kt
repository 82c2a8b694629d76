@file:JvmName("GeneralNotificationParentKt")

package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Provides a simple DSL to build a GeneralNotificationParent.
 *
 * Usage:
 * ```
 * val generalNotificationParent = generalNotificationParent {}
 * ```
 */
inline fun generalNotificationParent(initializer: SingleArgBlock<GeneralNotificationParent.Builder>):
    GeneralNotificationParent = GeneralNotificationParent.Builder().also { initializer.invoke(it) }.build()
