/*
 * Builds a BaseProduct by running a lambda on a fresh Builder.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildBaseProduct(initializer: BaseProduct.Builder.() -> Unit): BaseProduct =
    BaseProduct.Builder().apply(initializer).build()
