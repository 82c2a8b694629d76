package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * Builder for [Address]
 */
@kotlin.jvm.JvmSynthetic
inline fun buildAddress(initializer: Address.Builder.() -> Unit): Address =
    Address.Builder().apply(initializer).build()
