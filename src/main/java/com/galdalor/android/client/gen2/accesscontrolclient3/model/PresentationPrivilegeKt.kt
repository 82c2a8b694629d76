package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds a [PresentationPrivilege] by applying [initializer] to a new builder.
 */
public inline fun PresentationPrivilege(initializer: PresentationPrivilege.Builder.() -> Unit): PresentationPrivilege =
    PresentationPrivilege.Builder().apply(initializer).build()
