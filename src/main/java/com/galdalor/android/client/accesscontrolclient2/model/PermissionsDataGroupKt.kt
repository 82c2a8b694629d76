/*
 * Builds a PermissionsDataGroup by running the initializer on a new Builder, then calling build().
 */
@file:JvmName("PermissionsDataGroupKt")

package com.galdalor.android.client.accesscontrolclient2.model

@Suppress("UNCHECKED_CAST")
public fun buildPermissionsDataGroup(initializer: PermissionsDataGroup.Builder.() -> Unit): PermissionsDataGroup {
    return PermissionsDataGroup.Builder().apply(initializer).build()
}
