/*
 * Creates a PrivilegesGetResponseBody.Builder, runs the given block on it, and returns what build
 * produces.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun buildPrivilegesGetResponseBody(
  initializer: PrivilegesGetResponseBody.Builder.() -> Unit
): PrivilegesGetResponseBody {
    val builder = PrivilegesGetResponseBody.Builder()
    return builder.apply(initializer).build()
}
