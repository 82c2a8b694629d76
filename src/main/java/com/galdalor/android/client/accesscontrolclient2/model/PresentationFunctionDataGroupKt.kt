/*
 * Runs the given block on a fresh Builder and builds the result, failing if the block leaves
 * functionGroupId or dataGroupIds unset.
 */
@file:JvmName("PresentationFunctionDataGroupKt")

package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildPresentationFunctionDataGroup(initializer: PresentationFunctionDataGroup.Builder.() -> Unit): PresentationFunctionDataGroup {
    return PresentationFunctionDataGroup.Builder().apply(initializer).build()
}
