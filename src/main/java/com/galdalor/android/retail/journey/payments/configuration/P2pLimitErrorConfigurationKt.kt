@file:JvmName("P2pLimitErrorConfigurationKt")

package com.galdalor.android.retail.journey.payments.configuration


/**
 * Build [P2pLimitErrorConfiguration] instance with kotlin dsl.
 */
fun P2pLimitErrorConfiguration(
    block: P2pLimitErrorConfiguration.Builder.() -> Unit,
): P2pLimitErrorConfiguration {
    // Starts from a fresh Builder, so any field the block leaves unset keeps its default resource.
    return P2pLimitErrorConfiguration.Builder().apply(block).build()
}

/**
 * [P2pLimitErrorConfiguration.buildUpon] with the Kotlin syntax.
 */
internal fun P2pLimitErrorConfiguration.buildUpon(
    block: P2pLimitErrorConfiguration.Builder.() -> Unit
): P2pLimitErrorConfiguration {
    // Edits a new Builder holding this instance's values, so the changes do not persist for later
    // calls.
    return buildUpon().apply(block).build()
}
