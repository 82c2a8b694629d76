/*
 * Builds a ChildArrangementResult by applying the initializer to a new Builder, then build(),
 * which needs currency set.
 */
@file:JvmName("ChildArrangementResultKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

public fun buildChildArrangementResult(initializer: ChildArrangementResult.Builder.() -> Unit): ChildArrangementResult {
    val builder = ChildArrangementResult.Builder()
    builder.initializer()
    return builder.build()
}
