/*
 * Builds a UsersGetResponseBody by running initializer on a fresh Builder.
 */
package com.galdalor.android.client.accesscontrolclient2.model

fun usersGetResponseBody(initializer: UsersGetResponseBody.Builder.() -> Unit): UsersGetResponseBody =
    UsersGetResponseBody.Builder().apply(initializer).build()
