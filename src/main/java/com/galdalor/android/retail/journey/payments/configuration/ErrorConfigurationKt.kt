@file:JvmName("ErrorConfigurationKt")

package com.galdalor.android.retail.journey.payments.configuration

/**
 * Starts from a fresh Builder with its defaults; the block overrides only what it sets.
 */
public fun ErrorConfiguration(block: ErrorConfiguration.Builder.() -> Unit): ErrorConfiguration {
    val builder = ErrorConfiguration.Builder()
    block.invoke(builder)
    return builder.build()
}

/**
 * Starts from a new builder holding this instance's values, so the block sees them.
 */
public inline fun ErrorConfiguration.buildUpon(block: ErrorConfiguration.Builder.() -> Unit): ErrorConfiguration {
    val builder = buildUpon()
    block.invoke(builder)
    return builder.build()
}
