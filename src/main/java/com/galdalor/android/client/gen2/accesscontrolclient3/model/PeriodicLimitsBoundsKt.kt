@file:JvmName("PeriodicLimitsBoundsKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds new instance of [PeriodicLimitsBounds] using the [initializer].
 */
public fun buildPeriodicLimitsBounds(
    initializer: PeriodicLimitsBounds.Builder.() -> Unit,
): PeriodicLimitsBounds {
    // Any field the initializer leaves unset stays null in the result.
    val builder = PeriodicLimitsBounds.Builder()
    builder.initializer()
    return builder.build()
}
