package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Creates a fresh Builder, applies initializer to it, then calls build().
 */
public inline fun build(initializer:
    UnsupportedMinusMediaMinusTypeMinusError.Builder.() -> kotlin.Unit):
    UnsupportedMinusMediaMinusTypeMinusError = UnsupportedMinusMediaMinusTypeMinusError.Builder().apply(initializer).build()
