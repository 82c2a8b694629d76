package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Creates a new instance of PermissionMatrixItem with named arguments.
 */
inline fun buildPermissionMatrixItem(
    initializer: PermissionMatrixItem.Builder.() -> Unit
) = PermissionMatrixItem.Builder()
        .apply(initializer)
        .build()
