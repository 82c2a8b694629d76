/*
 * Builds a PrivilegesGetResponseBody by running the initializer on a fresh Builder and then
 * calling build().
 */
@file:JvmName("PrivilegesGetResponseBodyKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun buildPrivilegesGetResponseBody(initializer: PrivilegesGetResponseBody.Builder.() ->
    Unit): PrivilegesGetResponseBody = PrivilegesGetResponseBody.Builder().apply(initializer).build()
