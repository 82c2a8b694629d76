@file:JvmName("ScheduleSelectorSectionsKt")

package com.galdalor.android.retail.journey.payments.configuration

/**
 * Create a instance of [ScheduleSelectorSections.Immediate] and apply data block when provided.
 *
 * @param block configure data after instance creation.
 */
inline fun Immediate(block: ScheduleSelectorSections.Immediate.Builder.() -> Unit): ScheduleSelectorSections.Immediate {
    // The top-level name matches the nested class, so callers can write Immediate { } without the
    // ScheduleSelectorSections prefix.
    return ScheduleSelectorSections.Immediate.Builder().apply(block).build()
}

/**
 * Create a instance of [ScheduleSelectorSections.LaterDate] and apply data block when provided.
 *
 * @param block configure data after instance creation.
 */
inline fun LaterDate(block: ScheduleSelectorSections.LaterDate.Builder.() -> Unit): ScheduleSelectorSections.LaterDate {
    // Leaving headerText unset in the block keeps the default later-date header.
    return ScheduleSelectorSections.LaterDate.Builder().apply(block).build()
}

/**
 * Create a instance of [ScheduleSelectorSections.Recurring] and apply data block when provided.
 *
 * @param block configure data after instance creation.
 */
inline fun Recurring(block: ScheduleSelectorSections.Recurring.Builder.() -> Unit): ScheduleSelectorSections.Recurring {
    // Leaving headerText unset in the block keeps the default recurring header.
    return ScheduleSelectorSections.Recurring.Builder().apply(block).build()
}
