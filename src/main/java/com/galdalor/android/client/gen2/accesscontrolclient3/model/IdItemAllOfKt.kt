package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds [IdItemAllOf]
 */
@kotlin.jvm.JvmSynthetic
public inline fun buildIdItemAllOf(initializer: IdItemAllOf.Builder.() -> Unit) =
    IdItemAllOf.Builder().apply(initializer).build()
