/*
 * Builds an InternalServerError from a lambda that configures a new Builder, then returns
 * builder.build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A type-safe DSL for [com.galdalor.android.client.accesscontrolclient2.model.InternalServerError].
 */
public fun InternalServerError(initializer: InternalServerError.Builder.() -> Unit): InternalServerError {
    val builder = InternalServerError.Builder()
    builder.initializer()
    return builder.build()
}
