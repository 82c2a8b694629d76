/*
 * Runs the given block on a fresh Builder and returns the PresentationFunctionDataGroupAllOf it
 * builds.
 */
@file:JvmName("PresentationFunctionDataGroupAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildPresentationFunctionDataGroupAllOf(initializer: PresentationFunctionDataGroupAllOf.Builder.() -> Unit): PresentationFunctionDataGroupAllOf {
    return PresentationFunctionDataGroupAllOf.Builder().apply(initializer).build()
}
