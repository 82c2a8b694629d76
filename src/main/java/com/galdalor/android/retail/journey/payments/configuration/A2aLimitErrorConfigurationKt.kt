@file:JvmName("A2aLimitErrorConfigurationKt")

package com.galdalor.android.retail.journey.payments.configuration

/**
 * A DSL builder function to create an instance of [A2aLimitErrorConfiguration].
 *
 * @param block A lambda that configures the builder instance before it is used to create
 * the [A2aLimitErrorConfiguration].
 *
 * @return An instance of [A2aLimitErrorConfiguration].
 *
 * @see [A2aLimitErrorConfiguration]
 */
@Suppress("FunctionName")
public inline fun A2aLimitErrorConfiguration(
    block: A2aLimitErrorConfiguration.Builder.() -> Unit
): A2aLimitErrorConfiguration {
    // A fresh Builder is created on every call, so any property the block leaves unset keeps its
    // resource default.
    return A2aLimitErrorConfiguration.Builder().apply(block).build()
}

/**
 * Creates a new instance of [A2aLimitErrorConfiguration] from a new builder holding this
 * instance's values, after [block] has configured that builder.
 *
 * @param block A lambda that configures the builder instance.
 *
 * @return A new instance of [A2aLimitErrorConfiguration].
 */
public inline fun A2aLimitErrorConfiguration.buildUpon(block: A2aLimitErrorConfiguration.Builder.() -> Unit): A2aLimitErrorConfiguration {
    // This edits a new builder holding this instance's values, so this instance's builder is
    // left alone.
    return buildUpon().apply(block).build()
}
