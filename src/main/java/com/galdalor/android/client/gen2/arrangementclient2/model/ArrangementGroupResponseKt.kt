/*
 * Runs the block on a new ArrangementGroupResponse.Builder and builds it; any property the block
 * leaves alone stays null.
 */
@file:JvmName("ArrangementGroupResponseKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * DSL Builder for [ArrangementGroupResponse] class.
 */
public fun buildArrangementGroupResponse(block: ArrangementGroupResponse.Builder.() -> Unit) : 
        ArrangementGroupResponse {
    val builder = ArrangementGroupResponse.Builder()
    builder.block()
    return builder.build()
}
