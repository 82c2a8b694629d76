package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * Applies initializer to a fresh Builder, then returns what build() produces.
 */
inline fun buildGeneralNotificationSummary(initializer: GeneralNotificationSummary.Builder.() -> Unit): GeneralNotificationSummary =
    GeneralNotificationSummary.Builder().apply(initializer).build()
