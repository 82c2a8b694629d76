package com.galdalor.android.client.paymentorderclient2.model

/**
 * The block configures a fresh Builder, and the item comes from one build() call.
 */
@kotlin.jvm.JvmSynthetic
public inline fun buildErrorItem(builderBlock: ErrorItem.Builder.() -> kotlin.Unit): ErrorItem {
    val builder = ErrorItem.Builder()
    builderBlock(builder)
    return builder.build()
}
