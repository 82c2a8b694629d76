/*
 * Builds a PermissionDataGroupData by running a builder block on a fresh Builder, then calling
 * build().
 */
@file:JvmName("PermissionDataGroupDataKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PermissionDataGroupData(
  initializer: PermissionDataGroupData.Builder.() -> Unit
): PermissionDataGroupData = PermissionDataGroupData.Builder().apply(initializer).build()
