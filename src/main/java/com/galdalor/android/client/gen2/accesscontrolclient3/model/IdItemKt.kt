package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds [IdItem]
 */
@kotlin.jvm.JvmSynthetic
public inline fun buildIdItem(initializer: IdItem.Builder.() -> Unit) =
    IdItem.Builder().apply(initializer).build()
