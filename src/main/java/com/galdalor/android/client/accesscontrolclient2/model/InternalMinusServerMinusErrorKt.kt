/*
 * Builds an InternalMinusServerMinusError by running the caller's lambda on a new Builder and
 * returning its build result. An untouched builder yields a null message.
 */
package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A type-safe DSL for [com.galdalor.android.client.accesscontrolclient2.model.InternalMinusServerMinusError].
 */
public fun InternalMinusServerMinusError(initializer: InternalMinusServerMinusError.Builder.() -> Unit): InternalMinusServerMinusError {
    val builder = InternalMinusServerMinusError.Builder()
    builder.initializer()
    return builder.build()
}
