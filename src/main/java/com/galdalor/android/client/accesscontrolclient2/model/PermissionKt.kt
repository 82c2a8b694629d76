/*
 * Creates a Permission from a builder block applied to a new Builder.
 */
@file:JvmName("PermissionKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun Permission(initializer: Permission.Builder.() -> Unit): Permission =
    Permission.Builder().apply(initializer).build()
