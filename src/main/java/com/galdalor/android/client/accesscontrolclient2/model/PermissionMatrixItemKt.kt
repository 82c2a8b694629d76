/*
 * Builds a PermissionMatrixItem by running the initializer on a new Builder, then calling build().
 */
@file:JvmName("PermissionMatrixItemKt")

package com.galdalor.android.client.accesscontrolclient2.model

@Suppress("UNCHECKED_CAST")
public fun buildPermissionMatrixItem(initializer: PermissionMatrixItem.Builder.() -> Unit): PermissionMatrixItem {
    return PermissionMatrixItem.Builder().apply(initializer).build()
}
