/*
 * Runs the initializer on a fresh Builder, assigning its fields, then returns build's result.
 */
package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Creates a [PermissionAllOf] instance.
 */
inline fun permissionAllOf(
    initializer: PermissionAllOf.Builder.() -> Unit
): PermissionAllOf {
    return PermissionAllOf.Builder()
        .apply(initializer)
        .build()
}
