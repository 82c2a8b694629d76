/*
 * Builds an IdItemAllOf by running the caller's lambda on a fresh Builder, then returning that
 * builder's build result.
 */
package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A type-safe DSL for [com.galdalor.android.client.accesscontrolclient2.model.IdItemAllOf].
 */
public fun IdItemAllOf(initializer: IdItemAllOf.Builder.() -> Unit): IdItemAllOf {
    val builder = IdItemAllOf.Builder()
    builder.initializer()
    return builder.build()
}
