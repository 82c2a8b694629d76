/*
 * Builds an UnexposedUsersGetResponseBodyAllOf by applying a lambda to a new Builder; an empty
 * lambda gives all-null fields.
 */
@file:JvmName("UnexposedUsersGetResponseBodyAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun buildUnexposedUsersGetResponseBodyAllOf(initializer:
    UnexposedUsersGetResponseBodyAllOf.Builder.() -> Unit): UnexposedUsersGetResponseBodyAllOf =
    UnexposedUsersGetResponseBodyAllOf.Builder().apply(initializer).build()
