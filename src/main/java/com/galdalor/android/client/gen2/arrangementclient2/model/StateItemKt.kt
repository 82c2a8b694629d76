@file:JvmName("StateItemKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * This function is an idiomatic way to construct a [StateItem]
 * @sample
 *
 * ```
 * build {
 *   externalStateId = "externalStateId",
 *   state = "state",
 *   additions = mapOf("key" to "value"),
 * }
 * ```
 */
public fun build(initializer: StateItem.Builder.() -> Unit): StateItem = StateItem.Builder().apply(initializer).build()
