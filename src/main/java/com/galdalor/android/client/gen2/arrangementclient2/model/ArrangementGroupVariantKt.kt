/*
 * Runs the block on a new Builder and builds it; an unset type stays "STRING" and other properties
 * stay null.
 */
@file:JvmName("ArrangementGroupVariantKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * DSL Builder for [ArrangementGroupVariant] class.
 */
public fun buildArrangementGroupVariant(block: ArrangementGroupVariant.Builder.() -> Unit) :
        ArrangementGroupVariant {
    val builder = ArrangementGroupVariant.Builder()
    builder.block()
    return builder.build()
}
