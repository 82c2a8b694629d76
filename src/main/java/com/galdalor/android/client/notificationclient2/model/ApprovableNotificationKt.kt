/*
 * Builds an ApprovableNotification by running the given block on a fresh Builder.
 */
package com.galdalor.android.client.notificationclient2.model

inline fun approvableNotification(initializer: ApprovableNotification.Builder.() -> Unit): ApprovableNotification =
    ApprovableNotification.Builder().apply(initializer).build()
