package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * Applies initializer to a fresh Builder, then returns what build() produces.
 */
inline fun buildGeneralNotificationSummaryAllOf(initializer: GeneralNotificationSummaryAllOf.Builder.() -> Unit): GeneralNotificationSummaryAllOf =
    GeneralNotificationSummaryAllOf.Builder().apply(initializer).build()
