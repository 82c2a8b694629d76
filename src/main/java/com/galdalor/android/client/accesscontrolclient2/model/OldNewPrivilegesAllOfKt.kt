/*
 * Creates a fresh Builder, runs the initializer on it, returns build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

fun build(initializer: OldNewPrivilegesAllOf.Builder.() -> Unit): OldNewPrivilegesAllOf {
    return OldNewPrivilegesAllOf.Builder().run {
        initializer(this)
        build()
    }
}
