@file:JvmName("ScheduleSelectorKt")

package com.galdalor.android.retail.journey.payments.configuration

/**
 * Create a instance of [ScheduleSelector] and apply data block when provided.
 *
 * @param block configure data after instance creation.
 */
inline fun ScheduleSelector(block: ScheduleSelector.Builder.() -> Unit): ScheduleSelector {
    // The block runs on a fresh Builder before build, so unset values keep the builder defaults.
    return ScheduleSelector.Builder().apply(block).build()
}

/**
 * Apply changes to the current instance of [ScheduleSelector].
 *
 * @param block configure data after instance creation.
 */
inline fun ScheduleSelector.buildUpon(block: ScheduleSelector.Builder.() -> Unit): ScheduleSelector {
    // Builds from whatever the instance's own buildUpon returns, with the block applied on top.
    return buildUpon().apply(block).build()
}
