/*
 * Creates a new Builder, runs the initializer on it, returns build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

fun build(initializer: OldNewPrivileges.Builder.() -> Unit): OldNewPrivileges {
    return OldNewPrivileges.Builder().run {
        initializer(this)
        build()
    }
}
