/*
 * Builds a Privilege by running the initializer on a fresh Builder, then calling build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun Privilege(
    initializer: Privilege.Builder.() -> Unit,
): Privilege {
    return Privilege.Builder().apply(initializer).build()
}
