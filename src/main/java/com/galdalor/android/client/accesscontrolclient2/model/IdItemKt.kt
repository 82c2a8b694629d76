/*
 * Builds an IdItem by applying the caller's lambda to a new Builder and returning that builder's
 * build result.
 */
package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A type-safe DSL for [com.galdalor.android.client.accesscontrolclient2.model.IdItem].
 */
public fun IdItem(initializer: IdItem.Builder.() -> Unit): IdItem {
    val builder = IdItem.Builder()
    builder.initializer()
    return builder.build()
}
