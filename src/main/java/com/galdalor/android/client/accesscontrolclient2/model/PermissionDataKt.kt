/*
 * Creates a PermissionData from a builder block applied to a new Builder.
 */
@file:JvmName("PermissionDataKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PermissionData(initializer: PermissionData.Builder.() -> Unit): PermissionData =
    PermissionData.Builder().apply(initializer).build()
