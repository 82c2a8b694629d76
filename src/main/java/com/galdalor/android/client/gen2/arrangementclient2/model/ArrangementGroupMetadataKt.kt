/*
 * Builds an ArrangementGroupMetadata by running the given block on a fresh Builder and returning
 * the result of build.
 */
@file:JvmName("ArrangementGroupMetadataKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * DSL Builder for [ArrangementGroupMetadata] class.
 */
public fun buildArrangementGroupMetadata(block: ArrangementGroupMetadata.Builder.() -> Unit) : 
        ArrangementGroupMetadata {
    val builder = ArrangementGroupMetadata.Builder()
    builder.block()
    return builder.build()
}
