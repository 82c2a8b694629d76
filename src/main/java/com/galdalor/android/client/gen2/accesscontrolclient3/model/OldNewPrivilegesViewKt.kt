package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * DSL function for constructing new [OldNewPrivilegesView].
 */
public inline fun buildOldNewPrivilegesView(initializer: OldNewPrivilegesView.Builder.() -> Unit):
    OldNewPrivilegesView = OldNewPrivilegesView.Builder().apply(initializer).build()
