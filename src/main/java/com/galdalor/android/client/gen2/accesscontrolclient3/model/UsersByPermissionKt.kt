@file:JvmName("UsersByPermissionKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * UsersByPermission
 *
 * @param initializer initialize [UsersByPermission.Builder].
 * @return An instance of [UsersByPermission].
 * @see [UsersByPermission]
 */
public inline fun usersByPermission(initializer: UsersByPermission.Builder.() -> Unit):
    UsersByPermission = UsersByPermission.Builder().apply(initializer).build()
