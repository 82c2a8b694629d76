@file:JvmName("PermissionKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds new instance of [Permission] using the [initializer].
 */
public fun buildPermission(initializer: Permission.Builder.() -> Unit): Permission {
    // build() throws NullPointerException unless the initializer sets both fields.
    val builder = Permission.Builder()
    builder.initializer()
    return builder.build()
}
