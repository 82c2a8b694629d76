/*
 * Builds a PermissionDataGroup by applying the initializer to a new Builder and calling build().
 */
@file:JvmName("PermissionDataGroupKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PermissionDataGroup(
  initializer: PermissionDataGroup.Builder.() -> Unit
): PermissionDataGroup = PermissionDataGroup.Builder().apply(initializer).build()
